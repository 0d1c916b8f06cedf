/*
 * End-to-end tests of the market screens under Robolectric against a local backend server, which
 * is started before each test and stopped after it. Each test seeds goods, users, wallet money,
 * comments and addresses through the server's stores, signs in with Backend.signIn, and drives the
 * screens with click, row, find and next. It waits with Backend.await for each answer, then checks
 * both what the screens show and what the server recorded. Screens opened by other screens are
 * built by next from the recorded intent. Where a screen expects a result, the test peeks at the
 * request intent and later passes the result back with receiveResult. The Photos provider serves a
 * small gallery for the photo picker and the uploads. click stamps lastClick, which clickAgain
 * reads before clicking the same control again.
 */
package com.melnotia.emagic.market;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.common.ui.adapter.PhotoGridAdapter;
import com.melnotia.emagic.common.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.ConfirmBuyActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketDetailActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketTalkActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.PaySuccessActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.ReleaseGoodsActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.SelectMyGoodsActivity;
import com.melnotia.emagic.yxbang.modules.market.fragment.MarketListFragment;
import com.melnotia.emagic.yxbang.modules.setting.activity.AddressManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.Accounts;
import server.BackendServer;
import server.Market;
import server.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    /**
     * Replaced before every test by startServer; the static helpers seed data through it.
     */
    private static BackendServer server;

    @Before
    public void startServer() {
        server = Backend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** K1: the market tab lists the newest goods a page at a time, searches them and refreshes on a pull. */
    @Test
    public void browseSearchAndRefreshTheMarket() {
        Accounts.User seller = seller("13900000101");
        for (int i = 1; i <= 16; i++) {
            // Sixteen goods, one more than the first page holds; only number 7 carries the search
            // word "主板".
            publish(seller, i == 7 ? "二手主板 " + i : "配件 " + i, "sell", "12.5", 3);
        }
        // The buyer signs in with a phone other than the seller's; get returns the created main
        // screen.
        MainActivity main = Backend.signIn(server, "13800000101").get();
        // The market tab is found by the text of its label; find returns the clickable parent that
        // handles the tap.
        click(find(main.getWindow().getDecorView(), "市场"));
        // The list fragment may be nested in another fragment, so child searches child fragment
        // managers too.
        MarketListFragment list = (MarketListFragment) child(main, MarketListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        // The first page holds 15 rows, newest first, which is why "配件 16" leads.
        Backend.await("the first page", () -> rows.getAdapter().getItemCount() == 15);
        assertEquals("配件 16", text(rows, 0, R.id.id_prodName));
        // A price of 12.5 is shown with a ¥ sign and two decimals.
        assertEquals("¥12.50", text(rows, 0, R.id.id_price));

        // Laying out row 14, the last of the first page, makes the list ask for the next page,
        // which brings the 16th goods.
        row(rows, 14);
        Backend.await("the next page", () -> rows.getAdapter().getItemCount() == 16);

        EditText search = main.findViewById(R.id.id_search_edittext);
        search.setText("主板");
        click(main.findViewById(R.id.tv_search));
        Backend.await("the search result", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("二手主板 7", text(rows, 0, R.id.id_prodName));

        // Clearing the search text alone brings back the full first page; search is not tapped
        // again.
        search.setText("");
        Backend.await("the whole list again", () -> rows.getAdapter().getItemCount() == 15);
        // A "buy" goods priced 0 is published after the list has loaded, so it can appear only
        // through a refresh; it shows "议价" instead of a price.
        publish(seller, "新到的电源", "buy", "0", 0);
        SwipeRefreshLayout pull = list.getSwipeRefreshLayout();
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        Backend.await("the refreshed list", () -> "新到的电源".equals(text(rows, 0, R.id.id_prodName)));
        assertEquals("议价", text(rows, 0, R.id.id_price));
        // The spinner is off again once the refreshed page has arrived.
        assertFalse(pull.isRefreshing());
    }

    /** K3: a tap on a row of the market list opens the goods detail, which the server counts as read. */
    @Test
    public void openGoodsDetailFromTheList() {
        Accounts.User seller = seller("13900000102");
        Market.Goods pump = publish(seller, "液压泵", "sell", "88", 5);
        // A second image key makes the detail's image list two entries long.
        pump.images.add("mobile/pump-2.png");
        MainActivity main = Backend.signIn(server, "13800000102").get();
        click(find(main.getWindow().getDecorView(), "市场"));
        RecyclerView rows = child(main, MarketListFragment.class).getView().findViewById(R.id.recycler_view);
        Backend.await("the list", () -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0));

        MarketDetailActivity detail = (MarketDetailActivity) next(main);
        Backend.await("the goods", () -> "液压泵".equals(shownText(detail, R.id.id_prodName)));
        assertEquals("¥88.00", shownText(detail, R.id.id_price));
        assertEquals("库存：5件", shownText(detail, R.id.id_stock));
        // The seller's name is built by seller() from phone 13900000102 as "卖家0102".
        assertEquals("卖家0102", shownText(detail, R.id.id_user_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.id_buy).getVisibility());
        assertEquals(2, ((ListView) detail.findViewById(R.id.id_detail_img)).getAdapter().getCount());
        // One opening of the detail counts as one read on the server.
        assertEquals(1, pump.readNum);
    }

    /** K4: the detail lists the goods' comments newest first, a page at a time, with answers and attached goods. */
    @Test
    public void readCommentsOfGoods() {
        Accounts.User seller = seller("13900000103");
        Accounts.User asker = seller("13900000203");
        Market.Goods valve = publish(seller, "电磁阀", "sell", "30", 9);
        Market.Goods spare = publish(asker, "备用线圈", "sell", "5", 1);
        // The first comment attaches the asker's spare goods. Fourteen more follow, then the
        // seller's answer to the first, 16 comments in all, so the oldest comment lands on the
        // second page.
        Market.Comment first = server.market.addComment(valve, asker, "还有货吗", null, Collections.singletonList(spare));
        for (int i = 2; i <= 15; i++) {
            server.market.addComment(valve, asker, "第" + i + "条", null, Collections.emptyList());
        }
        server.market.addComment(valve, seller, "有的", first, Collections.emptyList());
        Backend.signIn(server, "13800000103");
        MarketDetailActivity detail = detail(valve);
        RecyclerView rows = detail.findViewById(R.id.id_recyle);
        // The adapter has one row before the comments, hence 1 + 15. Comment rows start at
        // position 1, and the newest one, the seller's answer, comes first.
        Backend.await("the first page of comments", () -> rows.getAdapter().getItemCount() == 1 + 15);
        assertEquals("有的", text(rows, 1, R.id.content_tv));
        // An answer shows the text it replies to, prefixed with "回复" and the replied-to user's
        // name.
        assertEquals("回复卖家0203：还有货吗", text(rows, 1, R.id.tv_repeat));
        // Comments that answer nothing hide the reply block.
        assertEquals(View.GONE, row(rows, 2).findViewById(R.id.layout_repeat).getVisibility());

        // Laying out the last loaded row fetches the next page, which adds the oldest comment at
        // position 16.
        row(rows, 15);
        Backend.await("the next page", () -> rows.getAdapter().getItemCount() == 1 + 16);
        View asked = row(rows, 16);
        assertEquals("还有货吗", ((TextView) asked.findViewById(R.id.content_tv)).getText().toString());
        RecyclerView chips = asked.findViewById(R.id.rv_s_prod_list);
        // Tapping the attached goods in the comment opens that goods' detail, with its marketId
        // passed as a string extra.
        click(row(chips, 0));
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(String.valueOf(spare.marketId), opened.getStringExtra("marketId"));
    }

    /** K5: the star of the detail collects the goods and, tapped again, drops the collection. */
    @Test
    public void collectAndUncollectGoods() {
        Market.Goods drill = publish(seller("13900000104"), "电钻", "sell", "199", 1);
        Backend.signIn(server, "13800000104");
        MarketDetailActivity detail = detail(drill);
        View star = detail.findViewById(R.id.id_collector);
        // The star stays hidden until the goods' detail has loaded.
        Backend.await("the star", () -> star.getVisibility() == View.VISIBLE);
        assertFalse(star.isSelected());

        click(star);
        Backend.await("collected", () -> star.isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(drill.collectors.contains(server.accounts.findByMobile("13800000104").userId));

        // The second tap on the same star goes through clickAgain, so that it does not fall within
        // the click throttle.
        clickAgain(star);
        Backend.await("not collected", () -> !star.isSelected());
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // Uncollecting removes the only collector, leaving the set empty.
        assertTrue(drill.collectors.isEmpty());
    }

    /** K6, K7: from the detail a user comments on goods, attaching one of the own goods picked from their list. */
    @Test
    public void commentWithOneOfMyGoodsAttached() {
        Market.Goods fan = publish(seller("13900000105"), "冷却风扇", "sell", "45", 2);
        Backend.signIn(server, "13800000105");
        Accounts.User me = server.accounts.findByMobile("13800000105");
        Market.Goods compressor = publish(me, "旧压缩机", "sell", "300", 1);
        publish(me, "已下架的泵", "sell", "10", 1).online = false;
        // The signed-in user owns one online goods and one offline goods, and another seller owns
        // a third. Only the user's online goods may be offered for attaching.
        publish(seller("13900000205"), "别人的阀门", "sell", "9", 1);
        MarketDetailActivity detail = detail(fan);
        Backend.await("the goods", () -> "冷却风扇".equals(shownText(detail, R.id.id_prodName)));

        click(detail.findViewById(R.id.id_talk));
        MarketTalkActivity talk = (MarketTalkActivity) next(detail);
        click(talk.findViewById(R.id.ti_select_my_goods));
        SelectMyGoodsActivity select = (SelectMyGoodsActivity) next(talk);
        RecyclerView mine = select.findViewById(R.id.recycler_view);
        Backend.await("my goods", () -> mine.getAdapter().getItemCount() > 0);
        // The test first waits for any row, then requires exactly one, so an offline goods or
        // another seller's goods appearing in the list fails it.
        assertEquals(1, mine.getAdapter().getItemCount());
        CheckBox box = row(mine, 0).findViewById(R.id.checkBox);
        assertEquals("旧压缩机", box.getText().toString());
        click(box);
        // Saving from the menu finishes the selector with the ticked goods.
        shadowOf(select).clickMenuItem(R.id.action_save);
        assertTrue(select.isFinishing());
        // The attached goods appears on the talk screen, found by its title.
        Backend.await("the goods attached", () -> find(talk.getWindow().getDecorView(), "旧压缩机") != null);

        ((EditText) talk.findViewById(R.id.message_text)).setText("能换这个吗");
        shadowOf(talk).clickMenuItem(R.id.action_send);
        // Sending the comment finishes the talk screen once the server has accepted it.
        Backend.await("the comment sent", talk::isFinishing);
        Market.Comment sent = fan.comments.get(0);
        assertEquals("能换这个吗", sent.content);
        // The server records attached goods as a list of marketId strings.
        assertEquals(Collections.singletonList(String.valueOf(compressor.marketId)), sent.prodIds);
        RecyclerView rows = detail.findViewById(R.id.id_recyle);
        // The detail's list grows to its header row plus the new comment.
        Backend.await("the comment shown", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("能换这个吗", text(rows, 1, R.id.content_tv));
    }

    /** K8, K9: a buyer picks a quantity, chooses an address in the address manager, pays by balance and sees the success page. */
    @Test
    public void buyGoodsPayingByBalance() {
        Accounts.User seller = seller("13900000106");
        Market.Goods motor = publish(seller, "伺服电机", "sell", "120", 3);
        Backend.signIn(server, "13800000106");
        Accounts.User buyer = server.accounts.findByMobile("13800000106");
        server.wallet.addMoney(buyer, 500, "充值");
        address(buyer, 1, "张三", "朝阳路1号");
        // The buyer gets a balance of 500 and two addresses; the confirm screen starts with the
        // first one, 张三.
        address(buyer, 2, "李四", "建设路2号");
        MarketDetailActivity detail = detail(motor);
        Backend.await("the goods", () -> "伺服电机".equals(shownText(detail, R.id.id_prodName)));

        click(detail.findViewById(R.id.id_buy));
        Dialog quantity = ShadowDialog.getLatestDialog();
        // One tap on plus raises the quantity from 1 to 2, so at 120 each the amount to pay
        // becomes ￥240.00.
        click(quantity.findViewById(R.id.num_add_pop));
        click(quantity.findViewById(R.id.id_buy_now));
        ConfirmBuyActivity confirm = (ConfirmBuyActivity) next(detail);
        Backend.await("the first address", () -> "收货人：张三".equals(shownText(confirm, R.id.id_confirm_buy_recive_man)));
        assertEquals("￥240.00", shownText(confirm, R.id.id_cofirm_fact_pay));

        click(confirm.findViewById(R.id.id_address_rela));
        // The request intent is peeked, not taken, so that next can still build the address
        // manager from it; it is kept for returning the result.
        Intent pick = shadowOf(confirm).peekNextStartedActivityForResult().intent;
        AddressManagerActivity addresses = (AddressManagerActivity) next(confirm);
        RecyclerView rows = addresses.findViewById(R.id.id_address_recylist);
        Backend.await("the addresses", () -> rows.getAdapter().getItemCount() == 2);
        click(row(rows, 1));
        assertTrue(addresses.isFinishing());
        // Robolectric does not pass results between activities by itself, so the address manager's
        // result is handed to the confirm screen here.
        shadowOf(confirm).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("收货人：李四", shownText(confirm, R.id.id_confirm_buy_recive_man));

        click(confirm.findViewById(R.id.id_confirm_buy_textview));
        Dialog pay = ShadowDialog.getLatestDialog();
        // Choosing balance payment pays from the wallet, with no external service involved.
        click(pay.findViewById(R.id.id_yue_rela));
        click(pay.findViewById(R.id.id_confirm_pay));
        Backend.await("the payment", confirm::isFinishing);
        Market.Order order = server.market.orders.get(1);
        assertEquals(Market.TO_SHIP, order.status);
        assertEquals(2, order.count);
        assertEquals("李四", order.linkName);
        // 500 minus 2 × 120 leaves 260, and the stock drops from 3 to 1.
        assertEquals(260, buyer.balance, 1e-9);
        assertEquals(1, motor.stocks);

        PaySuccessActivity success = (PaySuccessActivity) next(confirm);
        assertEquals("支付成功", shownText(success, R.id.textView));
        click(success.findViewById(R.id.id_finish_pay));
        assertTrue(success.isFinishing());
    }

    /** K2: goods to sell are published with three photos from the picker and the reported position; the list then shows them. */
    @Test
    public void publishGoodsWithPhotos() throws Exception {
        // Four photos are put into the Photos gallery, and reading external storage is granted so
        // that the picker can list them.
        Photos.add(4);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = Backend.signIn(server, "13800000107");
        MainActivity main = controller.get();
        click(find(main.getWindow().getDecorView(), "市场"));
        click(main.findViewById(R.id.id_put_up_goods));
        ReleaseGoodsActivity release = (ReleaseGoodsActivity) next(main);
        // The main screen is paused and stopped, as when another screen covers it; it is restarted
        // at the end to show the list again.
        controller.pause().stop();
        // The form fills in its position on its own; the test waits until it shows the expected
        // address.
        Backend.await("the position", () -> "北京市东城区东长安街".equals(shownText(release, R.id.id_release_location)));

        ((EditText) release.findViewById(R.id.id_release_title)).setText("数控车床导轨");
        ((EditText) release.findViewById(R.id.id_release_intro)).setText("九成新，自提优先");
        click(release.findViewById(R.id.id_rela_type));
        // The type dialog's first entry gives type "sell", which the server check below confirms;
        // publishingChecksTheForm uses the second entry for "buy".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_text1));
        ((EditText) release.findViewById(R.id.id_input_pirce)).setText("66");
        ((EditText) release.findViewById(R.id.id_input_num)).setText("4");
        GridView photos = release.findViewById(R.id.id_choosePhoto);
        // Item 0 of the photo grid opens the picker; its request intent is peeked and kept for
        // returning the result.
        photos.performItemClick(null, 0, 0);
        Intent choose = shadowOf(release).peekNextStartedActivityForResult().intent;
        PhotoSelectionActivity picker = (PhotoSelectionActivity) next(release);
        GridView grid = picker.findViewById(R.id.laevatein_grid);
        // The picker's grid shows one extra cell before the four photos, so positions 1 to 3 in
        // the loop pick three photos.
        Backend.await("the gallery", () -> grid.getAdapter().getCount() == 1 + 4);
        for (int i = 1; i <= 3; i++) {
            grid.performItemClick(null, i, i);
        }
        shadowOf(picker).clickMenuItem(R.id.laevatein_action_done);
        shadowOf(release).receiveResult(choose, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // After the picker's result is delivered by hand, the form's grid holds the three chosen
        // photos.
        assertEquals(3, photos.getAdapter().getCount());

        click(release.findViewById(R.id.id_confirm_send));
        Backend.await("the goods published", release::isFinishing);
        Market.Goods goods = server.market.goods.get(1);
        assertEquals("数控车床导轨", goods.title);
        assertEquals("sell", goods.type);
        // compareTo ignores scale, so 66 matches whatever scale the server stored the price with.
        assertEquals(0, new BigDecimal("66").compareTo(goods.price));
        assertEquals(4, goods.stocks);
        assertEquals("北京市东城区东长安街", goods.location);
        assertEquals(3, goods.images.size());
        // Each image key must name an object uploaded to the server's object store.
        for (String key : goods.images) {
            assertTrue(key, server.objects.containsKey(key));
        }

        // Restarting and resuming the main screen lets the market list load again, now with the
        // new goods.
        controller.restart().resume();
        RecyclerView rows = child(main, MarketListFragment.class).getView().findViewById(R.id.recycler_view);
        Backend.await("the new goods listed", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("数控车床导轨", text(rows, 0, R.id.id_prodName));
    }

    /** K8: by Alipay or WeChat the pay services answer unpaid: the order stays unpaid, nothing is taken and no success page opens. */
    @Test
    public void onlinePaymentNotMadeLeavesTheOrderUnpaid() {
        Market.Goods belt = publish(seller("13900000108"), "同步带", "sell", "15", 4);
        Backend.signIn(server, "13800000108");
        Accounts.User buyer = server.accounts.findByMobile("13800000108");
        address(buyer, 1, "王五", "解放路3号");
        // confirmBuy opens the confirm screen directly, with stock 4 and a count of 1.
        ConfirmBuyActivity confirm = confirmBuy(belt, 4, 1);
        Backend.await("the address", () -> "收货人：王五".equals(shownText(confirm, R.id.id_confirm_buy_recive_man)));

        click(confirm.findViewById(R.id.id_confirm_buy_textview));
        Dialog alipay = ShadowDialog.getLatestDialog();
        click(alipay.findViewById(R.id.id_alipay_rela));
        click(alipay.findViewById(R.id.id_confirm_pay));
        // The Alipay attempt ends with the cancel toast, although the server already holds the
        // order with payType "alipay", still unpaid.
        Backend.await("the answer of Alipay", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("alipay", server.market.orders.get(1).payType);
        assertEquals(Market.UNPAID, server.market.orders.get(1).status);

        // A second attempt, this time by WeChat, makes a second order on the server, which also
        // stays unpaid.
        clickAgain(confirm.findViewById(R.id.id_confirm_buy_textview));
        Dialog wechat = ShadowDialog.getLatestDialog();
        click(wechat.findViewById(R.id.id_wechat_rela));
        click(wechat.findViewById(R.id.id_confirm_pay));
        // No toast marks WeChat's answer, so the test waits for the screen's private progress
        // dialog to close.
        Backend.await("the answer handled", () -> !((Dialog) ReflectionHelpers.getField(confirm, "progressDialog")).isShowing());
        assertEquals(Market.UNPAID, server.market.orders.get(2).status);
        assertEquals(4, belt.stocks);
        assertEquals(0, buyer.balance, 1e-9);
        assertFalse(confirm.isFinishing());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    /** K8 rules: the quantity stays within the stock, a purchase needs an address, and the server refuses more than it has left. */
    @Test
    public void buyingNeedsAnAddressAndEnoughStock() {
        Market.Goods gear = publish(seller("13900000109"), "齿轮箱", "sell", "50", 2);
        Backend.signIn(server, "13800000109");
        Accounts.User buyer = server.accounts.findByMobile("13800000109");
        MarketDetailActivity detail = detail(gear);
        Backend.await("the goods", () -> "齿轮箱".equals(shownText(detail, R.id.id_prodName)));
        click(detail.findViewById(R.id.id_buy));
        Dialog quantity = ShadowDialog.getLatestDialog();
        click(quantity.findViewById(R.id.num_add_pop));
        click(quantity.findViewById(R.id.num_add_pop));
        assertEquals("不能超过库存总量", ShadowToast.getTextOfLatestToast());
        // With a stock of 2, the first plus reaches 2; the second is refused with a toast, and the
        // number stays at 2.
        assertEquals("2", ((TextView) quantity.findViewById(R.id.num)).getText().toString());
        click(quantity.findViewById(R.id.id_buy_now));
        ConfirmBuyActivity confirm = (ConfirmBuyActivity) next(detail);
        // Without any address, the confirm screen shows its choose-address prompt, and buying is
        // refused locally by toast.
        Backend.await("no address", () -> confirm.findViewById(R.id.id_choose_address).getVisibility() == View.VISIBLE);
        click(confirm.findViewById(R.id.id_confirm_buy_textview));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        address(buyer, 1, "赵六", "人民路4号");
        // The server's stock is cut to 1 while the screen is told 2 and asked for 2, so only the
        // server can catch the shortfall. It refuses with "库存不足", makes no order and keeps the
        // stock at 1.
        gear.stocks = 1;
        ConfirmBuyActivity again = confirmBuy(gear, 2, 2);
        Backend.await("the address", () -> "收货人：赵六".equals(shownText(again, R.id.id_confirm_buy_recive_man)));
        click(again.findViewById(R.id.id_confirm_buy_textview));
        // The pay dialog is confirmed without picking a payment method first.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.id_confirm_pay));
        Backend.await("the refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.market.orders.isEmpty());
        assertEquals(1, gear.stocks);
    }

    /** K2 rules: an empty title stops the form, goods without a type are refused, a negotiable price needs no price or quantity. */
    @Test
    public void publishingChecksTheForm() throws Exception {
        // One gallery photo is made available for the URI that is added directly to the grid's
        // adapter below, which satisfies the photo part of the form.
        Photos.add(1);
        Backend.signIn(server, "13800000110");
        ReleaseGoodsActivity release = Robolectric.buildActivity(ReleaseGoodsActivity.class,
                ReleaseGoodsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        Backend.await("the position", () -> !shownText(release, R.id.id_release_location).isEmpty());
        ((PhotoGridAdapter) ((GridView) release.findViewById(R.id.id_choosePhoto)).getAdapter())
                .addUris(Collections.singletonList(Uri.parse("content://media/external/images/media/1")));
        ((EditText) release.findViewById(R.id.id_release_intro)).setText("能用");
        // A negotiable price hides the price and quantity fields, so neither is filled in.
        click(release.findViewById(R.id.id_negotiated_price));
        assertEquals(View.GONE, release.findViewById(R.id.layout_price_num).getVisibility());
        click(release.findViewById(R.id.id_confirm_send));
        Backend.await("the form checked", () -> true);
        // With the title empty, some toast is shown and the screen stays open.
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(release.isFinishing());

        ((EditText) release.findViewById(R.id.id_release_title)).setText("旧电机");
        clickAgain(release.findViewById(R.id.id_confirm_send));
        // With a title but no type, the goods are refused with "请选择发布类型", and the server stores
        // nothing.
        Backend.await("the refusal", () -> "请选择发布类型".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.market.goods.isEmpty());

        click(release.findViewById(R.id.id_rela_type));
        // The second entry of the type dialog gives type "buy".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_text2));
        clickAgain(release.findViewById(R.id.id_confirm_send));
        Backend.await("the goods published", release::isFinishing);
        Market.Goods wanted = server.market.goods.get(1);
        assertEquals("buy", wanted.type);
        assertEquals(0, wanted.price.signum());
        // Negotiable "buy" goods are stored with a price of 0 and a stock of 0.
        assertEquals(0, wanted.stocks);
    }

    // ---- helpers ----

    private static ConfirmBuyActivity confirmBuy(Market.Goods goods, int stock, int count) {
        // Builds the confirm screen as the detail would open it, passing the goods' id, first
        // image, title and price with the given stock and count.
        return Robolectric.buildActivity(ConfirmBuyActivity.class, ConfirmBuyActivity.newIntent(RuntimeEnvironment.getApplication(),
                String.valueOf(goods.marketId), goods.images.get(0), goods.title, stock, goods.price.doubleValue(), count)).setup().get();
    }

    /** The device's gallery (MediaStore images): a few small files the picker lists and the upload reads. */
    public static class Photos extends ContentProvider {
        /**
         * Static, so that the provider instance Robolectric creates and the tests see the same
         * files; add replaces them.
         */
        private static final List<File> files = new ArrayList<>();

        static void add(int count) throws IOException {
            Robolectric.setupContentProvider(Photos.class, "media");
            files.clear();
            for (int i = 0; i < count; i++) {
                File file = File.createTempFile("photo", ".png");
                file.deleteOnExit();
                // Each file holds a short, distinct text, which is enough for the picker to list
                // and for the upload to read.
                Files.write(file.toPath(), ("photo " + i).getBytes(StandardCharsets.UTF_8));
                files.add(file);
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Rows carry only the requested columns: _id is the 1-based index, _data is the file
            // path, and any other column is 0.
            MatrixCursor cursor = new MatrixCursor(projection);
            String last = uri.getLastPathSegment();
            for (int i = 0; i < files.size(); i++) {
                if (last.matches("\\d+") && Integer.parseInt(last) != i + 1) {
                    continue;
                }
                Object[] row = new Object[projection.length];
                for (int j = 0; j < projection.length; j++) {
                    row[j] = "_id".equals(projection[j]) ? i + 1 : "_data".equals(projection[j]) ? files.get(i).getPath() : 0;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The last path segment is the 1-based _id, so "1" opens the first file. A segment out
            // of range throws IndexOutOfBoundsException, and one that is not a number throws
            // NumberFormatException.
            return ParcelFileDescriptor.open(files.get(Integer.parseInt(uri.getLastPathSegment()) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every item is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writing is not supported: inserts return null, and deletes and updates change no
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Adds an address with the given id to the user's list on the server. The phone is
     * "1370000000" plus the id, so id 2 gives "13700000002"; all addresses share the same
     * province, city and area names and codes.
     */
    private static void address(Accounts.User user, int id, String name, String street) {
        Settings.Address address = new Settings.Address();
        address.addressId = id;
        address.linkName = name;
        address.linkTel = "1370000000" + id;
        address.addressDesc = street;
        address.PRONAME = address.CITYNAME = "北京市";
        address.AREANAME = "朝阳区";
        address.USER_PRO = address.USER_CITY = "110000";
        address.USER_AREA = "110105";
        server.settings.addressesOf(user).add(address);
    }

    /**
     * Opens the goods detail directly from its intent, with the marketId as a string, skipping the
     * list.
     */
    private static MarketDetailActivity detail(Market.Goods goods) {
        return Robolectric.buildActivity(MarketDetailActivity.class,
                MarketDetailActivity.newIntent(RuntimeEnvironment.getApplication(), String.valueOf(goods.marketId))).setup().get();
    }

    private static Activity next(Activity from) {
        // Takes the intent the screen started; if there is none, the test fails with "no screen
        // opened".
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The class named by the intent's component is loaded by name and built through setup,
            // so the returned screen is created, started and resumed.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** The row at the position, laid out as the list would show it when scrolled there. */
    static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        // Scrolling alone only records the position; the forced layout makes the list bind the
        // rows around it, so the holder for the position can be found.
        layout(rows);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static void layout(View view) {
        // A fixed size of 480 by 800, exact in both directions, gives the views room to lay out
        // rows under Robolectric.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    private static String shownText(Activity activity, int id) {
        // The window is laid out before reading; the method returns null when the screen has no
        // view with that id.
        layout(activity.getWindow().getDecorView());
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static Accounts.User seller(String phone) {
        Accounts.User user = server.accounts.addUser(phone);
        // The name is "卖家" plus the phone from index 7 on, so "13900000102" gives "卖家0102".
        user.name = "卖家" + phone.substring(7);
        return user;
    }

    private static Market.Goods publish(Accounts.User user, String title, String type, String price, int stocks) {
        // Each goods gets its title plus a fixed suffix as its description, and a single image
        // key, "mobile/<title>.png".
        return server.market.publish(user, title, title + "，成色很新", type, new BigDecimal(price), stocks, Collections.singletonList("mobile/" + title + ".png"));
    }

    private static Fragment child(MainActivity main, Class<?> type) {
        // Breadth-first search: the list grows with each fragment's children while it is walked,
        // so nested fragments are checked after the outer ones, and the first instance of the type
        // wins.
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return all.get(i);
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(RecyclerView rows, int position, int id) {
        RecyclerView.Adapter adapter = rows.getAdapter();
        // Binds a fresh holder for the position instead of using a laid-out row, so text at any
        // position can be read without scrolling; the holder is never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** The view showing exactly this text, or its clickable parent. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    // A match inside a clickable parent is replaced by that parent, unless the
                    // match is clickable itself; a tab's label thus yields the tab that handles
                    // the tap.
                    return found.isClickable() || !(root.isClickable()) ? found : root;
                }
            }
        }
        return null;
    }

    /**
     * Time of the latest click, read by clickAgain.
     */
    private static long lastClick;

    static void click(View view) {
        assertNotNull(view);
        // The time is stamped before the click, so a later clickAgain measures from when this
        // click began.
        lastClick = System.currentTimeMillis();
        view.performClick();
        Backend.await("the click", () -> true);
    }

    /** Clicks a view again once the second its clicks are throttled by has passed. */
    static void clickAgain(View view) {
        Backend.await("the click throttle", () -> System.currentTimeMillis() - lastClick > 1000);
        click(view);
    }
}
