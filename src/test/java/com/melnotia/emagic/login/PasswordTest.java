/*
 * Drives the password-recovery screens, the password-change screen and the automatic log-in use
 * case under Robolectric against a local backend server whose account store the tests seed and
 * read directly. The server is started once for the class and stopped after it. Before each test
 * the cached account is cleared, and after each test the screens are closed through
 * LoginTest.closeAll. Screen steps go through LoginTest's static helpers, and every answer from
 * the server is waited for with Backend.await or awaitToast before the next step reads it.
 */
package com.melnotia.emagic.login;

import android.content.Intent;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.di.module.OkHttpModule;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.data.api.DataRepository;
import com.melnotia.emagic.yxbang.data.entities.request.LoginParams;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;
import com.melnotia.emagic.yxbang.data.repository.RemoteDataSource;
import com.melnotia.emagic.yxbang.data.repository.RemoteDataStore;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.RetrievePwdActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.SmsValidatorActivity;
import com.melnotia.emagic.yxbang.modules.login.usecase.AutoLoginUseCase;
import com.melnotia.emagic.yxbang.modules.setting.activity.ModifyPasswordActivity;
import com.melnotia.library.util.TextCodec;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rx.Subscriber;
import server.Accounts;
import server.BackendServer;

import static com.melnotia.emagic.login.LoginTest.awaitToast;
import static com.melnotia.emagic.login.LoginTest.build;
import static com.melnotia.emagic.login.LoginTest.next;
import static com.melnotia.emagic.login.LoginTest.started;
import static com.melnotia.emagic.login.LoginTest.tap;
import static com.melnotia.emagic.login.LoginTest.text;
import static com.melnotia.emagic.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S6 and S7: a forgotten password set anew through an SMS code; the auto log-in endpoint. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * Shared by all tests of the class: startServer sets it, and the tests use it to add users and
     * to look up the SMS codes it issued.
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
        // No test inherits a cached account from another; a test that needs a session signs in on
        // its own.
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    @After
    public void closeScreens() {
        LoginTest.closeAll();
    }

    /** The SMS check of password recovery, reached from the log-in screen's "忘记密码". */
    private static SmsValidatorActivity recovery(String phone) {
        // Goes from the log-in screen through its forgot-password button to the SMS check and
        // types the phone there, so a caller only has to request the code.
        LoginActivity login = LoginTest.openLogin();
        SmsValidatorActivity validator = next(login, R.id.nav_to_forgot_password_button, SmsValidatorActivity.class);
        type(text(validator, R.id.account_editor), phone);
        return validator;
    }

    @Test
    public void forgottenPasswordIsSetAnew() {
        // The user exists on the server before the app asks for a code, because recovery for an
        // unknown phone is refused, as codeAndPhoneAreChecked shows.
        Accounts.User user = server.accounts.addUser("13500000001");
        SmsValidatorActivity validator = recovery("13500000001");
        tap(validator, R.id.get_sms_code_btn);
        awaitToast("验证码发送成功");
        // The code is read from the server under the purpose "retrievePwd", the one the recovery
        // screen asks for. It has four characters, the length the SMS field requires; three are
        // rejected in codeAndPhoneAreChecked.
        String sms = server.accounts.smsCodeOf("13500000001", "retrievePwd");
        assertEquals(4, sms.length());
        text(validator, R.id.sms_code_editor).setText(sms);
        tap(validator, R.id.next_button);
        // The next button leads on only after the server accepted the code; started checks that
        // RetrievePwdActivity was opened and returns it.
        RetrievePwdActivity reset = started(validator, RetrievePwdActivity.class);

        text(reset, R.id.password_editor).setText("newpass1");
        text(reset, R.id.password_confirm_editor).setText("newpass1");
        tap(reset, R.id.retrieve_submit_button);
        Intent login = started(reset, LoginActivity.class).getIntent();
        assertTrue(reset.isFinishing());
        // The log-in screen is opened with FLAG_ACTIVITY_CLEAR_TOP, so the recovery screens above
        // it are cleared, and the reset screen finishes itself.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The server stores passwords in the form TextCodec.encode produces, so the comparison is
        // against the encoded text, not "newpass1" itself.
        assertEquals(TextCodec.encode("newpass1"), user.password);
        // A code works once: after the reset, the server holds no code for this phone and purpose.
        assertNull("the code is used up", server.accounts.smsCodeOf("13500000001", "retrievePwd"));

        // a later check of the password: changing it asks for the current one
        Backend.signIn(server, "13500000001");
        // Built without an intent after signing in, the change screen uses the session. Its save
        // action is a menu item, so it is triggered with clickMenuItem rather than with tap.
        ModifyPasswordActivity modify = build(ModifyPasswordActivity.class, null);
        text(modify, R.id.et_old_password).setText("newpass1");
        text(modify, R.id.et_new_password).setText("newpass2");
        text(modify, R.id.et_confirm_password).setText("newpass2");
        shadowOf(modify).clickMenuItem(R.id.action_save);
        awaitToast("修改成功");
        // The stored password moves on to "newpass2" only after the server accepted "newpass1" as
        // the current one, which proves the reset took effect.
        assertEquals(TextCodec.encode("newpass2"), user.password);
    }

    @Test
    public void codeAndPhoneAreChecked() {
        // a phone nobody registered gets no code, and may ask again
        SmsValidatorActivity validator = recovery("13500000009");
        tap(validator, R.id.get_sms_code_btn);
        awaitToast("该手机号未注册");
        assertNull(server.accounts.smsCodeOf("13500000009", "retrievePwd"));
        // After the refusal, the code button must become enabled again so that the user can retry;
        // the test waits until it is.
        Backend.await("the button back", () -> validator.findViewById(R.id.get_sms_code_btn).isEnabled());

        // a wrong code does not lead on; a code too short is not sent at all
        server.accounts.addUser("13500000002");
        SmsValidatorActivity second = recovery("13500000002");
        tap(second, R.id.get_sms_code_btn);
        awaitToast("验证码发送成功");
        String sms = server.accounts.smsCodeOf("13500000002", "retrievePwd");
        // Picks a code that surely differs from the real one: "0000", unless the server happened
        // to send "0000", in which case "1111".
        text(second, R.id.sms_code_editor).setText(sms.equals("0000") ? "1111" : "0000");
        tap(second, R.id.next_button);
        awaitToast("短信验证码错误");
        // Dropping the first character leaves three. The screen rejects this locally with an error
        // on the field, so no toast is awaited here.
        text(second, R.id.sms_code_editor).setText(sms.substring(1));
        tap(second, R.id.next_button);
        assertEquals("不能少于4位", text(second, R.id.sms_code_editor).getError().toString());
        // Neither the wrong code nor the short one opened the reset screen.
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void passwordRules() {
        Accounts.User user = server.accounts.addUser("13500000003");
        user.password = TextCodec.encode("oldpass1");
        // The reset screen is built from createIntent with the code "1234", which the server never
        // issued for this phone, so only the local checks can pass.
        RetrievePwdActivity reset = build(RetrievePwdActivity.class,
                RetrievePwdActivity.createIntent(RuntimeEnvironment.getApplication(), "13500000003", "1234"));
        // the two fields differ
        text(reset, R.id.password_editor).setText("newpass1");
        text(reset, R.id.password_confirm_editor).setText("newpass2");
        tap(reset, R.id.retrieve_submit_button);
        // A mismatch between the two fields is reported by toast, using the app's confirmed-field
        // message with "密码" as the field name.
        assertEquals(reset.getString(R.string.validation_error_message_confirmed, "密码"), ShadowToast.getTextOfLatestToast());
        // too short
        text(reset, R.id.password_editor).setText("abc12");
        text(reset, R.id.password_confirm_editor).setText("abc12");
        tap(reset, R.id.retrieve_submit_button);
        // Five characters fail the six-character minimum, and this is shown as an error on the
        // first field, not as a toast.
        assertEquals("新密码不能少于6位", text(reset, R.id.password_editor).getError().toString());
        // a code the server never sent
        text(reset, R.id.password_editor).setText("newpass1");
        text(reset, R.id.password_confirm_editor).setText("newpass1");
        tap(reset, R.id.retrieve_submit_button);
        awaitToast("短信验证码错误");
        // The server's refusal of the unissued code leaves the old encoded password in place, and
        // no screen opens.
        assertEquals(TextCodec.encode("oldpass1"), user.password);
        assertNull(shadowOf(reset).getNextStartedActivity());
    }

    @Test
    public void autoLoginServesStoredUsers() {
        Accounts.User user = server.accounts.addUser("13500000004");
        // The openId ties this user to a WeChat account, so a "wechat" log-in with "wx-open-9"
        // finds them.
        user.openId = "wx-open-9";
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The use case is assembled here by hand, outside the app's injection, from the repository
        // chain down to an OkHttp client from OkHttpModule.
        AutoLoginUseCase autoLogin = new AutoLoginUseCase(new DataRepository(app,
                new RemoteDataStore(app, new RemoteDataSource(app, new OkHttpModule().provideClient()))));

        LoginParams wechat = new LoginParams();
        wechat.setType("wechat");
        wechat.setLoginId("wx-open-9");
        // A "wechat" log-in needs only the open id; the answer is a LoginRegisterResp carrying the
        // user's id.
        assertEquals(user.userId, ((LoginRegisterResp) answer(autoLogin, wechat)).getUserId());

        LoginParams mobile = new LoginParams();
        mobile.setType("mobile");
        mobile.setLoginId("13500000004");
        // A "mobile" log-in carries an SMS code. "123456" was never sent, so the server refuses
        // it. For 13500000005, which has no user, the refusal names the unregistered phone
        // instead.
        mobile.setSmsCode("123456");
        assertEquals("短信验证码错误", answer(autoLogin, mobile));
        mobile.setLoginId("13500000005");
        assertEquals("该手机号未注册", answer(autoLogin, mobile));
    }

    /** The use case's answer, or the message of its refusal. */
    private static Object answer(AutoLoginUseCase useCase, LoginParams params) {
        // A one-element array lets the anonymous subscriber store whichever comes first: the
        // response, or the message of the error.
        Object[] result = new Object[1];
        useCase.setLoginParams(params);
        // The callbacks need not have run by the time subscribe2 returns, so the method waits
        // below until one of them has filled the slot.
        useCase.subscribe2(new Subscriber<LoginRegisterResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Refusals come back as the error's message text, which the callers compare with
                // the server's wording.
                result[0] = e.getMessage();
            }

            @Override
            public void onNext(LoginRegisterResp resp) {
                result[0] = resp;
            }
        });
        Backend.await("the answer", () -> result[0] != null);
        return result[0];
    }
}
