/*
 * Robolectric tests for the mine tab, run against one backend server that is started before the
 * class and stopped after it. A test either signs a user in with data already stored on the server
 * or builds the main screen with nobody logged in. It then switches to tab index 4 and checks the
 * profile card and wallet figures, the log-in link, and that the manual link loads a page the
 * server actually serves. The static helpers mineTab, text and open are also used by
 * MyContentTest.
 */
package com.melnotia.emagic.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.common.ui.activity.WebActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import server.Accounts;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1 and M15: the mine tab's profile card and wallet figures, logged in and out, and the manual. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Shared by every test in the class, so each test adds its user under its own phone number to
     * keep its data apart.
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

    /** The main screen of a signed-in user, switched to the mine tab. */
    static MainActivity mineTab(BackendServer server, String phone) {
        // Signs the phone number in on the given server and takes the resulting main screen.
        return mineTab(Backend.signIn(server, phone).get());
    }

    static MainActivity mineTab(MainActivity main) {
        // Index 4 is the tab these tests treat as the mine tab. Idling the main looper runs the
        // work posted by the tab switch before callers read any views.
        main.selectTab(4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** The main screen with nobody logged in, switched to the mine tab. */
    static MainActivity loggedOutMineTab() {
        // Builds the main screen directly, without signing in; setup() takes it through create,
        // start and resume.
        return mineTab(Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get());
    }

    static TextView text(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    /** Clicks the view and returns the screen it opened, built and started. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        // The click may start the next screen only after posted work has run, so this waits until
        // the shadow reports a started activity. getNextStartedActivity then consumes it, so a
        // later open call sees only the screen that follows.
        Backend.await("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails the test if the click opened a screen of another type.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void profileCardAndWalletFigures() {
        Accounts.User user = server.accounts.addUser("13900000001");
        user.name = "张工";
        user.idCardState = "1";
        server.wallet.addMoney(user, 120.5, "出售商品");
        server.wallet.addPoints(user, 30, "发帖奖励");

        MainActivity main = mineTab(server, "13900000001");
        // The figures arrive from the server after the tab shows, so this waits for the points
        // figure before reading the others. The sale of 120.5 shows as 120.50 received, 0.00
        // pending, and 120.50 in total, because nothing is pending.
        Backend.await("the wallet figures", () -> "30".equals(text(main, R.id.id_point).getText().toString()));
        assertEquals("张工", text(main, R.id.id_user_name_tv).getText().toString());
        assertEquals("已实名认证", text(main, R.id.tv_certification).getText().toString());
        assertEquals("120.50", text(main, R.id.id_alredy_get).getText().toString());
        assertEquals("0.00", text(main, R.id.id_wait_get).getText().toString());
        assertEquals("120.50", text(main, R.id.id_total_get).getText().toString());
    }

    @Test
    public void loggedOutShowsLogIn() {
        MainActivity main = loggedOutMineTab();
        TextView name = text(main, R.id.id_user_name_tv);
        assertEquals("立即登录", name.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_certification).getVisibility());
        // With nobody logged in, clicking the name must open the login screen; open asserts that
        // type.
        open(main, R.id.id_user_name_tv, LoginActivity.class);
    }

    @Test
    public void userManual() throws Exception {
        MainActivity main = loggedOutMineTab();
        WebActivity web = open(main, R.id.ll_user_case, WebActivity.class);
        // Reads the URL that the web screen handed to its WebView, then fetches it from the
        // backend to prove the page exists.
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(server.getUrl() + "site/manual.html", url);
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes the whole stream a single token, so next() returns the entire
            // page.
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, page.contains("使用手册"));
        }
    }
}
