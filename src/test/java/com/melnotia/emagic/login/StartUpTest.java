/*
 * Starts the app at its splash screen under Robolectric against a local backend and checks where
 * the splash leads. With a cached account known to the server, it logs in again and opens the main
 * screen. Without an account, it opens the main screen logged out. With an account the server does
 * not know, it drops the account. The server lives for the whole class; each test starts with no
 * cached account and closes its screens afterwards. start is the shared path: it times the splash,
 * waits for it to start the main screen and finish, and builds that main screen from the splash's
 * intent.
 */
package com.melnotia.emagic.login;

import android.content.Intent;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.SplashActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.main.fragment.WorkListFragment;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S1 and C6: the splash screen, its permission request, its two seconds and its log-in again. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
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
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    @After
    public void closeScreens() {
        LoginTest.closeAll();
    }

    /** Starts the app at its splash screen and returns the main screen it opens, with the time it took. */
    private static MainActivity start(long[] millis) {
        // Timing runs from before the splash is built until it has started its next screen, so it
        // covers the splash's delay and any re-login request.
        long begin = System.currentTimeMillis();
        SplashActivity splash = LoginTest.build(SplashActivity.class, null);
        Backend.await("the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        millis[0] = System.currentTimeMillis() - begin;
        // Waiting for the splash to finish as well ensures its work is done before its started
        // intent is taken.
        Backend.await("the splash to close", splash::isFinishing);
        // the splash's permission request names no permission, so it asks the user nothing
        assertNull(shadowOf(splash).getLastRequestedPermission());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started intents, so the main screen is built here from the
        // splash's intent.
        return LoginTest.build(MainActivity.class, next);
    }

    @Test
    public void cachedAccountLogsInAgainAfterTwoSeconds() {
        Accounts.User user = server.accounts.addUser("13700000001");
        user.name = "李工";
        // Only the phone, user id and push id are cached; the name is stored only on the server,
        // so seeing it on tab 4 proves the user was fetched after the re-login.
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).saveAccount("13700000001", user.userId, user.pushId);

        long[] millis = new long[1];
        MainActivity main = start(millis);
        assertTrue("the splash stays two seconds, took " + millis[0], millis[0] >= 2000);
        // After the re-login, the session token is the user's id, and the user info holds the
        // cached phone.
        assertEquals(user.userId, EmagicApplication.getInstance().getSessionToken());
        assertEquals("13700000001", EmagicApplication.getInstance().getUserInfo().getMobile());
        main.selectTab(4);
        Backend.await("the user's name", () -> "李工".equals(LoginTest.text(main, R.id.id_user_name_tv).getText().toString()));
    }

    @Test
    public void withoutAccountTheGuardedTabAsksForLogIn() {
        long[] millis = new long[1];
        MainActivity main = start(millis);
        assertTrue(millis[0] >= 2000);
        // the splash opens the main screen without asking for log-in (jumpLogin is false)
        assertNull(shadowOf(main).getNextStartedActivity());
        // An empty session token marks the logged-out state.
        assertEquals("", EmagicApplication.getInstance().getSessionToken());

        main.selectTab(2);
        // Tab 2 is guarded: selecting it without a session starts the log-in screen, and the
        // work-order fragment is never added.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertFalse("the work-order tab stays closed", fragment instanceof WorkListFragment);
        }
    }

    @Test
    public void aStoredUserTheServerDoesNotKnowIsLoggedOut() {
        // User id "999" is not on the server. The splash's re-login is answered with "用户不存在", and
        // the app then removes the cached user and leaves the session token empty.
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).saveAccount("13700000002", "999", "push999");

        start(new long[1]);
        assertTrue(ShadowToast.showedToast("用户不存在"));
        assertNull(AccountManager.getInstance(RuntimeEnvironment.getApplication()).getCachedUser());
        assertTrue(android.text.TextUtils.isEmpty(EmagicApplication.getInstance().getSessionToken()));
    }
}
