/*
 * Drives the work-order tab of the main screen under Robolectric against one backend server,
 * started before the tests and stopped after them. Each test signs in with its own phone number
 * through Backend and reaches the tab through the Screens helpers. It then clicks tabs, rows and
 * dialogs, and checks both the rendered text and the orders, bids and assignments the server
 * stored. The device position comes from two system properties set for the whole class; one test
 * moves it only for its sign-in and restores it in a finally block. Results that arrive
 * asynchronously are polled with Backend.await instead of being read at once.
 */
package com.melnotia.emagic.worklist;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.baidu.mapapi.map.Marker;
import com.melnotia.emagic.Backend;
import com.melnotia.emagic.common.errors.ErrorMessages;
import com.melnotia.emagic.di.module.AppModule;
import com.melnotia.emagic.di.module.AppModule_ProvideDataRepositoryFactory;
import com.melnotia.emagic.di.module.AppModule_ProvideRemoteApiFactory;
import com.melnotia.emagic.di.module.OkHttpModule;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkIdParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkUserIdParams;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.main.fragment.WorkListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.activity.CustomerLocationActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkDetailActivity;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.FinishListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.ReceiptListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.WaitListFragment;
import com.melnotia.emagic.yxbang.widgets.EnhanceTabLayout;
import com.melnotia.library.compat.bottomnavigation.BottomNavigationBar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Accounts;
import server.BackendServer;
import server.Work;

