// Part of the backend stand-in (see BackendServer): the home tab: banners, notices, pending counts, versions, messages (mobileHome/*).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static server.BackendServer.required;
import static server.BackendServer.text;

public class Home {

    /** The message centre's categories, as MessageTypeActivity names them. */
    static final List<String> MESSAGE_TYPES = Arrays.asList("system", "work", "circle", "market");

    /** A message of the message centre, for everyone or (mobile set) for one user. */
    public static class Message {
        public final String type;
        public final String mobile;
        public final String content;
        public final String drillType;
        public final String drillParam;
        public final long time;
        /** Pinned system messages also run in the home tab's notice marquee. */
        public final boolean top;

        Message(JsonObject seed) {
            type = text(seed, "type");
            mobile = text(seed, "mobile");
            content = text(seed, "content");
            drillType = text(seed, "drillType");
            drillParam = text(seed, "drillParam");
            time = parse(text(seed, "time"), "yyyy-MM-dd HH:mm");
            top = seed.has("top") && seed.get("top").getAsBoolean();
        }
    }

    private final JsonObject seed = BackendServer.seed("home");
    public final List<Message> messages = new CopyOnWriteArrayList<>();
    private BackendServer server;

    void register(BackendServer server) {
        this.server = server;
        for (JsonElement page : array("pages")) {
            JsonObject p = page.getAsJsonObject();
            server.page(text(p, "path"), text(p, "title"), text(p, "body"));
        }
        for (JsonElement version : array("versions")) {
            // The installer files of this server's own versions are served from the object store.
            String path = text(version.getAsJsonObject(), "downloadUrl");
            if (!path.contains("://")) {
                server.objects.put(path, ("APK " + text(version.getAsJsonObject(), "versionNumber")).getBytes(StandardCharsets.UTF_8));
            }
        }
        for (JsonElement banner : array("banners")) {
            server.objects.put(text(banner.getAsJsonObject(), "bannerImg"), picture(banner.getAsJsonObject().get("bannerId").getAsInt()));
        }
        for (JsonElement message : array("messages")) {
            messages.add(new Message(message.getAsJsonObject()));
        }
        server.route("mobileHome/HomeBannerListApi", body -> banners());
        server.route("mobileHome/HomeTopListApi", body -> notices());
        server.route("mobileHome/HomeDealtApi", this::dealt);
        server.route("mobileHome/HomeVersionApi", this::version);
        server.route("mobileHome/HomeMessageListApi", this::messageList);
    }

