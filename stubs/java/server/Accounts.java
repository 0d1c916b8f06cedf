// Part of the backend stand-in (see BackendServer): picture and SMS codes, registration, log-in,
// password recovery and user info, kept in memory.
package server;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.LongSupplier;

import javax.imageio.ImageIO;

import static server.BackendServer.required;
import static server.BackendServer.text;

public class Accounts {

    /** A code the server issued, valid for five minutes and used once. */
    class Code {
        final String value;
        final long expires;

        Code(String value) {
            this.value = value;
            this.expires = clock.getAsLong() + 5 * 60 * 1000;
        }

        boolean matches(String given) {
            return value.equalsIgnoreCase(given) && clock.getAsLong() < expires;
        }
    }

    /** The server's time in milliseconds (codes expire by it). */
    public LongSupplier clock = System::currentTimeMillis;

    public static class User {
        public String userId;
        public String mobile;
        public String name = "";
        public String icon = "";
        public String openId = "";
        public String pushId;
        public String token;
        public String state = "0";
        /** "-1" not certified; then as Settings.Certification.status: "0" waiting, "1" approved, "2" refused. */
        public String idCardState = "-1";
        public int point;
        public double balance;
        /** As the app sends it (TextCodec-encoded). */
        public String password = "";
    }

    /**
     * The SMS scenes (AppConstants.AuthAction) and the length of their codes: log-in (sent as
     * modifyPhone) and registration show a picture code that must be typed first and take 6 digits;
     * password recovery and the trade-password scene ask no picture, only a registered phone, and
     * take 4 digits, as the screens of each scene check.
     */
    private static final Map<String, Integer> SCENES = new HashMap<>();

    static {
        SCENES.put("register", 6);
        SCENES.put("modifyPhone", 6);
        SCENES.put("retrievePwd", 4);
        SCENES.put("trspwdset", 4);
    }

    private final SecureRandom random = new SecureRandom();
    /** The picture code last shown for each phone. */
    private final Map<String, Code> picCodes = new ConcurrentHashMap<>();
    /** SMS codes by phone, then by scene. */
    private final Map<String, Map<String, Code>> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, User> users = new ConcurrentHashMap<>();

    void register(BackendServer server) {
        server.route("mobileUser/BmpCodeApi", this::picCode);
        server.route("mobileUser/SMSCodeApi", this::smsCode);
        server.route("mobileUser/LoginApi", this::login);
        server.route("mobileUser/RegisterApi", this::registerUser);
        server.route("mobileMine/MineUserInfoApi", this::userInfo);
        server.route("api/v1/user/login/auto", this::autoLogin);
        server.route("api/v1/user/findpwdValid", this::findPasswordValid);
        server.route("api/v1/user/validCode", this::validCode);
        server.route("api/v1/user/findpwdUpdate", this::findPasswordUpdate);
    }

    /** What the phone's screen shows: the picture code issued for it. */
    public String picCodeOf(String phone) {
        Code code = picCodes.get(phone);
        return code == null ? null : code.value;
    }

    /** What the SMS sent to the phone for the scene says. */
    public String smsCodeOf(String phone, String scene) {
        Code code = smsCodes.getOrDefault(phone, new ConcurrentHashMap<>()).get(scene);
        return code == null ? null : code.value;
    }

    public User findByMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    private User findByOpenId(String openId) {
        for (User user : users.values()) {
            if (openId.equals(user.openId)) {
                return user;
            }
        }
        return null;
    }

    private Object picCode(JsonObject body) throws IOException {
        String phone = required(body, "phone", "手机号");
        String value = digits(4);
        picCodes.put(phone, new Code(value));
        System.out.println("picture code for " + phone + ": " + value);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", Base64.getEncoder().encodeToString(render(value)));
        return result;
    }

    private Object smsCode(JsonObject body) {
        String phone = required(body, "phone", "手机号");
        String scene = text(body, "type");
        Integer length = SCENES.get(scene);
        if (length == null) {
            throw new BackendServer.Refused(400, "验证码类型错误");
        }
        if (length == 6) {
            checkPicCode(phone, text(body, "bmpCode"), false);
        } else {
            registered(phone);
        }
        String value = digits(length);
        smsCodes.computeIfAbsent(phone, p -> new ConcurrentHashMap<>()).put(scene, new Code(value));
        System.out.println("SMS to " + phone + ": " + value);
        return null;
    }

    private Object login(JsonObject body) {
        String type = text(body, "type");
        String loginId = required(body, "loginId", "wechat".equals(type) ? "openId" : "手机号");
        if ("wechat".equals(type)) {
            User user = findByOpenId(loginId);
            return user == null ? answer("0", "wechat") : session(user, "login");
        }
        // Both codes are checked before either is used up.
        checkPicCode(loginId, text(body, "bmpCode"), false);
        checkSmsCode(loginId, "modifyPhone", text(body, "smsCode"));
        picCodes.remove(loginId);
        // A phone the server does not know yet is registered by its first log-in.
        User user = findByMobile(loginId);
        return user == null ? session(addUser(loginId), "register") : session(user, "login");
    }

    /** Log-in of a stored user without the picture code: by phone and SMS code, or by WeChat openId. */
    private Object autoLogin(JsonObject body) {
        String type = text(body, "type");
        String loginId = required(body, "loginId", "wechat".equals(type) ? "openId" : "手机号");
        if ("wechat".equals(type)) {
            User user = findByOpenId(loginId);
            if (user == null) {
                throw new BackendServer.Refused(400, "用户不存在");
            }
            return session(user, "login");
        }
        User user = registered(loginId);
        checkSmsCode(loginId, "modifyPhone", text(body, "smsCode"));
        return session(user, "login");
    }

