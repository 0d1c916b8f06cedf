/*
 * Robolectric tests of what reaches the app from outside its screens: the application's start-up
 * state, JPush notification taps and custom messages, WeChat share and pay answers, and the app's
 * credit and token-failure broadcasts. Broadcasts are sent through the application with the
 * package set, and started screens are read from the application's shadow or built by hand from
 * their intents. fromWechat packs a WeChat SDK response the way the entry screens receive it. The
 * two log-out tests check that the session token and the cached user are cleared.
 */
package com.melnotia.emagic.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.activity.PointsNotificationActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.data.broadcast.BroadcastActions;
import com.melnotia.emagic.yxbang.data.broadcast.ContextHolder;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleDetailActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.ConfirmBuyActivity;
import com.melnotia.emagic.yxbang.push.PushAgentActivity;
import com.melnotia.emagic.yxbang.wxapi.WXEntryActivity;
import com.melnotia.emagic.yxbang.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.commonsdk.UMConfigure;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import server.Accounts;
import server.BackendServer;

import static com.melnotia.emagic.home.Screens.idle;
import static com.melnotia.emagic.home.Screens.shownTab;
import static com.melnotia.emagic.home.Screens.signIn;
import static com.melnotia.emagic.home.Screens.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What reaches the app from outside: SDK start-up, pushes, broadcasts, WeChat's answers. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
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
     * Robolectric creates a new application for each test; this returns the current one.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A broadcast as the app (or the push SDK) sends it: to this package only. */
    private static Intent broadcast(String action) {
        return new Intent(action).setPackage(app().getPackageName());
    }

    /** What WeChat sends back to the app's entry screen, in the WeChat SDK's own form. */
    private static Intent fromWechat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle answer = new Bundle();
        // toBundle writes the response's own fields, such as errCode and, for a pay answer,
        // extData, into the extras.
        resp.toBundle(answer);
        // The content string is also an argument of the call that fills the last extra, so a
        // change to it reaches both extras.
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        return new Intent(app(), entry).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D41)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D41, "com.tencent.mm"));
    }

    @Test
    public void applicationStartsItsComponentsAndSdks() {
        EmagicApplication application = EmagicApplication.getInstance();
        // getInstance returns the very application Robolectric created, and ContextHolder holds
        // that same object.
        assertSame(app(), application);
        assertSame(application, ContextHolder.getContext());
        assertNotNull(application.getDataComponent());
        assertNotNull(application.getWxApi());
        // LibraryInitializer ran the composite initializer: push, then Umeng (its logging switched on)
        assertTrue(UMConfigure.isDebugLog());
    }

    @Test
    public void tappedPushOpensItsTargetAndCustomMessagesAreParsed() {
        // The category is the app's package, and the extra is the JSON that names the drill
        // target.
        app().sendBroadcast(broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"drillType\":\"circle\",\"drillValue\":\"3\"}"));
        idle();
        Intent agent = shadowOf(app()).getNextStartedActivity();
        assertEquals(PushAgentActivity.class.getName(), agent.getComponent().getClassName());
        // The agent is started from outside any activity, which on Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((agent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Only create() runs: the agent starts its target and finishes within onCreate.
        Activity agentScreen = Robolectric.buildActivity(PushAgentActivity.class, agent).create().get();
        assertTrue(agentScreen.isFinishing());
        Intent post = shadowOf(agentScreen).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), post.getComponent().getClassName());
        // circleId is the drillValue from the JSON, 3.
        assertEquals("3", post.getStringExtra("circleId"));

        // a notification that points nowhere opens the main screen
        Activity plain = Robolectric.buildActivity(PushAgentActivity.class, PushAgentActivity.newIntent(app(), "{}")).create().get();
        assertEquals(MainActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());

        // custom messages (with a payload, one without a code, or none) are read and open nothing
        app().sendBroadcast(broadcast(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"code\":\"2001\",\"message\":\"工单已指派\"}"));
        app().sendBroadcast(broadcast(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"message\":\"系统通知\"}"));
        // The third broadcast has no extra at all; none of the three may start a screen.
        app().sendBroadcast(broadcast(JPushInterface.ACTION_MESSAGE_RECEIVED));
        idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void wechatShareAnswerIsShown() {
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        // The entry screen turns ERR_OK into a success toast and finishes during create.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWechat(WXEntryActivity.class, shared)).create().get();
        assertEquals("微信分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());

        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancel answer gives the failure toast; the entry finishes in both cases.
        entry = Robolectric.buildActivity(WXEntryActivity.class, fromWechat(WXEntryActivity.class, cancelled)).create().get();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void wechatPayAnswerReachesTheWaitingPurchase() {
        Accounts.User seller = server.accounts.addUser("13700000039");
        // publish returns the new good, and its marketId opens the purchase screen.
        int marketId = server.market.publish(seller, "二手监护仪", "九成新", "sell", new BigDecimal("1200"), 1, Collections.emptyList()).marketId;
        signIn(server, "13700000030");
        // The purchase screen is built and kept, so the pay answers below reach a screen that is
        // waiting for them.
        Activity buy = Robolectric.buildActivity(ConfirmBuyActivity.class,
                ConfirmBuyActivity.newIntent(app(), String.valueOf(marketId), "", "二手监护仪", 1, 1200, 1)).setup().get();

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWechat(WXPayEntryActivity.class, cancelled)).create().get();
        assertTrue(entry.isFinishing());
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());

        // WeChat says paid, but the purchase asks the server, which knows no such paid order
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        paid.extData = "20240101000000000099";
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWechat(WXPayEntryActivity.class, paid)).create();
        // The toast text comes from the server's answer, so the wait polls showedToast until it
        // appears.
        Backend.await("the server's answer", () -> ShadowToast.showedToast("订单不存在"));
        assertFalse(buy.isFinishing());
        assertNull(shadowOf(buy).getNextStartedActivity());
        // The purchase stays open, starts nothing, and the server records no order.
        assertTrue(server.market.orders.isEmpty());
    }

    @Test
    public void earnedPointsBroadcastShowsThePoints() {
        app().sendBroadcast(broadcast(BroadcastActions.CREDIT_ACTION).putExtra(BroadcastActions.CREDIT_POINT_EXTRA, "20"));
        idle();
        Intent shown = shadowOf(app()).getNextStartedActivity();
        assertEquals(PointsNotificationActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue((shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity points = Robolectric.buildActivity(PointsNotificationActivity.class, shown).setup().get();
        // The label is the extra's value, 20, followed by a fixed unit.
        assertEquals("20积分", ((TextView) points.findViewById(R.id.points)).getText().toString());
    }

    @Test
    public void tokenFailureLogsOut() throws Exception {
        MainActivity main = signIn(server, "13700000031");
        assertNotNull(AccountManager.getInstance(app()).getCachedUser());
        app().sendBroadcast(broadcast(BroadcastActions.TOKEN_FAILURE_ACTION));
        idle();
        // After the broadcast the token is null, the cached user is gone and JPush reports push
        // stopped.
        assertNull(EmagicApplication.getInstance().getSessionToken());
        assertNull(AccountManager.getInstance(app()).getCachedUser());
        assertTrue(JPushInterface.isPushStopped(app()));
        // With the session gone, the work tab again starts the log-in screen, as for a user who
        // never signed in.
        tabs(main).getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // a request the server refuses as unauthorised (the user is gone) logs out the same way
    @Test
    public void serverRefusingTheUserLogsOut() throws Exception {
        MainActivity main = signIn(server, "13700000032");
        // Removing the user from the server's map makes the next request with this user's session
        // be refused.
        server.accounts.users.remove(server.accounts.findByMobile("13700000032").userId);
        SwipeRefreshLayout refresh = shownTab(main).getView().findViewById(R.id.refresh_layout);
        // A pull to refresh on the home tab sends such a request; the log-out follows
        // asynchronously, hence the wait on the token.
        HomeTabTest.pullToRefresh(refresh);
        Backend.await("the log-out", () -> EmagicApplication.getInstance().getSessionToken() == null);
        assertNull(AccountManager.getInstance(app()).getCachedUser());
    }
}
