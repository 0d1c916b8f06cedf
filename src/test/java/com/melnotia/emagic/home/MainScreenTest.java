/*
 * Robolectric tests of the main activity: its five-tab bottom bar, the upgrade check that follows
 * signing in, and the re-login dialog raised by the IM SDK's log-in state events. One
 * BackendServer is shared by the class, started before the first test and stopped after the last,
 * and each test signs in with its own mobile number. Tabs are clicked through Screens.tabs and the
 * shown fragment is read through Screens.shownTab. The upgrade test drives the shadow
 * DownloadManager and the DownloadHelper singleton, which it rebuilds first.
 */
package com.melnotia.emagic.home;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.widgets.UpgradeDialog;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.main.fragment.CircleFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.HomeFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.MarketFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.MineFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.WorkListFragment;
import com.melnotia.library.compat.bottomnavigation.BottomNavigationBar;
import com.melnotia.library.download.DownloadHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import server.Accounts;
import server.BackendServer;

import static com.melnotia.emagic.home.Screens.idle;
import static com.melnotia.emagic.home.Screens.layout;
import static com.melnotia.emagic.home.Screens.shownTab;
import static com.melnotia.emagic.home.Screens.signIn;
import static com.melnotia.emagic.home.Screens.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its five tabs, the update check on start, the IM log-in state. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void fiveTabsSwitchReselectAndBackTwiceLeaves() {
        // Thirteen goods give the market list more than the ten rows the reselect check below
        // waits for, so it can be scrolled away from the top.
        Accounts.User seller = server.accounts.addUser("13700000009");
        for (int i = 0; i < 13; i++) {
            server.market.publish(seller, "配件" + i, "", "sell", BigDecimal.ONE, 1, Collections.emptyList());
        }
        MainActivity main = signIn(server, "13700000001");
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        Class<?>[] pages = {HomeFragment.class, MarketFragment.class, WorkListFragment.class, CircleFragment.class, MineFragment.class};
        // Each click must move both the bar's selection and the shown fragment to index i of
        // pages.
        for (int i = 0; i < pages.length; i++) {
            tabs(main).getChildAt(i).performClick();
            idle();
            assertEquals(i, bar.getCurrentSelectedPosition());
            assertEquals(pages[i], shownTab(main).getClass());
        }
        // re-selecting the market or the community tab takes its list back to the top
        for (int tab : new int[]{1, 3}) {
            tabs(main).getChildAt(tab).performClick();
            idle();
            RecyclerView list = recycler(shownTab(main).getView());
            Backend.await("the list of tab " + tab, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 10);
            // Scrolls to the last item; layout must run before findFirstVisibleItemPosition
            // reports the new position.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            layout(list);
            assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
            // A second click on the already selected item is what takes the list back to the top;
            // the fragment class must not change.
            tabs(main).getChildAt(tab).performClick();
            layout(list);
            assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
            assertEquals(pages[tab], shownTab(main).getClass());
        }

        // back on another tab returns to the home tab; there, twice in a row leaves the app
        main.onBackPressed();
        idle();
        assertEquals(0, bar.getCurrentSelectedPosition());
        assertEquals(HomeFragment.class, shownTab(main).getClass());
        // The first press on the home tab only shows the toast and keeps the activity; a second
        // straight after finishes it.
        main.onBackPressed();
        assertEquals("再按返回键退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Depth-first search that checks the view itself before its children, in order, and returns
     * the first RecyclerView found; a view that is not a ViewGroup ends the loop at once, and null
     * comes back when nothing matches.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // the work-order tab needs a logged-in user
    @Test
    public void workTabAsksALoggedOutUserToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("", EmagicApplication.getInstance().getSessionToken());
        // Index 2 is the work-order tab: the click starts the log-in screen, while the bar stays
        // on index 0 with the home fragment shown.
        tabs(main).getChildAt(2).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).getCurrentSelectedPosition());
        assertEquals(HomeFragment.class, shownTab(main).getClass());
    }

    @Test
    public void newerVersionIsDownloadedAndOpenedForInstall() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Rebuilt before sign-in, so the download started from the dialog below goes through a
        // helper bound to this test's application.
        resetDownloadHelper(app);
        signIn(server, "13700000002");
        Backend.await("the upgrade dialog", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the app runs version 1: the notes of every newer version on the server
        assertEquals("2：工单支持物流查询。\n3：首页新增技术支持入口。", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // Tapping upgrade starts the download and shows the progress bar inside the same dialog.
        dialog.findViewById(R.id.upgrade_btn).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progress_bar).getVisibility());

        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The request's id is read back from download_id in the default preferences; -1 is only
        // the read's fallback.
        long id = android.preference.PreferenceManager.getDefaultSharedPreferences(app).getLong("download_id", -1);
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        String url = shadowOf(request).getUri().toString();
        // The request is for version 3's file, the newest of the versions whose notes are shown
        // above.
        assertEquals(server.getUrl() + "download/yxbang-3.apk", url);

        // the download manager fetches the file; a download the app did not start opens nothing
        File apk = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "yxbang-3.apk");
        // The shadow DownloadManager records requests but fetches nothing, so the test copies the
        // file itself into the app's external Download directory, where the install URI below
        // points.
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        assertEquals("APK 3", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        // A completion broadcast for another id, here id + 1, must start nothing.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        idle();
        assertNull(shadowOf((Application) app).getNextStartedActivity());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        // The matching id opens the file for install through a content URI under the app's
        // provider authority, with read permission granted to the receiving app.
        Intent install = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.melnotia.emagic.yxbang.provider/downloads/Download/yxbang-3.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertFalse(dialog.isShowing());

        // an address without a file name downloads under the configured name
        assertFalse(DownloadHelper.getInstance(app).startDownload(server.getUrl() + "?version=5"));
        // startDownload stores the new request's id under the same key, so reading it again finds
        // this second request.
        request = shadowOf(downloads).getRequest(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getLong("download_id", -1));
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/application.apk"));
    }

    /**
     * DownloadHelper is a process-wide singleton that keeps the first application's context; each
     * test runs in a new application, so the test starts it afresh as the application does.
     */
    private static void resetDownloadHelper(Context app) throws Exception {
        // release drops the helper bound to an earlier application; the private initDownloader is
        // then invoked on app, which works only because app is the EmagicApplication instance.
        DownloadHelper.getInstance(app).release();
        java.lang.reflect.Method init = EmagicApplication.class.getDeclaredMethod("initDownloader");
        init.setAccessible(true);
        init.invoke(app);
    }

    @Test
    public void imSignedOutElsewhereShowsTheReLoginDialog() {
        MainActivity main = signIn(server, "13700000003");
        // Signing in shows the upgrade dialog, as in the test above; dismissing it leaves the
        // re-login dialog as the latest one.
        Backend.await("the upgrade dialog", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // the IM SDK delivers its events to the receivers registered with it
        main.onEvent(new LoginStateChangeEvent(JMessageClient.getMyInfo(), LoginStateChangeEvent.Reason.user_logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's text is the event reason's enum name.
        assertEquals("user_logout", ((TextView) dialog.findViewById(R.id.md_content)).getText().toString());
        TextView button = dialog.findViewById(R.id.md_buttonDefaultNeutral);
        assertEquals("重新登录", button.getText().toString());
        button.performClick();
        assertFalse(dialog.isShowing());
        // the same dialog comes back on the next event
        main.onEvent(new LoginStateChangeEvent(null, LoginStateChangeEvent.Reason.user_password_change));
        // assertSame shows the activity keeps one dialog and reshows it; an event with null user
        // info and another reason raises it too.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
    }
}
