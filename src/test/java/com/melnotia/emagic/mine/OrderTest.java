/*
 * Tests the buyer's and the seller's order lists, the actions on each order and the order detail,
 * against one backend server started for the class and stopped after it. Each test first calls
 * order(), which registers a new seller and buyer, funds the buyer, gives them an address,
 * publishes goods and buys one unit through the payment API, and can ship it too. The test then
 * opens a list through the Mine tab, waits with row() for the status it expects, presses row
 * buttons and answers dialogs with confirm(). Finally it checks the toasts and the server's order
 * status, balances and stock. The server and the phone counter are static, so all tests share
 * them, and the fresh users keep each test's orders apart.
 */
package com.melnotia.emagic.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.Backend;
import com.melnotia.emagic.common.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MyOrderActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MySaleOrderActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.OrderDetailActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.RefuseActivity;
import com.melnotia.emagic.yxbang.modules.mine.base.CustomTabActivity;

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
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import server.Accounts;
import server.BackendServer;
import server.Market;
import server.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M9-M14: the buyer's and the seller's orders, each action on them, and the order detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Set once in startServer before any test runs and used by every helper, so tests see each
     * other's users and orders.
     */
    private static BackendServer server;
    /**
     * Only grows, and each order() call takes two values. A first call gets seller suffix 0001 and
     * buyer suffix 0002.
     */
    private static int phones;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A seller's goods bought (and paid from the balance) by a buyer; shipped with SF001 if asked. */
    static Market.Order order(boolean shipped) {
        // %04d pads the counter to four digits, so the prefix plus suffix stays eleven digits
        // until the counter passes 9999.
        Accounts.User seller = server.accounts.addUser("1370000" + String.format("%04d", ++phones));
        Accounts.User buyer = server.accounts.addUser("1370000" + String.format("%04d", ++phones));
        // The buyer starts with 200 and pays 80, which leaves 120; a cancel must bring it back to
        // 200.
        server.wallet.addMoney(buyer, 200, "充值");
        Settings.Address address = new Settings.Address();
        // Derived from the growing counter, so every order's address gets its own id.
        address.addressId = 100 + phones;
        address.linkName = "赵收货";
        address.linkTel = "13600000000";
        address.addressDesc = "人民路1号";
        address.PRONAME = "浙江省";
        address.CITYNAME = "杭州市";
        address.AREANAME = "西湖区";
        server.settings.addressesOf(buyer).add(address);
        // Price 80 and stock 2, so buying one leaves 1 and a cancel must restore 2.
        Market.Goods goods = server.market.publish(seller, "CT球管", "九成新", "sell", new BigDecimal("80"), 2,
                Collections.singletonList("market/tube.jpg"));
        // Pays with the balance. The amount 80.00 is the count 1 times the price 80.
        MyContentTest.call(server, "mobileMarket/MarketPayApi", "{\"userId\":\"" + buyer.userId + "\",\"marketId\":\""
                + goods.marketId + "\",\"count\":\"1\",\"amount\":\"80.00\",\"addressId\":\"" + address.addressId
                + "\",\"payType\":\"balance\"}");
        // The buyer is new, so the first order with their id is the one just paid; get() throws if
        // the payment made no order.
        Market.Order order = server.market.orders.values().stream().filter(o -> o.buyerId.equals(buyer.userId)).findFirst().get();
        if (shipped) {
            // Shipping with SF001 moves the order to the state the lists show as 待收货, as later
            // tests assert.
            ship(order, "SF001");
        }
        return order;
    }

    static void ship(Market.Order order, String expressNo) {
        // Sent as the goods' owner, the seller, because shipping is the seller's action.
        MyContentTest.call(server, "mobileMine/OrderExpressReturnApi", "{\"userId\":\"" + order.goods.userId
                + "\",\"orderId\":\"" + order.orderId + "\",\"expressNo\":\"" + expressNo + "\"}");
    }

    static Accounts.User user(String userId) {
        return server.accounts.users.get(userId);
    }

    static MyOrderActivity buyerOrders(Market.Order order) {
        // Signs in with the buyer's mobile and opens their list from the Mine tab.
        MainActivity main = MineTest.mineTab(server, user(order.buyerId).mobile);
        return MineTest.open(main, R.id.ll_my_order, MyOrderActivity.class);
    }

    static MySaleOrderActivity sellerOrders(Market.Order order) {
        MainActivity main = MineTest.mineTab(server, user(order.goods.userId).mobile);
        return MineTest.open(main, R.id.ll_my_sale_order, MySaleOrderActivity.class);
    }

    /** The first row once it shows the status given. */
    static View row(CustomTabActivity screen, String status) {
        // The list fills in later, so this first waits until some row's status text matches. It
        // then returns the first child of the list, which is the matching row when the user has
        // only the one order.
        Backend.await("a row " + status, () -> WalletTest.rows(screen, R.id.id_goods_status).contains(status));
        RecyclerView list = MyContentTest.list(screen, 1);
        return list.getChildAt(0);
    }

    static void confirm(String message) {
        // Takes the most recent dialog, checks its message and then presses OK, so a wrong dialog
        // fails the test before anything is sent.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.id_ok).performClick();
    }

    static boolean shown(View row, int id) {
        // Only VISIBLE counts, so GONE and INVISIBLE buttons both read as not shown.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void buyerOrdersByStateWithLogistics() {
        Market.Order order = order(true);
        MyOrderActivity screen = buyerOrders(order);
        View row = row(screen, "待收货");
        // A shipped order offers logistics, confirm-receipt and refuse, and no longer offers
        // cancel.
        assertTrue(shown(row, R.id.id_ckwl) && shown(row, R.id.id_qrsh) && shown(row, R.id.id_jjsh) && !shown(row, R.id.id_qxdd));
        assertEquals("CT球管", ((TextView) row.findViewById(R.id.id_goods_name)).getText().toString());

        row.findViewById(R.id.id_view_address).performClick();
        String address = ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
        assertTrue(address, address.contains("赵收货") && address.contains("13600000000") && address.contains("人民路1号"));

        row.findViewById(R.id.id_ckwl).performClick();
        // The logistics popup shows only after its data arrives, hence the wait before reading it.
        Backend.await("the logistics", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View logistics = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("运单号SF001", ((TextView) logistics.findViewById(R.id.yundanhao)).getText().toString());
        assertEquals(1, ((RecyclerView) logistics.findViewById(R.id.rv_logistics)).getAdapter().getItemCount());

        // Tab 1 has no order waiting to ship, so the error view shows; tab 2 lists the order
        // again.
        MyContentTest.tab(screen, 1);
        Backend.await("no order waiting to ship", () -> screen.findViewById(R.id.error_view).isShown());
        MyContentTest.tab(screen, 2);
        row(screen, "待收货");
    }

    @Test
    public void confirmReceipt() {
        Market.Order order = order(true);
        MyOrderActivity screen = buyerOrders(order);
        row(screen, "待收货").findViewById(R.id.id_qrsh).performClick();
        confirm("请问您确定要收货吗");
        Backend.await("the receipt", () -> ShadowToast.showedToast("已确认收货"));
        assertEquals(Market.DONE, order.status);
        // Confirming receipt completes the order and credits the seller the 80 paid.
        assertEquals(80.0, user(order.goods.userId).balance, 1e-9);
        row(screen, "已完成");
    }

    @Test
    public void cancelOrder() {
        Market.Order order = order(false);
        MyOrderActivity screen = buyerOrders(order);
        row(screen, "待发货").findViewById(R.id.id_qxdd).performClick();
        confirm("请问您确定要取消订单吗");
        Backend.await("the cancel", () -> ShadowToast.showedToast("订单已取消"));
        assertEquals(Market.CANCELLED, order.status);
        // The refund brings the buyer from 120 back to 200, and the stock goes from 1 back to 2.
        assertEquals(200.0, user(order.buyerId).balance, 1e-9);
        assertEquals(2, order.goods.stocks);
        row(screen, "已取消");
    }

    /** Shipped meanwhile: the buyer's cancel, offered by the list still showing 待发货, is refused. */
    @Test
    public void cancelAfterShippingIsRefused() {
        Market.Order order = order(false);
        MyOrderActivity screen = buyerOrders(order);
        View row = row(screen, "待发货");
        // Shipping after the row has loaded leaves a stale row that still offers cancel, so the
        // server must be the one to refuse.
        ship(order, "SF002");
        row.findViewById(R.id.id_qxdd).performClick();
        confirm("请问您确定要取消订单吗");
        Backend.await("the refusal", () -> ShadowToast.showedToast("订单当前状态为待收货，不能进行此操作"));
        assertEquals(Market.TO_RECEIVE, order.status);
        // Nothing is refunded, so the buyer keeps 200 − 80 = 120.
        assertEquals(120.0, user(order.buyerId).balance, 1e-9);
    }

    @Test
    public void refuseWithReasonAndPhotos() throws Exception {
        Market.Order order = order(true);
        MyOrderActivity orders = buyerOrders(order);
        row(orders, "待收货").findViewById(R.id.id_jjsh).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        // The refuse screen is built from the intent the list started, so it receives the order it
        // was opened for.
        RefuseActivity refuse = Robolectric.buildActivity(RefuseActivity.class, next).setup().get();
        // Submitting with no reason fails on the screen's own check, before any request.
        refuse.findViewById(R.id.tv_refuse_submit).performClick();
        assertTrue(ShadowToast.showedToast("请填写拒收原因"));

        // Granted so that tapping the grid opens the photo picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked");
        dir.mkdirs();
        ArrayList<Uri> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File photo = new File(dir, "damage" + i + ".png");
            // Small files with a few bytes each stand in for the picked photos.
            Files.write(photo.toPath(), ("png " + i).getBytes(StandardCharsets.UTF_8));
            photos.add(Uri.fromFile(photo));
        }
        GridView grid = (GridView) refuse.findViewById(R.id.gv_refuse_photo);
        // Tapping the first grid cell starts the photo picker activity, which is checked next.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent pick = shadowOf(refuse).getNextStartedActivity();
        assertEquals(PhotoSelectionActivity.class.getName(), pick.getComponent().getClassName());
        // Hands the two file URIs back as the picker's OK result.
        shadowOf(refuse).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PhotoSelectionActivity.EXTRA_RESULT_SELECTION, photos));
        ((TextView) refuse.findViewById(R.id.et_refuse_reason)).setText("球管有裂纹");
        MyContentTest.pace(1000);
        refuse.findViewById(R.id.tv_refuse_submit).performClick();
        Backend.await("the refusal sent", refuse::isFinishing);
        assertTrue(ShadowToast.showedToast("已提交拒收申请"));
        assertEquals(Market.TO_RETURN, order.status);
        assertEquals("球管有裂纹", order.refuseReason);
        assertEquals(2, order.refuseImages.size());
        // The order stores a key for each photo, and each key must be the end of some path the
        // server stored, which shows every photo was uploaded.
        for (String key : order.refuseImages) {
            assertTrue(key, server.objects.keySet().stream().anyMatch(path -> path.endsWith(key)));
        }
        row(orders, "待退货");
    }

    /** The seller's toasts and the return question are hidden strings (blank): the list and server tell. */
    @Test
    public void sellerShipsAndAcceptsReturn() {
        Market.Order order = order(false);
        MySaleOrderActivity screen = sellerOrders(order);
        // Confirming ship with no number is refused by a toast, and the dialog stays open for
        // another try.
        row(screen, "待发货").findViewById(R.id.id_qrfh).performClick();
        Dialog empty = ShadowDialog.getLatestDialog();
        empty.findViewById(R.id.id_ok).performClick();
        assertTrue(ShadowToast.showedToast("请输入订单号"));
        assertTrue(empty.isShowing());
        empty.dismiss();

        row(screen, "待发货").findViewById(R.id.id_qrfh).performClick();
        Dialog express = ShadowDialog.getLatestDialog();
        ((TextView) express.findViewById(R.id.id_et_num)).setText("YT9876543210");
        express.findViewById(R.id.id_ok).performClick();
        row(screen, "待收货");
        assertEquals(Market.TO_RECEIVE, order.status);
        assertEquals("YT9876543210", order.expressNo);

        // The buyer refuses through the API directly, which puts the order into the return state.
        MyContentTest.call(server, "mobileMine/OrderMarketRefuseApi", "{\"userId\":\"" + order.buyerId
                + "\",\"orderId\":\"" + order.orderId + "\",\"content\":\"发错型号\"}");
        // Tab 3 lists orders waiting for return, where the accept-return button is.
        MyContentTest.tab(screen, 3);
        row(screen, "待退货").findViewById(R.id.id_qrth).performClick();
        // The return question reads as blank here, so confirm checks an empty message.
        confirm("");
        Backend.await("no order waiting for return", () -> screen.findViewById(R.id.error_view).isShown());
        // Once the return is accepted, tab 0 shows the order as 已退货 and the buyer has the full 200
        // back.
        MyContentTest.tab(screen, 0);
        row(screen, "已退货");
        assertEquals(200.0, user(order.buyerId).balance, 1e-9);
    }

    /**
     * From the seller's side: on the buyer's, a hidden string ("buy") makes the call go to the buyer
     * himself. The call dialog's buttons are hidden strings too (blank), so its positive action is
     * pressed directly.
     */
    @Test
    public void orderDetailAndCall() {
        Market.Order order = order(true);
        MySaleOrderActivity orders = sellerOrders(order);
        // Tapping the row opens the detail and passes the type sell, since the seller opened it.
        row(orders, "待收货").performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals("sell", next.getStringExtra("type"));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        Backend.await("the detail", () -> "待收货".equals(((TextView) detail.findViewById(R.id.id_goods_status)).getText().toString()));
        assertTrue(WalletTest.texts(detail.findViewById(R.id.id_order_num)).contains(order.orderNo));
        assertTrue(WalletTest.texts(detail.findViewById(R.id.id_buyer_address)).contains("人民路1号"));

        detail.findViewById(R.id.btn_call).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        String buyer = user(order.buyerId).mobile;
        assertEquals("是否拨打电话:" + buyer, dialog.getContentView().getText().toString());
        // The positive action is pressed through the dialog API because the button text is blank.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data must end with the buyer's mobile, the number the dialog offered.
        assertTrue(dial.getDataString(), dial.getDataString().endsWith(buyer));
    }
}
