/*
 * Exercises the log-in screen end to end under Robolectric against one backend server for the
 * class; tests set up users on its accounts and read the picture and SMS codes it issued from
 * there. It also holds the helpers GestureAndLogoutTest imports: build and closeAll keep every
 * started screen in one static list so each test tears down its screens, tap spaces repeated
 * clicks past the screens' one-second guard, and started follows a queued intent to the screen it
 * names. A typical flow is openLogin, then typePhone or typeCodes, then tap on submit and started
 * on the expected screen.
 */
package com.melnotia.emagic.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.activity.WebActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.data.network.interceptor.SignatureInterceptor;
import com.melnotia.emagic.yxbang.data.util.DigestUtil;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.UploadIDCardActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.WeakHashMap;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import server.Accounts;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S2: log-in with phone, picture code and SMS code, and the rules it rests on; S8: the agreement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Started once for the class; one test shifts its accounts clock and restores it, so later
     * tests see the real time.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void noStoredAccount() {
        // Each test begins with no cached user, so the main screen shows the logged-out mine tab
        // that openLogin relies on.
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    @After
    public void closeScreens() {
        closeAll();
    }

    /**
     * Static so both test classes share it through build and closeAll; closeAll empties it after
     * tearing down every controller in it.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Builds and starts the screen; closeAll destroys it, so it leaves no listeners on the app's buses. */
    static <T extends Activity> T build(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible, so
        // callers can look views up at once.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    static void closeAll() {
        for (ActivityController<?> screen : screens) {
            try {
                // The lifecycle is walked in this order; a controller whose screen already
                // finished may throw, and catching that lets the rest still be closed.
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        screens.clear();
    }

    /** Types the text one key at a time, as the keyboard does. */
    static void type(TextView field, String keys) {
        for (char key : keys.toCharArray()) {
            // Appending key by key makes the field's watchers see each intermediate value, which
            // the phone field's spacing depends on.
            field.append(String.valueOf(key));
        }
    }

    /** The log-in screen as a logged-out user reaches it: the mine tab's "立即登录". */
    static LoginActivity openLogin() {
        MainActivity main = build(MainActivity.class, MainActivity.newIntent(RuntimeEnvironment.getApplication(), false));
        // Tab 4 is the mine tab; idling the looper commits its fragment so the user-name view
        // exists for the click.
        main.selectTab(4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return next(main, R.id.id_user_name_tv, LoginActivity.class);
    }

    /**
     * Weak keys let a view's entry go once its screen is gone, so the map keeps no destroyed
     * screen alive across tests.
     */
    private static final Map<View, Long> lastTaps = new WeakHashMap<>();

    /** Clicks the view as a user does: not twice within a second (the screens drop such taps). */
    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        Long last = lastTaps.get(view);
        if (last != null) {
            // Waiting past 1100 ms rather than exactly 1000 leaves a margin over the screens'
            // one-second guard, measured in wall-clock time.
            Backend.await("a second after the last tap", () -> System.currentTimeMillis() - last > 1100);
        }
        // The time is stored before the click so the next tap on the same view is measured from
        // it.
        lastTaps.put(view, System.currentTimeMillis());
        view.performClick();
    }

    /** Clicks the view and returns the screen it opened, built and started. */
    static <T extends Activity> T next(Activity from, int id, Class<T> type) {
        tap(from, id);
        return started(from, type);
    }

    static <T extends Activity> T started(Activity from, Class<T> type) {
        // The screen may start only after a server reply, so this waits until an intent is queued;
        // getNextStartedActivity then takes it off the queue, so a later call sees only newer
        // intents.
        Backend.await("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building with the started intent hands its extras to the new screen, and build registers
        // it for closeAll.
        return build(type, next);
    }

    static TextView text(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    /** Types the phone; the screen fetches a picture code for it and shows it. */
    static void typePhone(LoginActivity login, String phone) {
        type(text(login, R.id.account_editor), phone);
        ImageView picture = (ImageView) login.findViewById(R.id.id_pic_code_content);
        // Both the shown drawable and the server's stored code are awaited, so callers can read
        // the code from the server right after.
        Backend.await("the picture code", () -> picture.getDrawable() != null && server.accounts.picCodeOf(phone) != null);
    }

    /** Types the phone and the picture code shown, asks for the SMS and types the code it brings. */
    static void typeCodes(LoginActivity login, String phone) {
        typePhone(login, phone);
        text(login, R.id.piccode_editor).setText(server.accounts.picCodeOf(phone));
        tap(login, R.id.id_login_getCode);
        // The server stores SMS codes by phone and the key "modifyPhone", which every lookup in
        // these tests uses.
        Backend.await("the SMS", () -> server.accounts.smsCodeOf(phone, "modifyPhone") != null);
        text(login, R.id.password_editor).setText(server.accounts.smsCodeOf(phone, "modifyPhone"));
    }

    /** Runs the main looper until the request in flight has been answered and shown. */
    static void awaitToast(String text) {
        Backend.await("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logInWithPictureAndSmsCode() {
        Accounts.User user = server.accounts.addUser("13800000002");
        LoginActivity login = openLogin();
        typePhone(login, "13800000002");
        // the server's picture: four seven-segment digits, 28 px each plus margins
        Bitmap picture = ((BitmapDrawable) ((ImageView) login.findViewById(R.id.id_pic_code_content)).getDrawable()).getBitmap();
        // 120 px is four digits of 28 px, 112 px, plus 8 px of margins.
        assertEquals(120, picture.getWidth());
        text(login, R.id.piccode_editor).setText(server.accounts.picCodeOf("13800000002"));
        tap(login, R.id.id_login_getCode);
        awaitToast("验证码发送成功");
        // The get-code button stays disabled after a successful send.
        assertFalse(login.findViewById(R.id.id_login_getCode).isEnabled());
        text(login, R.id.password_editor).setText(server.accounts.smsCodeOf("13800000002", "modifyPhone"));
        tap(login, R.id.login_submit_button);
        MainActivity main = started(login, MainActivity.class);

        assertTrue(login.isFinishing());
        // Logging in sets the session token to the user's id and caches the account under the
        // typed phone.
        assertEquals(user.userId, EmagicApplication.getInstance().getSessionToken());
        assertEquals(user.userId, AccountManager.getInstance(main).getCachedUser().getUserId());
        assertEquals("13800000002", AccountManager.getInstance(main).getCachedUser().getAccount());
        assertNotNull(user.token);
        // Submitting uses up the SMS code on the server, so a lookup afterwards returns null.
        assertNull("the codes are used up", server.accounts.smsCodeOf("13800000002", "modifyPhone"));
    }

    @Test
    public void postsAreSignedOverTheirBody() throws Exception {
        String body = "{\"phone\":\"13800000002\"}";
        // An array holds the captured request because the lambda can only write into an
        // effectively final variable.
        Request[] sent = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SignatureInterceptor(RuntimeEnvironment.getApplication()))
                .addInterceptor(chain -> {
                    sent[0] = chain.request();
                    return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200).message("")
                            .body(ResponseBody.create(null, "")).build();
                }).build();
        client.newCall(new Request.Builder().url("http://localhost/mobileUser/LoginApi")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute();
        Headers headers = sent[0].headers();
        // The signature is the lowercased digest of X-Token, the first 14 characters of
        // X-Req-Time, X-Noncestr without its first two characters and the raw body, joined in that
        // order; changing any part or the order in SignatureInterceptor breaks this check.
        assertEquals(DigestUtil.digest(headers.get("X-Token") + headers.get("X-Req-Time").substring(0, 14)
                + headers.get("X-Noncestr").substring(2) + body).toLowerCase(), headers.get("X-Sign"));
    }

    @Test
    public void newPhoneIsRegisteredAndAskedForCertification() {
        LoginActivity login = openLogin();
        typeCodes(login, "13800000003");
        // A phone with no account is registered on submit, and the new user is sent to the
        // certification screen instead of the main one.
        tap(login, R.id.login_submit_button);
        UploadIDCardActivity certification = started(login, UploadIDCardActivity.class);

        Accounts.User user = server.accounts.findByMobile("13800000003");
        assertNotNull(user);
        assertEquals(user.userId, EmagicApplication.getInstance().getSessionToken());
        assertEquals(View.VISIBLE, certification.findViewById(R.id.id_jump_idcard).getVisibility());
        // "跳过" leads on to the main screen
        next(certification, R.id.id_jump_idcard, MainActivity.class);
    }

    @Test
    public void fieldsAndCodesAreChecked() {
        server.accounts.addUser("13800000004");
        LoginActivity login = openLogin();
        // no phone: tapping the picture asks for none and names the field
        tap(login, R.id.id_pic_code_content);
        assertEquals("请输入手机号码", text(login, R.id.account_editor).getError().toString());
        // Submit stays disabled while no phone has been typed.
        assertFalse(login.findViewById(R.id.login_submit_button).isEnabled());

        // a wrong picture code: no SMS, and a new picture replaces the old one
        typePhone(login, "13800000004");
        String first = server.accounts.picCodeOf("13800000004");
        // Choosing "1111" only when the issued code is "0000" guarantees a typed code that differs
        // from the issued one.
        text(login, R.id.piccode_editor).setText(first.equals("0000") ? "1111" : "0000");
        tap(login, R.id.id_login_getCode);
        awaitToast("获取短信验证码失败");
        assertTrue(ShadowToast.showedToast("图形验证码错误"));
        assertNull(server.accounts.smsCodeOf("13800000004", "modifyPhone"));
        // A failed SMS request makes the screen fetch a new picture and clear the picture-code
        // field.
        Backend.await("a new picture", () -> !first.equals(server.accounts.picCodeOf("13800000004")));
        assertEquals("", text(login, R.id.piccode_editor).getText().toString());

        // a wrong SMS code is refused, and leaves the picture code it came with
        String second = server.accounts.picCodeOf("13800000004");
        text(login, R.id.piccode_editor).setText(second);
        tap(login, R.id.id_login_getCode);
        Backend.await("the SMS", () -> server.accounts.smsCodeOf("13800000004", "modifyPhone") != null);
        String sms = server.accounts.smsCodeOf("13800000004", "modifyPhone");
        // The same choice with six digits ensures the typed SMS code never matches the issued one.
        text(login, R.id.password_editor).setText(sms.equals("000000") ? "111111" : "000000");
        tap(login, R.id.login_submit_button);
        awaitToast("短信验证码错误");
        // A refused SMS code leaves the picture code unchanged on the server.
        assertEquals(second, server.accounts.picCodeOf("13800000004"));
        text(login, R.id.password_editor).setText(sms);
        // Resetting the toasts lets the later wait match a new toast, not the one just shown.
        ShadowToast.reset();

        // an SMS code older than five minutes is refused too
        long now = System.currentTimeMillis();
        // Moving the server clock six minutes ahead makes the SMS issued above older than five
        // minutes without waiting.
        server.accounts.clock = () -> now + 6 * 60 * 1000;
        try {
            // A fresh picture code is fetched and typed, so the SMS code's age is the only thing
            // wrong with the submit.
            tap(login, R.id.id_pic_code_content);
            Backend.await("a new picture", () -> !second.equals(server.accounts.picCodeOf("13800000004")));
            text(login, R.id.piccode_editor).setText(server.accounts.picCodeOf("13800000004"));
            tap(login, R.id.login_submit_button);
            awaitToast("短信验证码错误");
        } finally {
            // Restoring the real clock in finally keeps a failed assertion from leaving later
            // tests on the shifted clock.
            server.accounts.clock = System::currentTimeMillis;
        }
        assertNull(shadowOf(login).getNextStartedActivity());
        // Neither refused submit started a screen or changed the session token from the empty
        // string.
        assertEquals("", EmagicApplication.getInstance().getSessionToken());

        // backspace right after a space deletes the digit in front of it
        EditText account = (EditText) text(login, R.id.account_editor);
        // The phone field shows the digits grouped 3, 4, 4 with spaces between.
        assertEquals("138 0000 0004", account.getText().toString());
        account.setSelection(4);
        // Deleting the space at index 3 with the cursor after it also removes the 8 before it; the
        // remaining digits 1300000004 regroup as 3, 4, 3.
        account.getText().delete(3, 4);
        assertEquals("130 0000 004", account.getText().toString());
    }

    @Test
    public void userAgreement() throws Exception {
        LoginActivity login = openLogin();
        WebActivity web = next(login, R.id.tv_protocol, WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The agreement page comes from the test server under site/agreement.html.
        assertEquals(server.getUrl() + "site/agreement.html", url);
        try (InputStream in = new URL(url).openStream()) {
            // The start-of-input delimiter makes next() return the whole stream as one token, so
            // the check searches the full page.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("用户协议"));
        }
    }
}
