/*
 * Runs the technical-support flows under Robolectric against one backend server kept for the whole
 * class. The tests cover sending a support request with a recorded video, the list of launched
 * requests with its cancel, close, video and paging actions, and starting a live session. The
 * launched helper creates support requests, and their stored objects, directly on the server. The
 * supportList helper opens the list screen from the home screen and returns the fragment for the
 * requested tab, and confirm accepts the latest dialog. Video file paths reach the app through
 * system properties, which are cleared after the class.
 */
package com.melnotia.emagic.worklist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;
import com.melnotia.emagic.Backend;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.main.fragment.HomeFragment;
import com.melnotia.emagic.yxbang.modules.worklist.activity.RoomActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkDetailActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSupportActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSupportListActivity;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.WorkSupportListFragment;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.listener.ILiveEventHandler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import server.Accounts;
import server.BackendServer;
import server.Work;

import static com.melnotia.emagic.worklist.Screens.next;
import static com.melnotia.emagic.worklist.Screens.rows;
import static com.melnotia.emagic.worklist.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** W18-W20: asking for technical support with a video, the support lists, and a live session. */
@RunWith(RobolectricTestRunner.class)
public class WorkSupportTest {
    /**
     * Shared by all the tests, so supports, notices and video keys added by one test remain on the
     * server for the tests that follow.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The video properties are set only by the first test and are cleared here, once the whole
        // class has run.
        System.clearProperty("video.path");
        System.clearProperty("video.screenshot");
    }

    /** W18: the recorded video and its screenshot go through OSS with the request; without a video nothing is sent. */
    @Test
    public void supportRequestWithVideo() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fault.mp4");
        // The video file holds only a few text bytes; its content matters only for the
        // byte-for-byte comparison with the uploaded object below.
        Files.write(video.toPath(), "recorded video".getBytes(StandardCharsets.UTF_8));
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fault.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A 16×16 ARGB bitmap is written as a JPEG at quality 90 to serve as the screenshot
            // file.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The two properties name the files the recording step is expected to return, as the
        // upload assertions below show.
        System.setProperty("video.path", video.getAbsolutePath());
        System.setProperty("video.screenshot", shot.getAbsolutePath());

        WorkDetailActivity detail = Screens.openOrder(server, "13900000003", 1, "10031").get();
        shadowOf(detail).clickMenuItem(R.id.action_support);
        WorkSupportActivity support = next(detail, WorkSupportActivity.class);
        // Sending before any video is attached only shows a toast, and no request is made.
        shadowOf(support).clickMenuItem(R.id.action_send);
        assertEquals("请上传视频", ShadowToast.getTextOfLatestToast());

