/*
 * Robolectric tests of the home tab: each signs a user in through Screens.signIn against one
 * BackendServer shared by the class, then reads or taps views of the shown home fragment. Content
 * loads asynchronously, so each check on it first waits through Backend.await. Started screens are
 * read back from the main activity's shadow. Each test signs in with its own mobile number, so
 * orders or points one test leaves on the server belong to a user no other test uses.
 * pullToRefresh is package-visible and PushTest reuses it.
 */
package com.melnotia.emagic.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnotia.emagic.Backend;
import com.melnotia.emagic.common.ui.activity.WebActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleDetailActivity;
import com.melnotia.emagic.yxbang.modules.forum.dialog.CircleReadDialog;
import com.melnotia.emagic.yxbang.modules.home.activity.MessageTypeActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.main.fragment.HomeFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.WorkListFragment;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketDetailActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.ReleaseGoodsActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSupportListActivity;
import com.melnotia.emagic.yxbang.widgets.EnhanceTabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;

import server.Accounts;
import server.BackendServer;

import static com.melnotia.emagic.home.Screens.idle;
import static com.melnotia.emagic.home.Screens.layout;
import static com.melnotia.emagic.home.Screens.shownTab;
import static com.melnotia.emagic.home.Screens.signIn;
import static com.melnotia.emagic.home.Screens.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: banners, notices, pending work, hot posts and goods, shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Set once in startServer and read by every test; static because JUnit's class-level hooks are
     * static.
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

    /**
     * Looks the id up afresh in whichever fragment is shown at the time of the call, after running
     * Screens.layout on its view, so after a tab switch it reads the new fragment.
     */
    private static View header(MainActivity main, int id) {
        View view = shownTab(main).getView();
        layout(view);
        return view.findViewById(id);
    }

    /**
     * The banner view's first child is taken as its pager; the adapter stays null until banners
     * load, which is why tests wait for a non-null result before counting or tapping.
     */
    private static PagerAdapter banners(MainActivity main) {
        ViewPager pager = (ViewPager) ((ViewGroup) header(main, R.id.slider_banner)).getChildAt(0);
        return pager.getAdapter();
    }

    /** Taps banner page i as the banner's pager shows it. */
    private static void tapBanner(MainActivity main, int i) {
        // instantiateItem returns the page object for position i, which here is the page's View;
        // clicking it runs the banner's own click handling.
        ViewPager pager = (ViewPager) ((ViewGroup) header(main, R.id.slider_banner)).getChildAt(0);
        ((View) pager.getAdapter().instantiateItem(pager, i)).performClick();
        idle();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns from the queue, so two
     * calls never see the same start; null means nothing was started since the last call.
     */
    private static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    /** Pulls the list down, as far as the refresh layout starts its refresh. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The listener field is private, so it is read by reflection; this throws
        // NoSuchFieldException if the support library names the field differently.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) shows the spinner but does not call the listener, so the listener is
        // then invoked directly, giving both effects of a real pull.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void dashboardShowsBannersNoticesPendingWorkAndRefreshes() throws Exception {
        MainActivity main = signIn(server, "13700000010");
        Accounts.User user = server.accounts.findByMobile("13700000010");
        Backend.await("the banners", () -> banners(main) != null);
        // the banner that ended in 2020 is not shown
        assertEquals(3, banners(main).getCount());
        ViewFlipper notices = (ViewFlipper) header(main, R.id.home_notice_vf);
        Backend.await("the notices", () -> notices.getChildCount() > 0);
        assertEquals(2, notices.getChildCount());
        assertEquals("工单服务规范已更新，请及时查看 05-06", ((TextView) notices.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // The position label reads index over total: the second of two notices shows 2/2.
        assertEquals("2/2", ((TextView) notices.getChildAt(1).findViewById(R.id.position)).getText().toString());
        assertTrue(notices.isFlipping());
        // open orders wait for bids; nothing assigned to this user yet
        Backend.await("the pending work", () -> header(main, R.id.id_newwork_icon).getVisibility() == View.VISIBLE);
        // Only the new-work badge was awaited above; both of these must still be hidden.
        assertEquals(View.INVISIBLE, header(main, R.id.id_wait_icon).getVisibility());
        assertEquals(View.INVISIBLE, header(main, R.id.id_new_support).getVisibility());

        // the dispatcher assigns two orders to the user; a pull to refresh shows them
        server.work.assign("10002", user.userId);
        server.work.assign("10004", user.userId);
        SwipeRefreshLayout refresh = shownTab(main).getView().findViewById(R.id.refresh_layout);
        pullToRefresh(refresh);
        TextView waiting = (TextView) header(main, R.id.id_wait_icon);
        Backend.await("the refreshed count", () -> waiting.getVisibility() == View.VISIBLE);
        assertEquals("2", waiting.getText().toString());
        Backend.await("the refresh to end", () -> !refresh.isRefreshing());
        // coming back to the home tab from another reloads the header
        tabs(main).getChildAt(1).performClick();
        idle();
        // Assigned while another tab is shown, so only a reload on return can raise the count to
        // 3.
        server.work.assign("10003", user.userId);
        tabs(main).getChildAt(0).performClick();
        Backend.await("the count on return", () -> "3".equals(waiting.getText().toString()));
    }

    @Test
    public void bannersFollowTheirDeepLinks() throws Exception {
        MainActivity main = signIn(server, "13700000011");
        Backend.await("the banners", () -> banners(main) != null);
        tapBanner(main, 0);
        Intent web = next(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra(WebActivity.EXTRA_URL);
        assertEquals(server.getUrl() + "site/activity/spring.html", url);
        // The \\A delimiter matches only at the start of input, so next() returns the whole page
        // as one token, fetched from the test server at the banner's URL.
        try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("春季设备保养季"));
        }
        tapBanner(main, 1);
        Intent post = next(main);
        assertEquals(CircleDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("102", post.getStringExtra("circleId"));
        // a banner without a link opens nothing
        tapBanner(main, 2);
        assertNull(next(main));
    }

    @Test
    public void hotPostsAndHotGoodsOpenTheirDetails() {
        Accounts.User seller = server.accounts.addUser("13700000019");
        server.market.publish(seller, "二手监护仪", "九成新，带血氧模块", "sell", new BigDecimal("1200"), 1, Collections.emptyList());
        server.market.publish(seller, "求购输液泵", "型号不限", "buy", new BigDecimal("300"), 2, Collections.emptyList());
        MainActivity main = signIn(server, "13700000012");
        RecyclerView list = shownTab(main).getView().findViewById(R.id.recycler_view);
        Backend.await("the hot posts", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // the most read post first, a full first page
        assertEquals(15, posts.getData().size());
        CircleListResponse.ListBean first = (CircleListResponse.ListBean) posts.getData().get(0);
        // Compared first with the server's stored post under the same id, then with the fixed
        // text, so both the field mapping and the ordering are checked.
        assertEquals(server.forum.find(first.getCircleId()).content, first.getContent());
        assertEquals("社区发帖规范：请勿发布广告，付费帖请如实描述内容。", first.getContent());
        posts.getOnItemClickListener().onItemClick(posts, null, 0);
        Intent detail = next(main);
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(first.getCircleId()), detail.getStringExtra("circleId"));
        // a paid post cannot be shared
        int paid = 0;
        // Scans from the top for the first post whose type is "2"; that index is used for both the
        // share tap and the paid read below.
        while (!"2".equals(((CircleListResponse.ListBean) posts.getData().get(paid)).getType())) {
            paid++;
        }
        // A new View given only the share id is passed as the tapped child, so no row has to be
        // laid out for the child-click listener to run.
        View share = new View(main);
        share.setId(R.id.tv_share);
        posts.getOnItemChildClickListener().onItemChildClick(posts, share, paid);
        assertEquals("有偿帖不支持分享", ShadowToast.getTextOfLatestToast());
        // a points post is read after paying its points to the author
        CircleListResponse.ListBean paidPost = (CircleListResponse.ListBean) posts.getData().get(paid);
        Accounts.User reader = server.accounts.findByMobile("13700000012");
        server.wallet.addPoints(reader, 30, "签到");
        posts.getOnItemClickListener().onItemClick(posts, null, paid);
        Backend.await("the read dialog", () -> ShadowDialog.getLatestDialog() instanceof CircleReadDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_confirm_read).performClick();
        // peek rather than get, so the intent stays queued for next(main) on the following line.
        Backend.await("the paid post", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(String.valueOf(paidPost.getCircleId()), next(main).getStringExtra("circleId"));
        // reader.point is the server's own account record: for a post priced at 10 points, 30 - 10
        // leaves 20.
        assertEquals(30 - Integer.parseInt(paidPost.getPoint()), reader.point);

        // The home tab's own TabLayout, held inside EnhanceTabLayout, switches the shared list
        // between hot posts and hot goods.
        TabLayout tabs = ((EnhanceTabLayout) header(main, R.id.tab_layout_home)).getTabLayout();
        tabs.getTabAt(1).select();
        idle();
        // Selecting goods sets a new adapter on the same RecyclerView, so the wait checks both
        // that it is not the posts adapter and that it holds the two goods published at the start
        // of this test.
        Backend.await("the hot goods", () -> list.getAdapter() != posts && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) list.getAdapter();
        MarketListResponse.ListBean item = (MarketListResponse.ListBean) goods.getData().get(0);
        goods.getOnItemClickListener().onItemClick(goods, null, 0);
        Intent market = next(main);
        assertEquals(MarketDetailActivity.class.getName(), market.getComponent().getClassName());
        assertEquals(String.valueOf(item.getMarketId()), market.getStringExtra("marketId"));
    }

    @Test
    public void shortcutsSwitchToTheWorkTabOrOpenTheirScreens() {
        MainActivity main = signIn(server, "13700000013");
        // The waiting-work shortcut opens the work tab on inner tab 1; the new-work shortcut below
        // opens it on tab 0.
        header(main, R.id.id_wait_deal_ll).performClick();
        idle();
        assertEquals(WorkListFragment.class, shownTab(main).getClass());
        // workTabs is read again after the next shortcut, so that check relies on the work tab
        // keeping the same fragment views.
        TabLayout workTabs = ((EnhanceTabLayout) shownTab(main).getView().findViewById(R.id.enhance_tab_layout)).getTabLayout();
        assertEquals(1, workTabs.getSelectedTabPosition());

        tabs(main).getChildAt(0).performClick();
        idle();
        header(main, R.id.id_new_work).performClick();
        idle();
        assertEquals(WorkListFragment.class, shownTab(main).getClass());
        assertEquals(0, workTabs.getSelectedTabPosition());

        tabs(main).getChildAt(0).performClick();
        idle();
        // No idle() is called here: the started screen is already recorded when the click returns.
        header(main, R.id.id_xqfb).performClick();
        assertEquals(ReleaseGoodsActivity.class.getName(), next(main).getComponent().getClassName());
        header(main, R.id.layout_support).performClick();
        assertEquals(WorkSupportListActivity.class.getName(), next(main).getComponent().getClassName());
    }

    // what needs a user sends a logged-out one to log in
    @Test
    public void loggedOutUserIsSentToLogIn() {
        // Built straight through Robolectric without signing in, so this activity has no logged-in
        // user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await("the banners", () -> banners(main) != null);
        tapBanner(main, 0);
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        // Each shortcut, the message icon included, must start the log-in screen and leave the
        // home fragment shown rather than switch tabs.
        for (int id : new int[]{R.id.id_new_work, R.id.id_wait_deal_ll, R.id.id_xqfb, R.id.layout_support, R.id.id_message_rela}) {
            header(main, id).performClick();
            idle();
            assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
            assertEquals(HomeFragment.class, shownTab(main).getClass());
        }
        assertEquals(View.INVISIBLE, header(main, R.id.id_wait_icon).getVisibility());
    }
}
