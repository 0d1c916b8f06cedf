/*
 * Covers my settings, the app settings with about, the feedback page and the two password flows,
 * and supplies the sign-in helpers the other setting tests reuse. mineTab signs a phone number in
 * on the class-wide server, selects tab 4 and waits for the app's cached user info; mySettings
 * builds on it and returns a controller so callers can drive the settings lifecycle. Tests check
 * screen texts against what they seeded on the server and read results back from the server's
 * accounts. The trade-password test adds the SMS check fragment to the password screen by hand and
 * observes it through its callbacks.
 */
package com.melnotia.emagic.setting;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.activity.WebActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.AboutActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.ModifyPasswordActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MySettingActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.SettingsActivity;
import com.melnotia.library.util.FileNameGenerator;
import com.melnotia.library.util.TextCodec;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.melnotia.emagic.yxbang.modules.setting.fragment.SmsCodeValidateFragment;
import com.melnotia.emagic.yxbang.modules.setting.widget.PinEntryEditText;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import server.Accounts;
import server.BackendServer;

import static com.melnotia.emagic.setting.Screens.next;
import static com.melnotia.emagic.setting.Screens.nextIntent;
import static com.melnotia.emagic.setting.Screens.text;
import static com.melnotia.emagic.setting.Screens.texts;
import static com.melnotia.emagic.setting.Screens.toast;
import static com.melnotia.emagic.setting.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** T1, T13-T15: my settings, the app settings and about, feedback, the passwords. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Shared by every test in the class; started before the first test and stopped after the last.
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

    /** The main screen of a signed-in user, on the mine tab once it has loaded the profile. */
    static MainActivity mineTab(BackendServer server, String phone) {
        MainActivity main = Backend.signIn(server, phone).get();
        // Tab index 4 is the mine tab; waiting on the cached user info ensures the profile request
        // has returned before callers read profile fields.
        main.selectTab(4);
        Backend.await("the profile", () -> EmagicApplication.getInstance().getUserInfo() != null);
        return main;
    }

    /** My settings of a signed-in user, opened from the mine tab. */
    static ActivityController<MySettingActivity> mySettings(BackendServer server, String phone) {
        MainActivity main = mineTab(server, phone);
        main.findViewById(R.id.id_setting).performClick();
        // Returned set up but still as a controller, so ProfileTest can pause, stop and restart
        // it.
        return Robolectric.buildActivity(MySettingActivity.class, nextIntent(main, MySettingActivity.class)).setup();
    }

    @Test
    public void mySettings() throws Exception {
        // The name is set on the server before sign-in so the settings screen shows it.
        server.accounts.addUser("13710000201").name = "李工";
        MainActivity main = mineTab(server, "13710000201");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        // A 2 MB file (2 << 20 = 2,097,152 bytes) in the cache dir makes the cache size end in M;
        // clearing deletes it and the size then ends in 0kb.
        java.nio.file.Files.write(cached.toPath(), new byte[2 << 20]);
        main.findViewById(R.id.id_setting).performClick();
        MySettingActivity settings = next(main, MySettingActivity.class);
        assertEquals("李工", text(settings, R.id.id_username_setting));
        String version = FileNameGenerator.getVersionName(settings);
        assertTrue(texts(settings.findViewById(R.id.ti_about)).contains("当前版本" + version));

        assertTrue(texts(settings.findViewById(R.id.ti_clear_cache)).endsWith("M"));
        settings.findViewById(R.id.ti_clear_cache).performClick();
        toast("清除成功");
        assertTrue(texts(settings.findViewById(R.id.ti_clear_cache)).endsWith("0kb"));
        assertFalse(cached.exists());

        // feedback: the server's page, told who asks and from which version
        settings.findViewById(R.id.ti_msg_collection).performClick();
        WebActivity web = next(settings, WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The feedback URL carries the user id as token and the version name as v; the page is
        // then fetched from the server to check it contains the feedback title.
        assertEquals(server.getUrl() + "feedback?token=" + server.accounts.findByMobile("13710000201").userId + "&v=" + version, url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("意见反馈"));
        }
    }

    @Test
    public void appSettingsAndAbout() {
        // Settings is opened through the navigator rather than by a click.
        MainActivity main = Backend.signIn(server, "13710000202").get();
        main.getNavigator().openSettings(main);
        SettingsActivity settings = next(main, SettingsActivity.class);
        settings.findViewById(R.id.setting_clear_cache_tv).performClick();
        toast("清除成功");
        settings.findViewById(R.id.setting_about_tv).performClick();
        AboutActivity about = next(settings, AboutActivity.class);
        assertEquals(FileNameGenerator.getVersionName(about), text(about, R.id.about_version_tv));
    }

    @Test
    public void changeLogInPassword() {
        Accounts.User user = server.accounts.addUser("13710000203");
        // Passwords are stored encoded with TextCodec, so every comparison below encodes the
        // expected text too.
        user.password = TextCodec.encode("oldpass1");
        MySettingActivity settings = mySettings(server, "13710000203").get();
        settings.findViewById(R.id.ti_modify_password).performClick();
        ModifyPasswordActivity screen = next(settings, ModifyPasswordActivity.class);

        // the two new passwords differ: nothing is sent
        type(screen, R.id.et_old_password, "oldpass1");
        type(screen, R.id.et_new_password, "newpass2");
        type(screen, R.id.et_confirm_password, "newpass3");
        shadowOf(screen).clickMenuItem(R.id.action_save);
        toast("两次输入的密码不一致");
        // too short
        type(screen, R.id.et_new_password, "abc");
        type(screen, R.id.et_confirm_password, "abc");
        shadowOf(screen).clickMenuItem(R.id.action_save);
        toast("密码长度为6-20位");
        // a wrong current password is refused by the server
        type(screen, R.id.et_old_password, "oldpass9");
        type(screen, R.id.et_new_password, "newpass2");
        type(screen, R.id.et_confirm_password, "newpass2");
        // Both new passwords match and are long enough, so only the server can refuse this; the
        // stored password stays unchanged and the screen stays open.
        shadowOf(screen).clickMenuItem(R.id.action_save);
        toast("原密码错误");
        assertEquals(TextCodec.encode("oldpass1"), user.password);
        assertFalse(screen.isFinishing());

        // Only the old password is retyped; the matching new ones from the last try remain in
        // their fields.
        type(screen, R.id.et_old_password, "oldpass1");
        shadowOf(screen).clickMenuItem(R.id.action_save);
        toast("修改成功");
        assertTrue(screen.isFinishing());
        assertEquals(TextCodec.encode("newpass2"), user.password);
    }

    @Test
    public void smsCheckForTheTradePassword() {
        server.accounts.addUser("13710000204");
        MainActivity main = Backend.signIn(server, "13710000204").get();
        main.getNavigator().openModifyPassword(main);
        ModifyPasswordActivity host = next(main, ModifyPasswordActivity.class);
        // The fragment is added by hand with commitNow, so its views exist before the toast, the
        // tips and the pin field are read.
        SmsCodeValidateFragment check = SmsCodeValidateFragment.newInstance("13710000204");
        List<CharSequence> tips = new ArrayList<>();
        boolean[] passed = {false};
        // tips collects every tip text shown, and the back callback flips passed once the code is
        // accepted.
        check.setTipsCallback(tips::add);
        check.setBackCallback(v -> passed[0] = true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, check).commitNow();
        toast("验证码发送成功");
        assertTrue(tips.get(tips.size() - 1).toString().endsWith("\n13710000204"));
        // The code the server issued for this number and the trspwdset purpose.
        String code = server.accounts.smsCodeOf("13710000204", "trspwdset");

        // a wrong code is refused and cleared for another try
        PinEntryEditText pin = check.getView().findViewById(R.id.pin_editor);
        // Chooses a code that always differs from the real one; a wrong code empties the pin field
        // for another try.
        pin.setText(code.equals("0000") ? "1111" : "0000");
        Backend.await("the pin cleared", () -> pin.getText().length() == 0);
        assertFalse(passed[0]);
        pin.setText(code);
        Backend.await("the code accepted", () -> passed[0]);

        // a new code can be asked for once the minute is over
        View again = check.getView().findViewById(R.id.tips);
        assertFalse(again.isEnabled());
        // Advancing the main looper by 61 seconds runs past the one-minute countdown, which
        // re-enables the resend view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(again.isEnabled());
    }
}