        support.findViewById(R.id.iv_upload_video).performClick();
        // The upload button starts the recorder for a result; the recorder is built from that
        // intent, and its result code and intent are fed back to the support screen.
        ShadowActivity.IntentForResult record = shadowOf(support).getNextStartedActivityForResult();
        MediaRecorderActivity recorder = Robolectric.buildActivity(MediaRecorderActivity.class, record.intent).setup().get();
        shadowOf(support).receiveResult(record.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        shadowOf(support).clickMenuItem(R.id.action_send);
        // The support screen finishes after a successful send, so the test polls isFinishing.
        Backend.await("the request sent", support::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // The first stored support belongs to order 10031 with status 00; its video object equals
        // the file's bytes, and a support entry is added to the end of the order's log.
        Work.Support sent = server.work.supports.get(0);
        assertEquals("10031", sent.order.id);
        assertEquals("00", sent.status);
        assertTrue(sent.videoUrl.endsWith(".mp4"));
        assertArrayEquals(Files.readAllBytes(video.toPath()), server.objects.get(sent.videoUrl));
        assertTrue(server.objects.containsKey(sent.imageUrl));
        assertEquals("技术支持", sent.order.log.get(sent.order.log.size() - 1).title);
    }

    /** The support list screen as the home screen opens it, on the tab given (0 launched, 1 supported). */
    private static WorkSupportListFragment supportList(String phone, int tab) {
        MainActivity main = Backend.signIn(server, phone).get();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeFragment);
        // The home list's rows are read before the support entry is clicked.
        rows(home.getView(), 1);
        main.findViewById(R.id.layout_support).performClick();
        WorkSupportListActivity screen = next(main, WorkSupportListActivity.class);
        TabLayout tabs = screen.findViewById(R.id.layout_tab_support);
        tabs.getTabAt(tab).select();
        // Idling the main looper lets the tab switch and its fragment transactions finish before
        // the fragments are scanned.
        shadowOf(Looper.getMainLooper()).idle();
        // Tab 0 maps to the launch type, and any other value maps to the support type.
        String type = tab == 0 ? "launch" : "support";
        // Only a visible fragment whose type argument matches is returned, so a fragment kept for
        // the other tab is skipped.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && type.equals(fragment.getArguments().getString("type"))) {
                return (WorkSupportListFragment) fragment;
            }
        }
        throw new AssertionError("no support list");
    }

    private static Work.Support launched(String phone, String orderId, String supporter) {
        Accounts.User user = server.accounts.findByMobile(phone);
        // The launcher is created only if the phone number is unknown, so calling the helper
        // several times with the same launcher reuses that user.
        if (user == null) {
            user = server.accounts.addUser(phone);
        }
        // Object keys are built from the order id and the phone number, for example mobile/10004
        // followed by the phone and .mp4, so each order and launcher pair gets its own video and
        // image.
        server.objects.put("mobile/" + orderId + phone + ".mp4", new byte[]{1, 2, 3});
        server.objects.put("mobile/" + orderId + phone + ".png", new byte[]{4, 5, 6});
        // The order is assigned to the launcher before the support is launched on it.
        server.work.assign(orderId, user.userId);
        Work.Support support = server.work.launchSupport(server.work.orders.get(orderId), user.userId,
                "mobile/" + orderId + phone + ".mp4", "mobile/" + orderId + phone + ".png");
        // With a supporter given, a new user is added for that phone and assigned, which puts the
        // request in the supported state; with null it stays waiting.
        if (supporter != null) {
            server.work.assignSupport(support.id, server.accounts.addUser(supporter).userId);
        }
        return support;
    }

    private static void confirm() {
        // Clicks the OK button of the latest dialog, which is expected to be the confirmation just
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_ok).performClick();
    }

    /** W19: a waiting request is cancelled, one being given is watched and closed; the order number opens the order. */
    @Test
    public void launchedSupportsCancelledWatchedAndClosed() {
        // Three requests are created for one launcher: 10004 and 10001 are left waiting, and 10002
        // gets a supporter.
        Work.Support accepted = launched("13800004001", "10004", null);
        Work.Support waiting = launched("13800004001", "10001", null);
        Work.Support given = launched("13800004001", "10002", "13800004009");
        WorkSupportListFragment list = supportList("13800004001", 0);
        List<View> rows = rows(list.getView(), 2);
        assertEquals("工单号：10002", text(rows.get(0), R.id.tv_order_no));
        assertEquals("支持中", text(rows.get(0), R.id.tv_status));
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.btn_cancel).getVisibility());

        rows.get(1).findViewById(R.id.btn_cancel).performClick();
        // Request 10004 is taken up between the cancel click and its confirmation, so the redraw
        // after the cancellation shows that change as well.
        server.work.assignSupport(accepted.id, server.accounts.addUser("13800004008").userId);
        confirm();
        Backend.await("the cancellation", () -> "已取消".equals(text(rows(list.getView(), 2).get(1), R.id.tv_status)));
        // The cancelled request's status on the server becomes 03.
        assertEquals("03", waiting.status);
        assertEquals(View.GONE, rows(list.getView(), 2).get(1).findViewById(R.id.layout_op).getVisibility());
        // redrawn, the request taken up meanwhile offers the video and no longer 取消
        View taken = rows(list.getView(), 3).get(2);
        assertEquals(View.GONE, taken.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(View.VISIBLE, taken.findViewById(R.id.btn_video).getVisibility());

        View row = rows(list.getView(), 2).get(0);
        row.findViewById(R.id.iv_video_cover).performClick();
        VideoView player = ShadowDialog.getLatestDialog().findViewById(R.id.video_player);
        // The player's URI is the OSS URL built from the request's stored video key.
        assertEquals(OssService.buildUrl(given.videoUrl), shadowOf(player).getVideoURIString());
        ShadowDialog.getLatestDialog().dismiss();

        row.findViewById(R.id.btn_close).performClick();
        confirm();
        Backend.await("the close", () -> "已关闭".equals(text(rows(list.getView(), 2).get(0), R.id.tv_status)));
        // Closing a request that is being given also sets its status to 03.
        assertEquals("03", given.status);

        rows(list.getView(), 2).get(0).findViewById(R.id.tv_order_no).performClick();
        Intent order = Screens.started(list.getActivity());
        assertEquals(WorkDetailActivity.class.getName(), order.getComponent().getClassName());
        // The order number starts WorkDetailActivity with the order id in the extra:workId extra.
        assertEquals("10002", order.getStringExtra("extra:workId"));

        // a list longer than a page shows the next page when scrolled to its end
        Accounts.User many = server.accounts.addUser("13800004101");
        server.work.assign("10005", many.userId);
        // Sixteen requests are launched on one order for a fresh account, more than the first load
        // shows.
        for (int i = 0; i < 16; i++) {
            server.work.launchSupport(server.work.orders.get("10005"), many.userId, given.videoUrl, given.imageUrl);
        }
        RecyclerView longer = supportList("13800004101", 0).getView().findViewById(R.id.recycler_view);
        rows(longer, 15);
        // Each poll scrolls to the last item, which triggers the next load, until the adapter
        // holds all 16 requests.
        Backend.await("the second page", () -> {
            longer.scrollToPosition(longer.getAdapter().getItemCount() - 1);
            return ((BaseQuickAdapter<?, ?>) longer.getAdapter()).getData().size() == 16;
        });
    }

    /**
     * W20: the launcher starts a live session: the supporter is told, the key is issued and the live SDK signs in
     * with it, then the room opens; a session on a request closed meanwhile is refused to the supporter.
     */
    @Test
    public void liveSessionStarts() {
        Work.Support support = launched("13800005001", "10003", "13800005009");
        Accounts.User launcher = server.accounts.findByMobile("13800005001");
        Accounts.User supporter = server.accounts.findByMobile("13800005009");
        WorkSupportListFragment list = supportList("13800005001", 0);
        rows(list.getView(), 1).get(0).findViewById(R.id.btn_video).performClick();
        // Starting the session shows a MaterialDialog once the server has answered.
        Backend.await("the session started", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // The first notice on the server goes to the supporter.
        assertEquals(supporter.userId, server.work.notices.get(0).userId);
        MaterialDialog started = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("开启直播成功，请稍后，系统立刻通知工程师上线！", started.getContentView().getText().toString());
        started.getActionButton(DialogAction.POSITIVE).performClick();
        // In this test setting, the live SDK's sign-in fails with a toast saying the service is
        // not available.
        Backend.await("the live sign-in", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("live video service not available"));
        // The video key is stored under the launcher's id and the support id joined by a colon.
        assertTrue(server.work.videoKeys.containsKey(launcher.userId + ":" + support.id));

        List<ILiveEventHandler> handlers = ILiveSDK.getInstance().getEventHandlers();
        // The last handler registered with the live SDK belongs to this list, and calling its
        // onLoginSuccess makes the list open the room.
        handlers.get(handlers.size() - 1).onLoginSuccess(launcher.userId);
        Intent room = Screens.started(list.getActivity());
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        // The room id is the support id, passed as an int extra.
        assertEquals(support.id, room.getIntExtra("roomId", 0));
        Activity shown = Robolectric.buildActivity(RoomActivity.class, room).setup().get();
        assertEquals("工单号：10003", text(shown, R.id.tv_room_title));

        // a list that was left no longer hears the live SDK when a new list signs in
        list.getFragmentManager().beginTransaction().remove(list).commitNow();
        WorkSupportListFragment again = supportList("13800005001", 0);
        rows(again.getView(), 1).get(0).findViewById(R.id.btn_video).performClick();
        Backend.await("the second session", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog() != started);
        // The toast count is recorded before the second sign-in so the wait below only passes on a
        // toast shown after it.
        int toasts = ShadowToast.shownToastCount();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Backend.await("the second live sign-in", () -> ShadowToast.shownToastCount() > toasts);

        WorkSupportListFragment other = supportList("13800005009", 1);
        View row = rows(other.getView(), 1).get(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_video).getVisibility());
        // The request is closed on the server after the supporter's row has been drawn, so the
        // video button is still visible when it is clicked.
        server.work.closeSupport(support, launcher.userId);
        row.findViewById(R.id.btn_video).performClick();
        Backend.await("the refusal", () -> "该技术支持已关闭".equals(ShadowToast.getTextOfLatestToast()));
        // Only the launcher's two sessions produced notices; the refused attempt added none.
        assertEquals(2, server.work.notices.size());
    }
}
