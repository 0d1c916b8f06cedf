/*
 * Tests the wallet screens: the points history, paged income, withdrawals awaiting review and
 * withdrawing to a bank card, against one backend server per class. Each test makes its own user
 * with user() or addUser, sets balances or points on the server, opens a screen from the Mine tab
 * and waits for the data to arrive. The list helpers work together: shownList finds the visible
 * RecyclerView, rows reads one text view from each row on screen, and count reads how many items
 * the adapter has loaded. putForward and submit drive the withdrawal screen; balance checks happen
 * both on the server and on the screen, so some refusals need a wait and others do not.
 */
package com.melnotia.emagic.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.PointFlowActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.PutForwardActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.BankListActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.SalaryFlowActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import server.Accounts;
import server.BackendServer;
import server.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M2-M5: points history, income, withdrawals awaiting review, and withdrawing to a bank card. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The texts of the given view in each row the list shows. */
    static List<String> rows(Activity activity, int id) {
        // Reads only the children the list has laid out, so rows scrolled away are missing; with
        // no visible list it returns an empty list.
        RecyclerView list = shownList(activity.getWindow().getDecorView());
        List<String> texts = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(id);
            // Rows without that view, such as headers or footers, are skipped.
            if (row != null) {
                texts.add(((TextView) row).getText().toString());
            }
        }
        return texts;
    }

    static int count(Activity activity) {
        RecyclerView list = shownList(activity.getWindow().getDecorView());
        // Reads the size of the adapter's loaded data, not the laid-out rows; it is 0 when there
        // is no list or no adapter yet.
        return list == null || list.getAdapter() == null ? 0
                : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The list on screen (hidden tabs' lists are skipped). */
    static RecyclerView shownList(View view) {
        // isShown needs the view and all its ancestors visible, so lists in hidden tabs are passed
        // over. The search is depth-first and the first match wins.
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = shownList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    public void pointsHistory() {
        Accounts.User user = server.accounts.addUser("13900000011");
        server.wallet.addPoints(user, 30, "发帖奖励");
        server.wallet.addPoints(user, -10, "阅读帖子");

        MainActivity main = MineTest.mineTab(server, "13900000011");
        PointFlowActivity points = MineTest.open(main, R.id.layout_point, PointFlowActivity.class);
        // Newest first, so −10 comes before +30, and the points total 30 − 10 = 20.
        Backend.await("the points rows", () -> rows(points, R.id.id_salary_num).size() == 2);
        assertEquals("[阅读帖子, 发帖奖励]", rows(points, R.id.id_salary_name).toString());
        assertEquals("[-10, +30]", rows(points, R.id.id_salary_num).toString());
        assertEquals(20, user.point);
    }

    @Test
    public void incomePagedBy15() {
        Accounts.User user = server.accounts.addUser("13900000012");
        // Sixteen entries of 1 to 16 fill a first page of 15 and leave one entry for the second
        // page.
        for (int i = 1; i <= 16; i++) {
            server.wallet.addMoney(user, i, "出售商品" + i);
        }

        MainActivity main = MineTest.mineTab(server, "13900000012");
        SalaryFlowActivity income = MineTest.open(main, R.id.layout_already_cash, SalaryFlowActivity.class);
        Backend.await("the first page", () -> count(income) >= 15);
        // The newest entry, 16, is on top and is shown with two decimals and a sign.
        assertEquals("出售商品16", rows(income, R.id.id_salary_name).get(0));
        assertEquals("+16.00", rows(income, R.id.id_salary_num).get(0));
        RecyclerView list = shownList(income.getWindow().getDecorView());
        list.scrollToPosition(14);
        // Each try scrolls to the last item to load the next page, until entry 1, the only one on
        // page two, is among the rows.
        Backend.await("the second page", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return rows(income, R.id.id_salary_name).contains("出售商品1");
        });
    }

    /** A user with the balance given and, if approved is not null, a bank card so reviewed. */
    static Accounts.User user(String phone, double balance, Boolean approved) {
        Accounts.User user = server.accounts.addUser(phone);
        server.wallet.addMoney(user, balance, "出售商品");
        if (approved != null) {
            Settings.BankCard card = new Settings.BankCard();
            card.cardName = "张工";
            card.cardNo = "6222021000123456781";
            card.cardBankName = "工商银行";
            // Putting the card straight into the map leaves it pending; only reviewBankCard
            // approves it.
            server.settings.bankCards.put(user.userId, card);
            if (approved) {
                server.settings.reviewBankCard(user, true, "");
            }
        }
        return user;
    }

    /** All texts shown inside the view. */
    static String texts(View view) {
        if (view instanceof TextView) {
            // A trailing space keeps the texts of neighbouring views apart, so contains does not
            // match across them.
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    static PutForwardActivity putForward(String phone, String amountShown) {
        MainActivity main = MineTest.mineTab(server, phone);
        PutForwardActivity screen = MineTest.open(main, R.id.ll_putforward, PutForwardActivity.class);
        // The amount changes from its placeholder once the balance loads, so waiting for the exact
        // text means the screen is ready.
        Backend.await("the withdrawable amount", () ->
                amountShown.equals(((TextView) screen.findViewById(R.id.tv_cash_amount)).getText().toString()));
        return screen;
    }

    static void submit(PutForwardActivity screen, String price) {
        ((TextView) screen.findViewById(R.id.et_cash_price)).setText(price);
        screen.findViewById(R.id.tv_put_forward_submit).performClick();
    }

    /** Whether a toast said so (lists opened by other tests may toast their own errors later). */
    static boolean toasted(String text) {
        // Looks at every toast shown so far in this test, not only the latest.
        return org.robolectric.shadows.ShadowToast.showedToast(text);
    }

    @Test
    public void withdrawToBankCard() {
        Accounts.User user = user("13900000013", 100, true);

        PutForwardActivity screen = putForward("13900000013", "100.00");
        assertTrue(texts(screen.findViewById(R.id.ti_put_forward_card)).contains("6222021000123456781"));
        // The all button copies the whole withdrawable amount into the field.
        screen.findViewById(R.id.tv_cash_all).performClick();
        assertEquals("100.00", ((TextView) screen.findViewById(R.id.et_cash_price)).getText().toString());
        submit(screen, "30");
        Backend.await("the withdrawal", screen::isFinishing);
        assertTrue(toasted("提现申请已提交"));
        // 100 − 30 = 70 is left, and exactly one withdrawal of 30 is recorded.
        assertEquals(70.0, user.balance, 1e-9);
        assertEquals(1, server.mine.withdrawalsOf(user).size());
        assertEquals(new BigDecimal("30"), server.mine.withdrawalsOf(user).get(0).money);
    }

    @Test
    public void withdrawalsAwaitingReview() {
        Accounts.User user = user("13900000014", 50, true);
        // Withdrawn directly on the server, so the request is pending review before any screen
        // opens.
        server.mine.withdraw(user, new BigDecimal("20.5"));

        MainActivity main = MineTest.mineTab(server, "13900000014");
        // Pending is 20.50 and available is 50 − 20.5 = 29.50; the total stays at 50.00.
        Backend.await("the figures", () -> "20.50".equals(MineTest.text(main, R.id.id_wait_get).getText().toString()));
        assertEquals("29.50", MineTest.text(main, R.id.id_alredy_get).getText().toString());
        assertEquals("50.00", MineTest.text(main, R.id.id_total_get).getText().toString());
        SalaryFlowActivity income = MineTest.open(main, R.id.layout_already_cash, SalaryFlowActivity.class);
        Backend.await("the income rows", () -> count(income) == 2);
        assertEquals("[-20.50, +50.00]", rows(income, R.id.id_salary_num).toString());
        // The second tab lists withdrawals, and this one is still under review.
        income.getTabLayout().getTabLayout().getTabAt(1).select();
        Backend.await("the pending withdrawal", () -> rows(income, R.id.tv_my_cash).contains("提现金额：20.50"));
        assertEquals("[审核中]", rows(income, R.id.tv_result).toString());
    }

    /** The server's check (the balance was spent while the screen was open), then the screen's own. */
    @Test
    public void withdrawalOverBalanceIsRefused() {
        Accounts.User user = user("13900000015", 40, true);
        PutForwardActivity screen = putForward("13900000015", "40.00");
        // Spent after the screen showed 40, so the screen still allows 40 while the server has
        // only 25 and must refuse.
        server.wallet.addMoney(user, -15, "购买商品");
        submit(screen, "40");
        Backend.await("the refusal", () -> toasted("提现金额不能大于可提现金额"));
        assertTrue(!screen.isFinishing() && server.mine.withdrawalsOf(user).isEmpty());
        assertEquals(25.0, user.balance, 1e-9);

        // Clears the earlier toast so the next assertion can only pass on a new one.
        org.robolectric.shadows.ShadowToast.reset();
        PutForwardActivity again = Robolectric.buildActivity(PutForwardActivity.class,
                PutForwardActivity.createIntent(screen)).setup().get();
        Backend.await("the new amount", () ->
                "25.00".equals(((TextView) again.findViewById(R.id.tv_cash_amount)).getText().toString()));
        // One cent over 25. The toast is checked without waiting, because the screen refuses this
        // itself and sends nothing.
        submit(again, "25.01");
        assertTrue(toasted("提现金额不能大于可提现金额"));
        assertTrue(server.mine.withdrawalsOf(user).isEmpty());
    }

    @Test
    public void withdrawalWithoutBankCardIsRefused() {
        user("13900000016", 40, null);
        PutForwardActivity screen = putForward("13900000016", "40.00");
        assertTrue(texts(screen.findViewById(R.id.ti_put_forward_card)).contains("未绑定，点击添加"));
        submit(screen, "10");
        // With no card the screen refuses at once, and tapping the card row leads to the bank
        // list.
        assertTrue(toasted("请先绑定银行卡"));
        screen.findViewById(R.id.ti_put_forward_card).performClick();
        assertEquals(BankListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The card was never reviewed, so the server refuses and the balance stays at 40.
        Accounts.User pending = user("13900000017", 40, false);
        screen = putForward("13900000017", "40.00");
        submit(screen, "10");
        Backend.await("the refusal", () -> toasted("银行卡审核中，暂不能提现"));
        assertEquals(40.0, pending.balance, 1e-9);
        assertTrue(server.mine.withdrawalsOf(pending).isEmpty());
    }
}