    /** The banners still running today, in the seed's order (images are OSS keys, web targets full URLs). */
    private Object banners() {
        long today = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : array("banners")) {
            JsonObject banner = element.getAsJsonObject();
            String until = text(banner, "until");
            if (!until.isEmpty() && parse(until, "yyyy-MM-dd") + 24 * 3600_000L <= today) {
                continue;
            }
            boolean web = "1".equals(text(banner, "drillKind")) || "web".equals(text(banner, "drillType"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("bannerId", banner.get("bannerId").getAsInt());
            item.put("bannerImg", text(banner, "bannerImg"));
            item.put("isDrill", text(banner, "isDrill"));
            item.put("drillType", text(banner, "drillType"));
            item.put("drillKind", text(banner, "drillKind"));
            item.put("drillValue", web ? url(text(banner, "drillValue")) : text(banner, "drillValue"));
            list.add(item);
        }
        return listOf(list);
    }

    /** The pinned system messages for everyone, newest first. */
    private Object notices() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Message message : newestFirst()) {
            if (message.top && "system".equals(message.type) && message.mobile.isEmpty()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("content", message.content);
                item.put("sTime", message.time);
                list.add(item);
            }
        }
        return listOf(list);
    }

    /** The user's pending work: whether new orders wait to be taken, whether support is asked, how many orders to handle. */
    private Object dealt(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("isNewWork", openOrders(user) > 0 ? "Y" : "N");
        result.put("isSupport", openSupport(user) > 0 ? "Y" : "N");
        result.put("dealtCount", pendingOrders(user));
        return result;
    }

    /** Orders open for bids that the user has not bid on yet. */
    private int openOrders(Accounts.User user) {
        int count = 0;
        for (Work.Order order : orders()) {
            if (order.engineer == null && order.seedEngineer.isEmpty() && !order.bids.containsKey(user.userId)) {
                count++;
            }
        }
        return count;
    }

    /** Support requests the user was made supporter of and that are not closed yet. */
    private int openSupport(Accounts.User user) {
        int count = 0;
        for (Work.Support support : server.work.supports) {
            if (user.userId.equals(support.supporter) && "01".equals(support.status)) {
                count++;
            }
        }
        return count;
    }

    /** Orders assigned to the user (or dispatched to the user's phone) and not finished. */
    private int pendingOrders(Accounts.User user) {
        int count = 0;
        for (Work.Order order : orders()) {
            boolean mine = order.engineer == null ? order.seedEngineer.equals(user.mobile) && !order.seedFinished
                    : user.userId.equals(order.engineer) && !"完成".equals(order.status);
            if (mine) {
                count++;
            }
        }
        return count;
    }

    private List<Work.Order> orders() {
        synchronized (server.work.orders) {
            return new ArrayList<>(server.work.orders.values());
        }
    }

    /**
     * The latest version of the client's system; its content lists what every version newer than
     * the one the client runs brings (or the latest's own notes when the client is up to date).
     */
    private Object version(JsonObject body) {
        String os = required(body, "clientOS", "客户端系统");
        int current = number(text(body, "versionNumber"));
        List<JsonObject> versions = new ArrayList<>();
        for (JsonElement element : array("versions")) {
            if (os.equalsIgnoreCase(text(element.getAsJsonObject(), "clientOS"))) {
                versions.add(element.getAsJsonObject());
            }
        }
        if (versions.isEmpty()) {
            throw new BackendServer.Refused(404, "暂无该系统的版本");
        }
        versions.sort(Comparator.comparingInt(v -> number(text(v, "versionNumber"))));
        JsonObject latest = versions.get(versions.size() - 1);
        StringBuilder notes = new StringBuilder();
        for (JsonObject v : versions) {
            if (number(text(v, "versionNumber")) > current) {
                notes.append(notes.length() == 0 ? "" : "\n").append(text(v, "versionNumber")).append("：").append(text(v, "content"));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("versionNumber", text(latest, "versionNumber"));
        result.put("downloadUrl", url(text(latest, "downloadUrl")));
        result.put("content", notes.length() == 0 ? text(latest, "content") : notes.toString());
        return result;
    }

    /** One page (pageNo from 1, num a page) of the user's messages of one type, newest first. */
    private Object messageList(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        String type = required(body, "type", "消息类型");
        if (!MESSAGE_TYPES.contains(type)) {
            throw new BackendServer.Refused(400, "消息类型错误");
        }
        int pageNo = Math.max(1, number(text(body, "pageNo")));
        int num = number(text(body, "num")) > 0 ? number(text(body, "num")) : 15;
        List<Message> mine = new ArrayList<>();
        for (Message message : newestFirst()) {
            if (message.type.equals(type) && (message.mobile.isEmpty() || message.mobile.equals(user.mobile))) {
                mine.add(message);
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Message message : mine.subList(Math.min(mine.size(), (pageNo - 1) * num), Math.min(mine.size(), pageNo * num))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("messageTime", format.format(new Date(message.time)));
            item.put("messageContent", message.content);
            item.put("isDrill", message.drillType.isEmpty() ? "0" : "1");
            item.put("drillType", message.drillType);
            item.put("drillParam", "web".equals(message.drillType) ? url(message.drillParam) : message.drillParam);
            list.add(item);
        }
        return listOf(list);
    }

    /** A banner picture: a plain PNG in a colour of its own. */
    private static byte[] picture(int id) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 24, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 24; y++) {
                image.setRGB(x, y, java.awt.Color.HSBtoRGB(id * 0.27f, 0.6f, 0.9f));
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private List<Message> newestFirst() {
        List<Message> list = new ArrayList<>(messages);
        list.sort(Comparator.comparingLong((Message m) -> m.time).reversed());
        return list;
    }

    private Iterable<JsonElement> array(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    /** A path of this server as a full URL; a full URL stays as it is. */
    private String url(String path) {
        return path.isEmpty() || path.contains("://") ? path : server.getUrl() + path;
    }

    private static Map<String, Object> listOf(List<Map<String, Object>> list) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad date in seed/home.json: " + text);
        }
    }
}