    /** Step one of password recovery: the phone is registered and the SMS code sent for it matches. */
    private Object findPasswordValid(JsonObject body) {
        String phone = required(body, "phone", "手机号");
        registered(phone);
        checkSmsCode(phone, "retrievePwd", text(body, "validCode"), false);
        return null;
    }

    /** Checks the SMS code sent to the phone for the scene given as type. */
    private Object validCode(JsonObject body) {
        String phone = required(body, "cellphone", "手机号");
        checkSmsCode(phone, text(body, "type"), text(body, "validCode"), false);
        return null;
    }

    /** Step two: the new password (as the app encodes it) replaces the old one; the code is used up. */
    private Object findPasswordUpdate(JsonObject body) {
        String phone = required(body, "phone", "手机号");
        String password = required(body, "password", "密码");
        User user = registered(phone);
        checkSmsCode(phone, "retrievePwd", text(body, "validCode"));
        user.password = password;
        return null;
    }

    private Object registerUser(JsonObject body) {
        String phone = required(body, "phone", "手机号");
        // Both codes are checked before either is used up.
        checkPicCode(phone, text(body, "bmpCode"), false);
        checkSmsCode(phone, "register", text(body, "smsCode"));
        picCodes.remove(phone);
        User user = findByMobile(phone);
        if (user == null) {
            user = addUser(phone);
        }
        if (!text(body, "openId").isEmpty()) {
            user.openId = text(body, "openId");
        }
        if (!text(body, "name").isEmpty()) {
            user.name = text(body, "name");
        }
        if (!text(body, "img").isEmpty()) {
            user.icon = text(body, "img");
        }
        return session(user, "register");
    }

    private Object userInfo(JsonObject body) {
        User user = user(body);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("userId", user.userId);
        result.put("mobile", user.mobile);
        result.put("name", user.name);
        result.put("icon", user.icon);
        result.put("state", user.state);
        result.put("idCardState", user.idCardState);
        return result;
    }

    /** A new user with this phone number. */
    public synchronized User addUser(String phone) {
        User user = new User();
        user.userId = String.valueOf(users.size() + 1);
        user.mobile = phone;
        user.pushId = "push" + user.userId;
        users.put(user.userId, user);
        return user;
    }

    /** The user a request names by its userId; an unknown one is refused. */
    public User user(JsonObject body) {
        User user = users.get(text(body, "userId"));
        if (user == null) {
            throw new BackendServer.Refused(401, "用户不存在");
        }
        return user;
    }

    private Map<String, Object> session(User user, String type) {
        user.token = UUID.randomUUID().toString();
        Map<String, Object> result = answer("1", type);
        result.put("userId", user.userId);
        result.put("pushId", user.pushId);
        result.put("token", user.token);
        result.put("point", user.point);
        return result;
    }

    private static Map<String, Object> answer(String status, String type) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", status);
        result.put("type", type);
        return result;
    }

    private void checkPicCode(String phone, String given, boolean useUp) {
        Code code = picCodes.get(phone);
        if (code == null || !code.matches(given)) {
            throw new BackendServer.Refused(400, "图形验证码错误");
        }
        if (useUp) {
            picCodes.remove(phone);
        }
    }

    /** The code must have been sent to the phone for this scene; a matching one is used up. */
    private void checkSmsCode(String phone, String scene, String given) {
        checkSmsCode(phone, scene, given, true);
    }

    private void checkSmsCode(String phone, String scene, String given, boolean useUp) {
        Map<String, Code> codes = smsCodes.getOrDefault(phone, new ConcurrentHashMap<>());
        Code code = codes.get(scene);
        if (code == null || !code.matches(given)) {
            throw new BackendServer.Refused(400, "短信验证码错误");
        }
        if (useUp) {
            codes.remove(scene);
        }
    }

    private User registered(String phone) {
        User user = findByMobile(phone);
        if (user == null) {
            throw new BackendServer.Refused(400, "该手机号未注册");
        }
        return user;
    }

    private String digits(int count) {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < count; i++) {
            value.append(random.nextInt(10));
        }
        return value.toString();
    }

    /** Segments a-g of each digit, as bits 0-6 of a seven-segment display. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /** Draws the digits as seven-segment figures (no fonts needed) and encodes them as PNG. */
    static byte[] render(String value) throws IOException {
        int w = 20, h = 36, t = 4;
        BufferedImage image = new BufferedImage(value.length() * (w + 8) + 8, h + 8, BufferedImage.TYPE_INT_RGB);
        fill(image, 0, 0, image.getWidth(), image.getHeight(), 0xFFFFFF);
        for (int i = 0; i < value.length(); i++) {
            int s = SEGMENTS[value.charAt(i) - '0'], x = 8 + i * (w + 8), y = 4, m = h / 2;
            int[][] bars = {{x, y, w, t}, {x + w - t, y, t, m}, {x + w - t, y + m, t, m}, {x, y + h - t, w, t},
                    {x, y + m, t, m}, {x, y, t, m}, {x, y + m - t / 2, w, t}};
            for (int b = 0; b < 7; b++) {
                if ((s & (1 << b)) != 0) {
                    fill(image, bars[b][0], bars[b][1], bars[b][2], bars[b][3], 0x1A237E);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void fill(BufferedImage image, int x, int y, int w, int h, int rgb) {
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) {
                image.setRGB(i, j, rgb);
            }
        }
    }
}
