/*
 * Drives the gesture-lock and log-out screens under Robolectric against one backend server shared
 * by the class, started before the first test and stopped after the last. Before each test the
 * stored account and the saved pattern are wiped. After each test every screen built through
 * LoginTest.build is torn down by LoginTest.closeAll, so each test starts logged out and with no
 * lock. Strokes reach the lock as synthetic touch events from draw, and each test follows the
 * screens it opens through the intents they start, using LoginTest.started and next.
 */
package com.melnotia.emagic.login;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.Backend;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ActivityStack;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.compat.gesturelock.activity.ConfirmGestureLockActivity;
import com.melnotia.emagic.yxbang.compat.gesturelock.activity.SetGestureLockActivity;
import com.melnotia.emagic.yxbang.compat.gesturelock.util.GestureLockChecker;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MySettingActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.SettingsActivity;
import com.melnotia.library.compat.gesturelock.GestureLock;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import server.BackendServer;

import static com.melnotia.emagic.login.LoginTest.build;
import static com.melnotia.emagic.login.LoginTest.next;
import static com.melnotia.emagic.login.LoginTest.started;
import static com.melnotia.emagic.login.LoginTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S10 and S11: setting and using the gesture lock; S9: logging out from both settings screens. */
@RunWith(RobolectricTestRunner.class)
public class GestureAndLogoutTest {
    /**
     * Each test signs in with a different phone number on this one server.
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
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).clear();
        // Clearing the saved pattern as well keeps a lock saved by one test from being asked for
        // or checked in the next.
        GestureLockChecker.clearGestureLock(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeScreens() {
        LoginTest.closeAll();
    }

    /** Draws one stroke through the cells (row * 3 + column), as a finger does. */
    private static void draw(GestureLock lock, int... cells) {
        // Every event of the stroke carries this same value as both its down time and its event
        // time.
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            View cell = lock.getChildAt(cells[i]);
            // Each touch lands at the centre of the cell's laid-out bounds, so the lock must
            // already have been laid out; for example cell 5 is row 1, column 2 of the 3 x 3 grid.
            float x = (cell.getLeft() + cell.getRight()) / 2f, y = (cell.getTop() + cell.getBottom()) / 2f;
            // The first cell starts the stroke and later cells extend it; ACTION_UP is sent at the
            // last cell's centre, so a one-cell stroke gets just DOWN then UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            lock.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
            if (i == cells.length - 1) {
                lock.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Running the work posted to the main looper lets the lock's reaction to the finished
        // stroke, such as a new message, show before the caller asserts on it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String message(android.app.Activity screen) {
        return text(screen, R.id.pl_message_text).getText().toString();
    }

    @Test
    public void drawnPatternIsSavedOnceConfirmed() {
        // Read before the screen is built because it decides how the screen ends: with the main
        // screen already on the stack the set screen only finishes, otherwise it also starts
        // another screen, which the last assertion checks.
        boolean mainOpen = ActivityStack.getInstance().hasActivity(MainActivity.class);
        SetGestureLockActivity set = build(SetGestureLockActivity.class, null);
        GestureLock lock = (GestureLock) set.findViewById(R.id.gesture_lock);
        assertEquals("请绘制您的手势密码", message(set));
        // Three cells are one too few, so the screen refuses the stroke.
        draw(lock, 0, 1, 2);
        assertEquals("至少连续绘制4个点", message(set));
        // After a refused stroke the lock stops taking touches for a while, so a stroke drawn
        // without this wait could be dropped.
        Backend.await("the lock to take input again", lock::isTouchable);

        draw(lock, 0, 1, 2, 5, 8);
        assertEquals("再次绘制图案以确认", message(set));
        // A confirming stroke that differs from the first is rejected, and the empty loaded
        // pattern shows nothing was saved.
        draw(lock, 0, 3, 6, 7, 8);
        assertEquals("图案错误，请重试", message(set));
        assertEquals(0, GestureLockChecker.loadSavedPattern(set).length);
        Backend.await("the lock to take input again", lock::isTouchable);

        // Repeating the first stroke 0, 1, 2, 5, 8 confirms it, so it is saved and the screen
        // finishes.
        draw(lock, 0, 1, 2, 5, 8);
        assertArrayEquals(new int[]{0, 1, 2, 5, 8}, GestureLockChecker.loadSavedPattern(set));
        assertTrue(set.isFinishing());
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(mainOpen, next == null);
    }

    @Test
    public void matchingPatternUnlocksAndWrongOnesAreCounted() {
        Backend.signIn(server, "13400000001");
        // The unlock screen compares each stroke with this saved pattern 2, 4, 6, 7.
        GestureLockChecker.save(new int[]{2, 4, 6, 7}, RuntimeEnvironment.getApplication());
        // Emptying the session token lets the test show that a matching pattern puts the signed-in
        // user's id back into it.
        EmagicApplication.getInstance().setSessionToken("");

        ConfirmGestureLockActivity unlock = build(ConfirmGestureLockActivity.class, null);
        GestureLock lock = (GestureLock) unlock.findViewById(R.id.gesture_lock);
        draw(lock, 0, 1, 2, 5);
        assertEquals("密码输入错误，您还可以输入4次", message(unlock));
        assertNull(shadowOf(unlock).getNextStartedActivity());
        draw(lock, 2, 4, 6, 7);
        started(unlock, MainActivity.class);
        assertEquals(server.accounts.findByMobile("13400000001").userId, EmagicApplication.getInstance().getSessionToken());

        // five wrong patterns send the user to log in with the phone
        ConfirmGestureLockActivity second = build(ConfirmGestureLockActivity.class, null);
        GestureLock secondLock = (GestureLock) second.findViewById(R.id.gesture_lock);
        // The dialog shows after the fifth wrong stroke; since draw idles the looper, every stroke
        // is judged before the next is drawn.
        for (int i = 0; i < 5; i++) {
            draw(secondLock, 0, 1, 2, 5);
        }
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已输错5次,请使用密码登录", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        started(second, LoginActivity.class);
    }

    @Test
    public void logOutFromSettings() {
        Backend.signIn(server, "13400000002");
        // A pattern is saved first so the test can show that log-out removes it.
        GestureLockChecker.save(new int[]{0, 1, 2, 5}, RuntimeEnvironment.getApplication());
        SettingsActivity settings = build(SettingsActivity.class, null);
        settings.findViewById(R.id.setting_logout_btn).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Log-out only happens once the confirmation dialog's positive button is clicked.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // These two flags make the log-in screen the root of a new task and clear the old task, so
        // back can't return to a signed-in screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertNull(AccountManager.getInstance(settings).getCachedUser());
        assertEquals(0, GestureLockChecker.loadSavedPattern(settings).length);
        assertNull(EmagicApplication.getInstance().getSessionToken());
        assertTrue(JPushInterface.isPushStopped(settings));
    }

    @Test
    public void logOutFromMySettings() {
        ActivityController<MainActivity> controller = Backend.signIn(server, "13400000003");
        MainActivity main = controller.get();
        // Tab 4 is the mine tab; idling the looper lets its fragment attach before the settings
        // entry is looked up.
        main.selectTab(4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MySettingActivity settings = next(main, R.id.id_setting, MySettingActivity.class);
        settings.findViewById(R.id.id_exit_login).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        // From this settings screen log-out finishes the screen instead of checking for a started
        // log-in screen.
        assertTrue(settings.isFinishing());
        assertNull(AccountManager.getInstance(settings).getCachedUser());
        assertNull(EmagicApplication.getInstance().getSessionToken());
        assertTrue(JPushInterface.isPushStopped(settings));
        // back on the mine tab, which offers the log-in again
        controller.pause().resume();
        Backend.await("the log-in offer", () -> "立即登录".equals(text(main, R.id.id_user_name_tv).getText().toString()));
        next(main, R.id.id_user_name_tv, LoginActivity.class);
    }
}
