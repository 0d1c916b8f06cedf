/*
 * Robolectric tests for the screens that list a user's own posts and goods and their collections.
 * Each test first creates content on the shared backend: posts go through the same HTTP endpoint
 * the app uses, and goods are published directly through the server's market. The test then signs
 * in, opens the screen from the mine tab, and waits for the expected row count. Next it clicks,
 * shares or long-presses rows, and checks both the intents and toasts on the device side and the
 * state held by the server. The list helpers from WalletTest are reused to count rows and read
 * their text.
 */
package com.melnotia.emagic.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnotia.emagic.Backend;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.network.ApiConfig;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleDetailActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketDetailActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MyCollectorActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MySendActivity;
import com.melnotia.emagic.yxbang.modules.mine.base.CustomTabActivity;
import com.umeng.socialize.ShareAction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Scanner;

import server.Accounts;
import server.BackendServer;
import server.Market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M6-M8: my posts and goods (list, open, share, take down) and my collections. */
@RunWith(RobolectricTestRunner.class)
public class MyContentTest {
    /**
     * Started once for the class, so every test uses distinct phone numbers and distinct post and
     * goods titles.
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

    /** Posts the JSON body to the server's endpoint as the app would and returns its data. */
    static JsonObject call(BackendServer server, String path, String json) {
        try {
            // Posts the JSON the same way the app's network layer would, so endpoints used for
            // setup go through the server's real handlers.
            HttpURLConnection http = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                JsonObject answer = new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
                // Fails unless the answer's code is 0, with the whole answer as the failure
                // message for easier diagnosis.
                assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
                // Returns an empty object when data is not an object, for example null or an
                // array, so callers that ignore the result still work.
                return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
            }
        } catch (java.io.IOException e) {
            // Wraps the checked IOException so that tests and helpers do not have to declare it.
            throw new IllegalStateException(e);
        }
    }

    /** A post the user publishes in the first board: free (type 0) or for points (type 2). */
    static int post(Accounts.User user, String content, String type) {
        // The JSON is built by string concatenation, so content must not contain quotes or
        // backslashes.
        call(server, "mobileBbs/CircleReleaseApi", "{\"userId\":\"" + user.userId + "\",\"tagId\":\"1\",\"content\":\""
                + content + "\",\"type\":\"" + type + "\",\"count\":\"5\"}");
        // The endpoint's answer is not used to get the post's id. Instead it is looked up by
        // content, so content must be unique across the shared server; get() throws if the post
        // was not stored.
        return server.forum.posts.stream().filter(p -> p.content.equals(content)).findFirst().get().circleId;
    }

    static Market.Goods goods(Accounts.User user, String title) {
        // The description and image path are both derived from the title, so titles must be unique
        // too.
        return server.market.publish(user, title, title + "，九成新", "sell", new BigDecimal("80"), 2,
                Collections.singletonList("market/" + title + ".jpg"));
    }

    static RecyclerView list(CustomTabActivity screen, int count) {
        // Waits for the rows to load. A RecyclerView creates no child views until it is measured
        // and laid out, so a fixed 480 by 4000 pass gives getChildAt real rows in these tests.
        Backend.await(count + " rows", () -> WalletTest.count(screen) == count);
        RecyclerView list = WalletTest.shownList(screen.getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    static void tab(CustomTabActivity screen, int index) {
        // Selects the tab, then idles the main looper so the tab's list starts loading before the
        // caller waits on it.
        screen.getTabLayout().getTabLayout().getTabAt(index).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets the time pass that the app asks between two clicks on one view. */
    static void pace(long millis) {
        long next = System.currentTimeMillis() + millis;
        Backend.await("a user's pace", () -> System.currentTimeMillis() > next);
    }

    /** Clicks a row (or one of its children) and returns the screen it asked to open. */
    static Intent click(CustomTabActivity screen, View view) {
        view.performClick();
        // Row clicks may start the screen only after posted work has run, so this waits before
        // taking the intent.
        Backend.await("the next screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Long-presses the row and confirms the dialog that asks. */
    static void takeDown(RecyclerView list, int position, String question) {
        // A long-press asks for confirmation in a MaterialDialog. The question text is checked
        // before the positive button confirms the take-down.
        list.getChildAt(position).performLongClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(question, dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void myPostsOpenShareTakeDown() throws Exception {
        Accounts.User user = server.accounts.addUser("13900000021");
        int free = post(user, "更换球管的步骤", "0");
        int paid = post(user, "维修手册全集", "2");
        MainActivity main = MineTest.mineTab(server, "13900000021");
        MySendActivity screen = MineTest.open(main, R.id.ll_my_send, MySendActivity.class);
        RecyclerView list = list(screen, 2);
        // The later post, the paid one, is listed first, so row 0 is the paid post and row 1 is
        // the free one.
        assertEquals("[维修手册全集, 更换球管的步骤]", WalletTest.rows(screen, R.id.content).toString());

        Intent detail = click(screen, list.getChildAt(1));
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the post id as a string extra.
        assertEquals(String.valueOf(free), detail.getStringExtra("circleId"));

        list.getChildAt(1).findViewById(R.id.tv_share).performClick();
        String url = ShareAction.getLastSharedWeb().toUrl();
        // Sharing the free post hands over the share URL built for its id, and the server must
        // answer that URL with 200.
        assertEquals(ApiConfig.getShareUrl(String.valueOf(free)), url);
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        list.getChildAt(0).findViewById(R.id.tv_share).performClick();
        // Row 0 is the paid post, whose share click is refused with a toast instead of sharing.
        assertTrue(ShadowToast.showedToast("有偿帖不支持分享"));

        takeDown(list, 0, "你确认要撤销该帖子吗");
        Backend.await("the post taken down", () -> ShadowToast.showedToast("撤销成功"));
        // Taking down row 0 marks the paid post as down on the server. The list then reloads to a
        // single row.
        assertTrue(server.forum.find(paid).down);
        list(screen, 1);
        assertEquals("[更换球管的步骤]", WalletTest.rows(screen, R.id.content).toString());
    }

    @Test
    public void myGoodsOpenTakeDown() {
        Accounts.User user = server.accounts.addUser("13900000022");
        Market.Goods probe = goods(user, "超声探头");
        Market.Goods board = goods(user, "主板");
        MainActivity main = MineTest.mineTab(server, "13900000022");
        MySendActivity screen = MineTest.open(main, R.id.ll_my_send, MySendActivity.class);
        tab(screen, 1);
        RecyclerView list = list(screen, 2);
        assertEquals("[主板, 超声探头]", WalletTest.rows(screen, R.id.id_prodName).toString());

        Intent detail = click(screen, list.getChildAt(1));
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(probe.marketId), detail.getStringExtra("marketId"));

        takeDown(list, 0, "你确认要下架该商品吗");
        Backend.await("the goods taken down", () -> ShadowToast.showedToast("下架成功"));
        // Row 0 holds the board, which was published later; only it goes offline.
        assertTrue(!board.online && probe.online);
        list(screen, 1);
        assertEquals("[超声探头]", WalletTest.rows(screen, R.id.id_prodName).toString());
    }

    @Test
    public void myCollections() {
        Accounts.User author = server.accounts.addUser("13900000023");
        Accounts.User user = server.accounts.addUser("13900000024");
        int kept = post(author, "CT 故障代码表", "0");
        post(author, "没收藏的帖子", "0");
        Market.Goods goods = goods(author, "X光机高压包");
        goods(author, "没收藏的商品");
        // Type Y on the attention endpoints marks one post and one goods item as collected by the
        // second user. The other two items stay uncollected, so each list must show exactly one
        // row.
        call(server, "mobileBbs/CircleAttentionApi", "{\"userId\":\"" + user.userId + "\",\"circleId\":\"" + kept + "\",\"type\":\"Y\"}");
        call(server, "mobileMarket/MarketAttentionApi", "{\"userId\":\"" + user.userId + "\",\"marketId\":\"" + goods.marketId + "\",\"type\":\"Y\"}");

        MainActivity main = MineTest.mineTab(server, "13900000024");
        MyCollectorActivity screen = MineTest.open(main, R.id.ll_my_collection, MyCollectorActivity.class);
        RecyclerView posts = list(screen, 1);
        assertEquals("[CT 故障代码表]", WalletTest.rows(screen, R.id.content).toString());
        // Clicking the collected row must open it with that post's id.
        assertEquals(String.valueOf(kept), click(screen, posts.getChildAt(0)).getStringExtra("circleId"));
        tab(screen, 1);
        RecyclerView goodsList = list(screen, 1);
        assertEquals("[X光机高压包]", WalletTest.rows(screen, R.id.id_prodName).toString());
        assertEquals(String.valueOf(goods.marketId), click(screen, goodsList.getChildAt(0)).getStringExtra("marketId"));
    }
}
