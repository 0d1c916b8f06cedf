/*
 * Robolectric tests with native graphics that run each work action on an order end to end against
 * one shared backend server. Each test opens an order's detail through Screens.openOrder, picks an
 * action from the sheet, fills in the screen and confirms it through its menu item. It then checks
 * the server's order log, status, stored objects or shipments, and reopens the detail with back()
 * so the log entry's detail screen can be checked. All the tests share one server and some add to
 * the same order's log, so refusals are checked against the log size taken just before, and
 * successes through last().
 */
package com.melnotia.emagic.worklist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.melnotia.emagic.Backend;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkActionDetailActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkApplyAccActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkCompleteActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkDetailActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkFaultCheckActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkFeedbackActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkPunchClockActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSendBackActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSignatureActivity;
import com.melnotia.emagic.yxbang.widgets.NoScrollGridView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import server.BackendServer;
import server.Work;

import static com.melnotia.emagic.worklist.Screens.action;
import static com.melnotia.emagic.worklist.Screens.back;
import static com.melnotia.emagic.worklist.Screens.logDetail;
import static com.melnotia.emagic.worklist.Screens.openOrder;
import static com.melnotia.emagic.worklist.Screens.photo;
import static com.melnotia.emagic.worklist.Screens.pick;
import static com.melnotia.emagic.worklist.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** W7-W16: the action sheet of an order, each work action, and the details of the actions done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkActionTest {
    /**
     * Created once for the class; orders changed by one test stay changed for the others.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
        // These properties give the device position, which punchInAtThePosition checks as the
        // marker's latitude and the logged longitude; stopServer clears them so they do not leak
        // into other classes.
        System.setProperty("location.latitude", "39.9087");
        System.setProperty("location.longitude", "116.3975");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    /**
     * Reads the newest log entry on the server; an unknown order or an empty log makes this throw
     * instead of returning null.
     */
    private static Work.Action last(String orderId) {
        List<Work.Action> log = server.work.orders.get(orderId).log;
        return log.get(log.size() - 1);
    }

    /** The value a TitleIndicator row shows after its title. */
    private static String subtitle(View row, int id) {
        // The value is the fourth child (index 3) of the row's group, so a row with another child
        // layout fails here.
        return ((TextView) ((ViewGroup) row.findViewById(id)).getChildAt(3)).getText().toString();
    }

    private static void confirm(Activity screen) {
        // Every action screen sends its form through this one menu item.
        shadowOf(screen).clickMenuItem(R.id.confirmfankui_menu);
    }

    /** W7: each action of a pending order opens its screen; a completed order only lets parts be sent back. */
    @Test
    public void actionSheetOpensEachAction() {
        // Order 10012 in the pending list (tab index 1) is used only to check which screen each
        // action opens.
        ActivityController<WorkDetailActivity> detail = openOrder(server, "13900000001", 1, "10012");
        int[] actions = {R.id.id_gdfk, R.id.id_pjsq, R.id.id_gzqr, R.id.id_dk, R.id.id_wgzm, R.id.id_pjjh};
        // Paired with actions by index: the action at position i must open the screen at position
        // i.
        Class<?>[] screens = {WorkFeedbackActivity.class, WorkApplyAccActivity.class, WorkFaultCheckActivity.class,
                WorkPunchClockActivity.class, WorkCompleteActivity.class, WorkSendBackActivity.class};
        for (int i = 0; i < actions.length; i++) {
            // A new detail screen for each action, so the started intent that Screens.started
            // reads comes from this tap alone.
            WorkDetailActivity screen = Robolectric.buildActivity(WorkDetailActivity.class, detail.getIntent()).setup().get();
            screen.findViewById(R.id.btn_action).performClick();
            ShadowDialog.getLatestDialog().findViewById(actions[i]).performClick();
            Intent opened = Screens.started(screen);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals("10012", opened.getStringExtra("extra:workId"));
        }

        // Order 10013 in the completed list (tab index 2).
        WorkDetailActivity done = openOrder(server, "13900000001", 2, "10013").get();
        done.findViewById(R.id.btn_action).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // On a completed order the feedback icon uses the grey image, matched by the resource it
        // was made from.
        assertEquals(R.mipmap.ic_gdfk_grey, shadowOf(((ImageView) sheet.findViewById(R.id.iv_gdfk)).getDrawable()).getCreatedFromResId());
        sheet.findViewById(R.id.id_gdfk).performClick();
        // Tapping the greyed feedback leaves the sheet open and starts no screen.
        assertTrue(sheet.isShowing());
        assertNull(shadowOf(done).peekNextStartedActivity());
        // Sending parts back is still allowed after completion.
        sheet.findViewById(R.id.id_pjjh).performClick();
        assertEquals(WorkSendBackActivity.class.getName(), Screens.started(done).getComponent().getClassName());
    }

    /** W8, W14: feedback is logged on the order and shown as its detail; without content nothing is sent. */
    @Test
    public void feedbackIsLoggedAndShown() {
        ActivityController<WorkDetailActivity> detail = openOrder(server, "13900000001", 1, "10011");
        WorkFeedbackActivity feedback = action(detail.get(), R.id.id_gdfk, WorkFeedbackActivity.class).get();
        // The methods come from the server; the form is only sent once the default method is
        // shown.
        Backend.await("the methods", () -> "上门维修".equals(text(feedback, R.id.tv_method)));
        // Log size before an empty confirm, so the refusal can be shown to add nothing.
        int logged = server.work.orders.get("10011").log.size();
        confirm(feedback);
        assertFalse(feedback.isFinishing());
        assertEquals(logged, server.work.orders.get("10011").log.size());

        ((EditText) feedback.findViewById(R.id.id_input_detail_feedback_info)).setText("已更换搓纸轮，双面复印恢复正常");
        confirm(feedback);
        Backend.await("the feedback sent", feedback::isFinishing);
        // The server logs the feedback with its method in the detail map and moves the order to
        // 处理中.
        Work.Action step = last("10011");
        assertEquals("工单反馈", step.title);
        assertEquals("上门维修", ((Map<?, ?>) step.detail).get("Method"));
        assertEquals("处理中", server.work.orders.get("10011").status);

        // back() brings the detail screen round its lifecycle again so it shows the new log row
        // before the row is opened.
        WorkActionDetailActivity shown = logDetail(back(detail), "工单反馈");
        Backend.await("the feedback", () -> text(shown, R.id.tv_action_info).contains("反馈内容：已更换搓纸轮，双面复印恢复正常"));
        assertTrue(text(shown, R.id.tv_action_info).contains("处理方式：上门维修"));
    }

    /** W9, W15: a part request is logged with its parts, listed in its records; a count that is no number is refused. */
    @Test
    public void partRequestListedInItsRecords() {
        ActivityController<WorkDetailActivity> detail = openOrder(server, "13900000001", 1, "10011");
        WorkApplyAccActivity apply = action(detail.get(), R.id.id_pjsq, WorkApplyAccActivity.class).get();
        // Units load from the server; 件 being shown means the form is ready.
        Backend.await("the units", () -> "件".equals(text(apply, R.id.tv_unit)));
        ((EditText) apply.findViewById(R.id.et_acc_name)).setText("定影组件");
        ((EditText) apply.findViewById(R.id.et_acc_num)).setText("0");
        int logged = server.work.orders.get("10011").log.size();
        confirm(apply);
        Backend.await("the refusal", () -> "配件数量必须是正整数".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(logged, server.work.orders.get("10011").log.size());

        ((EditText) apply.findViewById(R.id.et_acc_num)).setText("2");
        ((EditText) apply.findViewById(R.id.et_acc_des)).setText("原厂件");
        confirm(apply);
        Backend.await("the request sent", apply::isFinishing);
        assertEquals("配件申请", last("10011").title);

        WorkActionDetailActivity records = logDetail(back(detail), "配件申请");
        // The first row of the records list holds the part just requested.
        View row = Screens.rows((View) records.findViewById(R.id.layout_action_fragment), 1).get(0);
        assertEquals("定影组件", subtitle(row, R.id.ti_name));
        assertEquals("原厂件", text(row, R.id.tv_des));
    }

    /** W10, W14: a fault check uploads its photos and keeps their keys; a photo gone before sending stops it. */
    @Test
    public void faultCheckWithPhotos() throws Exception {
        ActivityController<WorkDetailActivity> detail = openOrder(server, "13900000001", 1, "10011");
        WorkFaultCheckActivity check = action(detail.get(), R.id.id_gzqr, WorkFaultCheckActivity.class).get();
        ((EditText) check.findViewById(R.id.et_fault_des)).setText("搓纸轮磨损");
        int[] slots = {R.id.iv_photo_one, R.id.iv_photo_two, R.id.iv_photo_three};
        // Its file is deleted after being picked, to make the upload fail at send time.
        File gone = photo("gone.png", Color.BLACK);
        // Color.RED is 0xFFFF0000 and Color.RED + 1 is 0xFFFF0001, one step of blue, so the two
        // PNGs differ in bytes and a swap between slots would be caught.
        File[] photos = {photo("fault0.png", Color.RED), photo("fault1.png", Color.RED + 1), gone};
        // Each slot's tap starts a picker request that pick() answers at once with that slot's
        // file.
        for (int i = 0; i < slots.length; i++) {
            check.findViewById(slots[i]).performClick();
            pick(check, photos[i]);
        }
        gone.delete();
        int logged = server.work.orders.get("10011").log.size();
        int toasts = ShadowToast.shownToastCount();
        confirm(check);
        // Toasts are counted instead of matched by text, so any new toast counts as the failure
        // being shown.
        Backend.await("the failure shown", () -> ShadowToast.shownToastCount() > toasts);
        assertFalse(check.isFinishing());
        assertEquals(logged, server.work.orders.get("10011").log.size());
        check.findViewById(R.id.iv_photo_three).performClick();
        // The assignment also replaces photos[2], so the byte check below compares the third slot
        // with the file actually sent.
        pick(check, photos[2] = photo("fault2.png", Color.BLUE));
        confirm(check);
        Backend.await("the fault check sent", check::isFinishing);
        Map<?, ?> fault = (Map<?, ?>) last("10011").detail;
        assertEquals("搓纸轮磨损", fault.get("Des"));
        // each slot keeps its own photo
        String[] keys = {"UrlOne", "UrlTwo", "UrlThree"};
        for (int i = 0; i < keys.length; i++) {
            // Each URL field holds an object key, and the stored bytes must equal that slot's file
            // byte for byte.
            assertArrayEquals(keys[i], Files.readAllBytes(photos[i].toPath()), server.objects.get((String) fault.get(keys[i])));
        }

        WorkActionDetailActivity shown = logDetail(back(detail), "故障确认");
        Backend.await("the photos", () -> ((NoScrollGridView) shown.findViewById(R.id.gv_images)).getAdapter() != null);
        // The log detail shows one image per uploaded photo, three here.
        assertEquals(3, ((NoScrollGridView) shown.findViewById(R.id.gv_images)).getAdapter().getCount());
    }

    /** W11, W14: punching in records the reported position, shown on the map; far from the customer it is refused. */
    @Test
    public void punchInAtThePosition() {
        // Order 10012's customer is away from the reported position, so its punch-in is refused.
        ActivityController<WorkDetailActivity> far = openOrder(server, "13900000001", 1, "10012");
        WorkPunchClockActivity refused = action(far.get(), R.id.id_dk, WorkPunchClockActivity.class).get();
        // The punch button is tapped only after an address has been shown, so the refusal comes
        // from distance, not a missing position.
        Backend.await("the position", () -> text(refused, R.id.id_address_detail).length() > 0);
        refused.findViewById(R.id.id_punch_clock_time).performClick();
        Backend.await("the refusal", () -> "不在客户地址附近，无法打卡".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());

        ActivityController<WorkDetailActivity> detail = openOrder(server, "13900000001", 1, "10011");
        WorkPunchClockActivity clock = action(detail.get(), R.id.id_dk, WorkPunchClockActivity.class).get();
        // Order 10011 is near the reported position; the address shown is the one the server
        // returns for it.
        Backend.await("the position", () -> "北京市东城区东长安街".equals(text(clock, R.id.id_address_detail)));
        // The map's first overlay is the marker for the reported position, within 1e-9 degrees.
        Marker here = (Marker) clock.<MapView>findViewById(R.id.id_baidumap_punch).getMap().getOverlays().get(0);
        assertEquals(39.9087, here.getPosition().latitude, 1e-9);
        clock.findViewById(R.id.id_punch_clock_time).performClick();
        Backend.await("the punch-in", clock::isFinishing);
        assertEquals("打卡", last("10011").title);
        // The logged detail keeps the longitude as a Double under "lng".
        assertEquals(116.3975, (Double) ((Map<?, ?>) last("10011").detail).get("lng"), 1e-9);

        WorkActionDetailActivity shown = logDetail(back(detail), "打卡");
        // The log detail shows its map only for an action that has a position.
        Backend.await("the map", () -> shown.findViewById(R.id.id_baidumap_action).getVisibility() == View.VISIBLE);
        Marker marker = (Marker) shown.<MapView>findViewById(R.id.id_baidumap_action).getMap().getOverlays().get(0);
        assertEquals(39.9087, marker.getPosition().latitude, 1e-9);
    }

    /**
     * W12, W14: the completion proof with photos and the customer's signature completes the order; without a
     * signature nothing is sent; actions from a screen opened before completion are refused.
     */
    @Test
    public void completionWithSignature() {
        // Order 10021 of a second engineer, so the orders changed by the first engineer's tests
        // are left alone.
        ActivityController<WorkDetailActivity> detail = openOrder(server, "13900000002", 1, "10021");
        // This feedback screen is opened from its own detail screen before the order completes, so
        // it can be sent afterwards.
        WorkFeedbackActivity stale = action(Robolectric.buildActivity(WorkDetailActivity.class, detail.getIntent()).setup().get(),
                R.id.id_gdfk, WorkFeedbackActivity.class).get();
        WorkCompleteActivity complete = action(detail.get(), R.id.id_wgzm, WorkCompleteActivity.class).get();
        Backend.await("the methods", () -> "上门维修".equals(text(complete, R.id.tv_method)));
        ((EditText) complete.findViewById(R.id.et_customer_phone)).setText("13700000000");
        ((EditText) complete.findViewById(R.id.et_complete_des)).setText("更换纸盒传感器");
        complete.findViewById(R.id.iv_photo_one).performClick();
        pick(complete, photo("done.png", Color.GREEN));
        confirm(complete);
        // With a photo but no signature the toast asks for the customer's signature, and the
        // status is still 待处理.
        assertEquals("请客户签名", ShadowToast.getTextOfLatestToast());
        assertEquals("待处理", server.work.orders.get("10021").status);

        complete.findViewById(R.id.iv_sign).performClick();
        ActivityController<WorkSignatureActivity> pad = Screens.nextController(complete, WorkSignatureActivity.class);
        View signature = pad.get().findViewById(R.id.id_signature);
        // Runs pending main-looper work before the strokes are drawn on the signature view.
        shadowOf(Looper.getMainLooper()).idle();
        long t = android.os.SystemClock.uptimeMillis();
        // Down at (20, 30), move to (120, 80) and up there make one stroke, so the pad has
        // something to save.
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 30, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 80, 0));
        pad.get().findViewById(R.id.btn_save).performClick();
        assertTrue(pad.get().isFinishing());
        // Robolectric does not pass one screen's result to another, so the pad's code and intent
        // are handed to the completion screen by hand.
        shadowOf(complete).receiveResult(shadowOf(complete).getNextStartedActivityForResult().intent,
                shadowOf(pad.get()).getResultCode(), shadowOf(pad.get()).getResultIntent());
        confirm(complete);
        Backend.await("the completion sent", complete::isFinishing);
        Work.Order order = server.work.orders.get("10021");
        assertEquals("完成", order.status);
        Map<?, ?> proof = (Map<?, ?>) last("10021").detail;
        byte[] sign = server.objects.get((String) proof.get("CustomerSign"));
        // 0x89 is the first byte of the PNG signature, so the stored signature is a PNG.
        assertEquals(0x89, sign[0] & 0xFF);
        assertTrue(server.objects.containsKey((String) proof.get("UrlOne")));

        ((EditText) stale.findViewById(R.id.id_input_detail_feedback_info)).setText("回访");
        confirm(stale);
        // Once the order is complete the server refuses the stale feedback with the 工单已完成 toast.
        Backend.await("the refusal", () -> "工单已完成".equals(ShadowToast.getTextOfLatestToast()));

        WorkActionDetailActivity shown = logDetail(back(detail), "完工证明");
        // The proof's detail lists the customer phone typed in, and the signature image is shown.
        Backend.await("the proof", () -> text(shown, R.id.tv_action_info).contains("客户电话：13700000000"));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.iv_sign).getVisibility());
    }

    /** W13, W16: parts sent back after completion are logged with their waybill, whose tracking the records show. */
    @Test
    public void partsSentBackAndTracked() {
        // Order 10022 in the completed list, since parts are sent back after completion.
        ActivityController<WorkDetailActivity> detail = openOrder(server, "13900000002", 2, "10022");
        WorkSendBackActivity send = action(detail.get(), R.id.id_pjjh, WorkSendBackActivity.class).get();
        // The part type and unit defaults come from the server and must be shown before the form
        // is filled.
        Backend.await("the options", () -> "故障件".equals(text(send, R.id.tv_acc_type)) && "件".equals(text(send, R.id.tv_unit)));
        ((EditText) send.findViewById(R.id.et_acc_name)).setText("硒鼓");
        ((EditText) send.findViewById(R.id.et_acc_num)).setText("1");
        confirm(send);
        // Name and count alone are refused; the toast lists all the required fields, the waybill
        // among them.
        assertEquals("请填写配件名称、数量、单位、类型和运单号", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.et_logistical_num)).setText("SF100200300");
        ((EditText) send.findViewById(R.id.et_box_num)).setText("B-01");
        confirm(send);
        Backend.await("the parts sent", send::isFinishing);
        // The server records the shipment under its waybill with the company it resolved.
        assertEquals("顺丰速运", server.work.shipments.get("SF100200300").company);

        WorkActionDetailActivity records = logDetail(back(detail), "配件寄回");
        View row = Screens.rows((View) records.findViewById(R.id.layout_action_fragment), 1).get(0);
        assertEquals("B-01", subtitle(row, R.id.ti_material_num));
        // Tapping the logistics row opens a popup window with the tracking, not a new screen.
        row.findViewById(R.id.ti_logistics).performClick();
        Backend.await("the tracking", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("顺丰速运", text(popup, R.id.tv_logistics_name));
        assertEquals("运单号SF100200300", text(popup, R.id.yundanhao));
        // The first tracking entry reports the pickup by that carrier.
        View station = Screens.rows((RecyclerView) popup.findViewById(R.id.rv_logistics), 1).get(0);
        assertTrue(text(station, R.id.id_wuliu_name).startsWith("【顺丰速运】已揽收"));
    }
}
