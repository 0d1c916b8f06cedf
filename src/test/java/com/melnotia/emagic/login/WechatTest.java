/*
 * Tests WeChat log-in, binding a phone to a WeChat account, and the legacy registration screen,
 * against a local backend whose account store is seeded and read directly. Replies from the WeChat
 * app are produced by wechatAnswer through the WeChat SDK's own sender and fed to WXEntryActivity.
 * The profile that follows WeChat's OAuth answer is posted as a LoginEvent on RxBus, which the
 * open log-in screen reacts to. Before each test, the cached account is cleared and RxBus's static
 * instance is reset by reflection. After each test, the screens are closed.
 */
package com.melnotia.emagic.login;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.event.LoginEvent;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.RegisterActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.RegisterCountActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.UploadIDCardActivity;
import com.melnotia.emagic.yxbang.wxapi.WXEntryActivity;
import com.melnotia.library.rx.RxBus;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;
import server.BackendServer;

import static com.melnotia.emagic.login.LoginTest.awaitToast;
import static com.melnotia.emagic.login.LoginTest.build;
import static com.melnotia.emagic.login.LoginTest.started;
import static com.melnotia.emagic.login.LoginTest.tap;
import static com.melnotia.emagic.login.LoginTest.text;
import static com.melnotia.emagic.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S3: WeChat log-in; S4: binding a phone to a new WeChat user; S5: the legacy registration's SMS. */
@RunWith(RobolectricTestRunner.class)
public class WechatTest {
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
    public void noStoredAccount() throws ReflectiveOperationException {
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).clear();
        // a fresh bus, as in a new process: log-in screens other test classes left open would
        // answer the WeChat event too
        java.lang.reflect.Field bus = RxBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        // Field.set with a null target writes the static field, leaving the bus instance null.
        bus.set(null, null);
    }

    @After
    public void closeScreens() {
        LoginTest.closeAll();
    }

    /** WeChat's answer to the app's auth request, sent the way the WeChat app sends it. */
    private static Intent wechatAnswer(int errCode) {
        // The auth response carries only the requested error code and is written into a bundle,
        // the form in which SDK messages travel.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        args.launchMode = 1;
        Intent[] sent = new Intent[1];
        // This context reports WeChat's package name and captures the intent instead of starting
        // it. MMessageActV2.send therefore builds the intent WeChat would send and hands it back
        // here.
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        };
        MMessageActV2.send(wechat, args);
        // Returns the captured intent, or null if send started nothing.
        return sent[0];
    }

    @Test
    public void withoutWechatOrCancelledNobodyIsLoggedIn() {
        LoginActivity login = LoginTest.openLogin();
        // the device has no WeChat app: no auth request, the screen says so
        tap(login, R.id.id_wechat_login);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Without WeChat installed, no auth request is started.
        assertNull(shadowOf(login).getNextStartedActivity());

        // WeChat answers the request cancelled: its entry screen says so and closes
        WXEntryActivity entry = build(WXEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertTrue(EmagicApplication.getInstance().getSessionToken().isEmpty());
    }

    @Test
    public void newWechatUserBindsAPhoneThenLogsInByWechat() {
        LoginActivity login = LoginTest.openLogin();
        // the profile WXEntryActivity posts once WeChat's OAuth web API has answered
        RxBus.getInstance().post(new LoginEvent("wx-open-1", "微信用户", server.getUrl() + "head.png"));
        RegisterCountActivity bind = started(login, RegisterCountActivity.class);

        type(text(bind, R.id.account_editor_reg), "13600000001");
        ImageView picture = (ImageView) bind.findViewById(R.id.id_pic_code_content);
        // Typing the phone makes the screen load a picture code. The test waits until the image is
        // shown and the server has recorded the code, then reads the code from the server.
        Backend.await("the picture code", () -> picture.getDrawable() != null && server.accounts.picCodeOf("13600000001") != null);
        text(bind, R.id.piccode_editor_reg).setText(server.accounts.picCodeOf("13600000001"));
        tap(bind, R.id.id_getMessageCode);
        awaitToast("验证码发送成功");
        // The SMS code, stored under the purpose "register", is entered in the field with id
        // password_editor_reg.
        text(bind, R.id.password_editor_reg).setText(server.accounts.smsCodeOf("13600000001", "register"));
        tap(bind, R.id.login_submit_button_reg);
        // A successful bind goes on to the ID-card upload screen. The server has made a new user
        // carrying the open id, the name and the avatar URL from the event.
        started(bind, UploadIDCardActivity.class);

        Accounts.User user = server.accounts.findByMobile("13600000001");
        assertEquals("wx-open-1", user.openId);
        assertEquals("微信用户", user.name);
        assertEquals(server.getUrl() + "head.png", user.icon);
        assertEquals(user.userId, EmagicApplication.getInstance().getSessionToken());

        // after a log-out, the next WeChat log-in finds the bound user
        EmagicApplication.getInstance().logout();
        LoginActivity again = LoginTest.openLogin();
        RxBus.getInstance().post(new LoginEvent("wx-open-1", "微信用户", ""));
        started(again, MainActivity.class);
        assertEquals(user.userId, AccountManager.getInstance(again).getCachedUser().getUserId());
    }

    @Test
    public void aRegisteredPhoneIsBoundWithItsCodesOnly() {
        Accounts.User user = server.accounts.addUser("13600000002");
        // The user count is taken before binding, to show later that binding an existing phone
        // creates nobody.
        int users = server.accounts.users.size();
        Intent intent = RegisterCountActivity.createWechatIntent(RuntimeEnvironment.getApplication(), "wx-open-2", "n", "");
        // The binding screen is built from createWechatIntent directly, without the log-in screen
        // or RxBus.
        RegisterCountActivity bind = build(RegisterCountActivity.class, intent);
        type(text(bind, R.id.account_editor_reg), "13600000002");
        Backend.await("the picture code", () -> server.accounts.picCodeOf("13600000002") != null);
        text(bind, R.id.piccode_editor_reg).setText(server.accounts.picCodeOf("13600000002"));
        tap(bind, R.id.id_getMessageCode);
        awaitToast("验证码发送成功");
        String sms = server.accounts.smsCodeOf("13600000002", "register");
        // A wrong six-digit code: "000000", unless that was the real one, in which case "111111".
        text(bind, R.id.password_editor_reg).setText(sms.equals("000000") ? "111111" : "000000");
        tap(bind, R.id.login_submit_button_reg);
        awaitToast("短信验证码错误");
        assertEquals("", user.openId);
        // The refused bind leaves the user's openId empty, and no screen opens.
        assertNull(shadowOf(bind).getNextStartedActivity());

        // the right code binds the WeChat account to the phone's user; nobody new is made
        text(bind, R.id.piccode_editor_reg).setText(server.accounts.picCodeOf("13600000002"));
        text(bind, R.id.password_editor_reg).setText(sms);
        tap(bind, R.id.login_submit_button_reg);
        started(bind, UploadIDCardActivity.class);
        assertEquals("wx-open-2", user.openId);
        assertEquals(users, server.accounts.users.size());
        assertEquals(user.userId, EmagicApplication.getInstance().getSessionToken());
    }

    @Test
    public void legacyRegistrationAsksForTheSms() {
        RegisterActivity register = build(RegisterActivity.class, null);
        type(text(register, R.id.account_editor), "13600000003");
        // A typed phone is enough to enable the code button on this screen.
        assertTrue(register.findViewById(R.id.get_sms_code_btn).isEnabled());
        // its code field is sent as the picture code, but the screen shows no picture to read one from
        text(register, R.id.sms_code_editor).setText("1234");
        tap(register, R.id.get_sms_code_btn);
        awaitToast("图形验证码错误");
        // The refusal for the picture code means the server stores no SMS code for this phone.
        assertNull(server.accounts.smsCodeOf("13600000003", "register"));
    }
}