import static com.melnotia.emagic.worklist.Screens.child;
import static com.melnotia.emagic.worklist.Screens.next;
import static com.melnotia.emagic.worklist.Screens.rows;
import static com.melnotia.emagic.worklist.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** W1-W6, W17, W21: the work-order tab, its three lists, grabbing an order and an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class WorkListTest {
    /**
     * Shared by every test in the class, so orders, bids and assignments changed by one test stay
     * changed for the tests that run after it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
        // These coordinates are the position the tab's lists are measured from, so the distances
        // asserted below, such as 1.1km for the nearest order, depend on them.
        System.setProperty("location.latitude", "39.9087");
        System.setProperty("location.longitude", "116.3975");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that test classes run later in the same JVM do not inherit this position.
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    private static WorkListFragment workTab(String phone) {
        // Permissions are granted before sign-in, so the main screen that signIn sets up already
        // has them when the tab is built.
        Screens.grantPermissions();
        return Screens.workTab(Backend.signIn(server, phone).get());
    }

    /**
     * W1, W2: logged out, the tab asks for the log-in; logged in, it shows its three lists, the first holding the
     * open orders near the reported position, nearest first.
     */
    @Test
    public void tabListsOpenOrdersNearThePosition() {
        // The false flag passed to newIntent gives a logged-out main screen, as the log-in
        // assertions below expect.
        MainActivity guest = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // The third item view inside the bar's first child is clicked; while logged out, it starts
        // LoginActivity instead of switching tabs.
        ViewGroup bar = guest.findViewById(R.id.bottom_navigation_bar);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(), Screens.started(guest).getComponent().getClassName());
        // The selection stays on position 0, which shows that the refused click did not move the
        // bar.
        assertEquals(0, ((BottomNavigationBar) bar).getCurrentSelectedPosition());

        // the home screen's "pending" entry opens the tab on its second list
        Screens.grantPermissions();
        MainActivity main = Backend.signIn(server, "13800001001").get();
        rows(main.getSupportFragmentManager().getFragments().get(0).getView(), 1);
        // The home screen's pending entry opens the work tab with its second tab, index 1, already
        // selected.
        main.findViewById(R.id.id_wait_deal_ll).performClick();
        WorkListFragment tab = Screens.workTab(main);
        TabLayout tabs = tab.getView().<EnhanceTabLayout>findViewById(R.id.enhance_tab_layout).getTabLayout();
        assertEquals(1, tabs.getSelectedTabPosition());
        // The child lookup by class checks that the list under the selected tab is the
        // WaitListFragment.
        child(tab, WaitListFragment.class);
        assertEquals("接单", tabs.getTabAt(0).getText());
        assertEquals("待处理", tabs.getTabAt(1).getText());
        assertEquals("已完成", tabs.getTabAt(2).getText());
        // The view switches to the first tab before its receipt list is read; the rows are sorted
        // nearest first, so row 0 is at 1.1km and row 3 is the farthest of the four.
        tabs.getTabAt(0).select();

        List<View> rows = rows(child(tab, ReceiptListFragment.class).getView(), 4);
        assertEquals(4, rows.size());
        assertEquals("详细地址：北京市东城区东长安街1号东方广场W1座", text(rows.get(0), R.id.id_xxdz_tv));
        assertEquals("当前距离：1.1km", text(rows.get(0), R.id.tv_distance));
        assertEquals("服务分类：复印机", text(rows.get(0), R.id.id_fwfl_tv));
        assertEquals("详细地址：北京市海淀区中关村大街27号", text(rows.get(3), R.id.id_xxdz_tv));

        // The third tab must hold a FinishListFragment.
        tabs.getTabAt(2).select();
        child(tab, FinishListFragment.class);
    }

    /** W3: a bid at a price is recorded and the row then shows the order as bid on; an empty price is not sent. */
    @Test
    public void grabAnOrderAtAPrice() {
        WorkListFragment tab = workTab("13800001002");
        Accounts.User user = server.accounts.findByMobile("13800001002");
        ReceiptListFragment list = child(tab, ReceiptListFragment.class);
        // The helper clicks the row's pick button and takes the dialog that opens; the price field
        // starts at 120.0, the price offered for this row's order.
        Dialog dialog = receiptDialog(rows(list.getView(), 4).get(1));
        assertEquals("120.0", ((EditText) dialog.findViewById(R.id.et_price)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_price)).setText("");
        // With the price cleared, confirming only shows a toast and keeps the dialog open, so no
        // bid reaches the server.
        dialog.findViewById(R.id.id_ok).performClick();
        assertEquals("请输入期望价格", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The dialog is dismissed so that the next getLatestDialog returns the newly opened dialog
        // and not this one.
        dialog.dismiss();

        // Rows are looked up again because the list may have rebuilt its views since the first
        // dialog.
        dialog = receiptDialog(rows(list.getView(), 4).get(1));
        ((EditText) dialog.findViewById(R.id.et_price)).setText("135.5");
        dialog.findViewById(R.id.id_ok).performClick();
        // The bid request is asynchronous, so the test waits for the success toast before it
        // inspects the server.
        Backend.await("the bid", () -> "操作成功,请等待指派".equals(ShadowToast.getTextOfLatestToast()));
        // The bid is stored on order 10002 under the bidder's user id, which shows that row 1 is
        // that order.
        assertEquals(Double.valueOf(135.5), server.work.orders.get("10002").bids.get(user.userId));
        // Once the order is bid on, the row disables its pick button and shows its marker icon.
        Backend.await("the row bid on", () -> !rows(list.getView(), 4).get(1).findViewById(R.id.tv_pick).isEnabled());
        assertEquals(View.VISIBLE, rows(list.getView(), 4).get(1).findViewById(R.id.iv_pk).getVisibility());
    }

    /**
     * A bid on an order the dispatcher assigned meanwhile is refused with the server's reason; an order bid on
     * that went to another engineer stays listed, locked; the one assigned to the bidder, at the price bid,
     * moves to the pending list.
     */
    @Test
    public void bidsRefusedOnceAssigned() {
        // The position is moved to the other city only for this sign-in; the finally block
        // restores the class default even if sign-in throws.
        System.setProperty("location.latitude", "31.2304");
        System.setProperty("location.longitude", "121.4737");
        Accounts.User rival = server.accounts.addUser("13800001009");
        WorkListFragment tab;
        ActivityController<MainActivity> screen;
        try {
            Screens.grantPermissions();
            // The controller is kept so the screen can be paused and resumed at the end of the
            // test.
            screen = Backend.signIn(server, "13800001003");
            tab = Screens.workTab(screen.get());
        } finally {
            System.setProperty("location.latitude", "39.9087");
            System.setProperty("location.longitude", "116.3975");
        }
        Accounts.User user = server.accounts.findByMobile("13800001003");
        ReceiptListFragment list = child(tab, ReceiptListFragment.class);
        List<View> rows = rows(list.getView(), 3);
        // A distance of 0m means row 0's order, 10007, sits exactly at the moved position; rows 1
        // and 2 are orders 10005 and 10006.
        assertEquals("当前距离：0m", text(rows.get(0), R.id.tv_distance));
        Dialog dialog = receiptDialog(rows.get(1));
        // The order is assigned after the dialog opens and before it is confirmed, so the server
        // refuses the bid and records none.
        server.work.assign("10005", rival.userId);
        dialog.findViewById(R.id.id_ok).performClick();
        Backend.await("the refusal", () -> "该工单已指派".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.work.orders.get("10005").bids.isEmpty());

        receiptDialog(rows.get(2)).findViewById(R.id.id_ok).performClick();
        Backend.await("the bid", () -> server.work.orders.get("10006").bids.containsKey(user.userId));
        // A rival bid is added and the rival is assigned, so this user loses order 10006, which it
        // bid on just above.
        server.work.orders.get("10006").bids.put(rival.userId, 100.0);
        server.work.assign("10006", rival.userId);
        dialog = receiptDialog(rows.get(0));
        ((EditText) dialog.findViewById(R.id.et_price)).setText("150");
        dialog.findViewById(R.id.id_ok).performClick();
        Backend.await("the bid on 10007", () -> Double.valueOf(150).equals(server.work.orders.get("10007").bids.get(user.userId)));
        // After the list reloads it holds two rows, since 10005 went to the rival without a bid
        // from this user; row 1 is 10006, still listed but with its pick button disabled.
        Backend.await("the assigned order locked", () -> !rows(list.getView(), 2).get(1).findViewById(R.id.tv_pick).isEnabled());
        View lost = rows(list.getView(), 2).get(1);
        assertEquals("详细地址：上海市徐汇区漕溪北路80号", text(lost, R.id.id_xxdz_tv));
        assertFalse(lost.findViewById(R.id.tv_pick).isEnabled());

        // Assigning this user to 10007 sets the order's price to the 150 the user bid, which the
        // pending row then shows as its fee.
        server.work.assign("10007", user.userId);
        assertEquals(150.0, server.work.orders.get("10007").price, 0);
        tab.getView().<EnhanceTabLayout>findViewById(R.id.enhance_tab_layout).getTabLayout().getTabAt(1).select();
        List<View> pending = rows(child(tab, WaitListFragment.class).getView(), 1);
        assertEquals("服  务  费：150元", text(pending.get(0), R.id.id_fwf_tv));

        // the completed list, empty at first, shows the order completed meanwhile when the screen comes back
        tab.getView().<EnhanceTabLayout>findViewById(R.id.enhance_tab_layout).getTabLayout().getTabAt(2).select();
        FinishListFragment completed = child(tab, FinishListFragment.class);
        // The completed list shows its error view when it is empty.
        Backend.await("the empty list", () -> completed.getView().findViewById(R.id.error_view).isShown());
        server.work.orders.get("10007").status = "完成";
        // Pausing and resuming the screen makes the completed list load again and pick up the
        // order the server just marked complete.
        screen.pause().resume();
        assertEquals("单号：10007", text(rows(completed.getView(), 1).get(0), R.id.tv_order_no));
        assertFalse(completed.getView().findViewById(R.id.error_view).isShown());
    }

    private static Dialog receiptDialog(View row) {
        // The pick button opens the bid dialog; the helper relies on that dialog being the latest
        // one shown.
        row.findViewById(R.id.tv_pick).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** W4-W6: the pending and the completed orders of the engineer, each opening the order with its log. */
    @Test
    public void pendingAndCompletedOrdersOpenTheirDetail() {
        // This account already has assigned orders: two pending, led by 10012 with a fee of 100,
        // and completed ones led by 10014.
        WorkListFragment tab = workTab("13900000001");
        Accounts.User user = server.accounts.findByMobile("13900000001");
        MainActivity main = (MainActivity) tab.getActivity();
        TabLayout tabs = tab.getView().<EnhanceTabLayout>findViewById(R.id.enhance_tab_layout).getTabLayout();
        tabs.getTabAt(1).select();
        List<View> pending = rows(child(tab, WaitListFragment.class).getView(), 2);
        assertEquals(2, pending.size());
        Work.Order order = server.work.orders.get("10012");
        assertEquals("单号：10012", text(pending.get(0), R.id.tv_order_no));
        assertEquals("服  务  费：100元", text(pending.get(0), R.id.id_fwf_tv));
        assertEquals(user.userId, order.engineer);
        pending.get(0).performClick();
        // The helper takes the WorkDetailActivity that the main screen started and builds it.
        WorkDetailActivity detail = next(main, WorkDetailActivity.class);
        Backend.await("the detail", () -> text(detail, R.id.id_kh_tv).contains("东城区人民医院"));
        assertEquals("详细地址：北京市东城区东单北大街5号", text(detail, R.id.id_xxdz_tv));
        // The order's numeric rid reaches the detail screen as a string extra.
        assertEquals(String.valueOf(order.rid), detail.getIntent().getStringExtra("rid"));
        // laid out on the phone's screen, the log shows its row below the order
        RecyclerView log = detail.findViewById(R.id.rv_progress);
        // The test waits for layout as well as for data, since a child of height 0 would mean the
        // log row was bound but not laid out.
        Backend.await("the log shown", () -> log.getChildCount() > 0 && log.getChildAt(0).getHeight() > 0);
        assertEquals("工单指派", text(log.getChildAt(0), R.id.tv_op_name));

        // the customer's place on the map
        detail.findViewById(R.id.id_xxdz_tv).performClick();
        CustomerLocationActivity map = next(detail, CustomerLocationActivity.class);
        Marker marker = (Marker) map.<com.baidu.mapapi.map.MapView>findViewById(R.id.id_baidumap_customer).getMap().getOverlays().get(0);
        assertEquals(order.lat, marker.getPosition().latitude, 1e-9);
        assertEquals(order.lng, marker.getPosition().longitude, 1e-9);

        tabs.getTabAt(2).select();
        List<View> finished = rows(child(tab, FinishListFragment.class).getView(), 2);
        assertEquals("单号：10014", text(finished.get(0), R.id.tv_order_no));
        assertEquals("完成", text(finished.get(0), R.id.tv_status));
        finished.get(0).performClick();
        WorkDetailActivity done = next(main, WorkDetailActivity.class);
        // A completed order passes its status to the detail screen as an extra.
        assertEquals("完成", done.getIntent().getStringExtra("status"));
        Backend.await("the detail", () -> text(done, R.id.id_kh_tv).contains("首都图书馆"));
    }

    /**
     * W21 and the handling-log call of W6, which no screen makes: as the repository the program builds calls
     * them; a request for an unknown order is refused.
     */
    @Test
    public void faultTypesAndHandlingLogsThroughTheRepository() {
        // Signs in first, as the screens do, before calling the repository directly.
        Backend.signIn(server, "13900000002");
        Context app = RuntimeEnvironment.getApplication();
        // Builds the ApiService the same way the DI factories do: an OkHttp client wrapped in the
        // remote API, which is wrapped in the data repository.
        AppModule module = new AppModule();
        ApiService api = AppModule_ProvideDataRepositoryFactory.provideDataRepository(module, app,
                AppModule_ProvideRemoteApiFactory.provideRemoteApi(module, app, new OkHttpModule().provideClient()));
        // toBlocking().first() blocks until the observable emits its first item, or rethrows its
        // error.
        assertNotNull(api.requestEmpty().toBlocking().first());
        assertNotNull(api.operateWork(new WorkIdParams()).toBlocking().first());

        WorkUserIdParams unknown = new WorkUserIdParams();
        unknown.setUserId(server.accounts.findByMobile("13900000002").userId);
        // The user id is real and only the order id is unknown, so the refusal concerns the order
        // alone.
        unknown.setWorkId("99999");
        try {
            api.loadWorkDetail(unknown).toBlocking().first();
            // AssertionError is not a RuntimeException, so the catch below does not swallow it and
            // the test fails.
            throw new AssertionError("an unknown order was answered");
        } catch (RuntimeException refused) {
            // ErrorMessages pulls the server's refusal text out of the exception.
            assertEquals("工单不存在", ErrorMessages.getErrorMessage(refused));
        }
    }
}
