/*
 * Drives the withdrawal screen's bank-card flow end to end against a backend server started once
 * for the class: adding a card, its pending review, a refusal that is changed from its row, and an
 * approval that locks it. Each screen is reached by clicking a view and then building the activity
 * that click started, through Screens.next, so every step depends on the previous screen having
 * queued its intent. The server's settings store is both asserted on and called directly to review
 * the card between UI steps.
 */
package com.melnotia.emagic.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.PutForwardActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.BankActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.BankListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Accounts;
import server.BackendServer;
import server.Settings;

import static com.melnotia.emagic.setting.Screens.first;
import static com.melnotia.emagic.setting.Screens.next;
import static com.melnotia.emagic.setting.Screens.row;
import static com.melnotia.emagic.setting.Screens.text;
import static com.melnotia.emagic.setting.Screens.toast;
import static com.melnotia.emagic.setting.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** T12: the bank card withdrawals are paid to: add it, see its review, change it. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    /**
     * Shared by every test in the class; started before the first test and stopped after the last.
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

    /** The card list, opened again from the withdrawal screen. */
    static BankListActivity cardList(PutForwardActivity putForward) {
        // The click sits inside the waited condition, so each check taps again until the
        // withdrawal screen has queued a start; the started list is then built fresh and loads the
        // card's current state from the server.
        Backend.await("the card entry", () -> {
            putForward.findViewById(R.id.ti_put_forward_card).performClick();
            return shadowOf(putForward).peekNextStartedActivity() != null;
        });
        return next(putForward, BankListActivity.class);
    }

    @Test
    public void addReviewAndChangeTheCard() {
        // The same user record is looked up on the server so its stored card can be checked
        // directly, not only through the screens.
        MainActivity main = SettingsTest.mineTab(server, "13710000501");
        Accounts.User user = server.accounts.findByMobile("13710000501");
        main.findViewById(R.id.ll_putforward).performClick();
        PutForwardActivity putForward = next(main, PutForwardActivity.class);
        putForward.findViewById(R.id.ti_put_forward_card).performClick();
        BankListActivity cards = next(putForward, BankListActivity.class);
        // A visible add button means the list loaded with no card yet.
        Backend.await("no card yet", () -> cards.findViewById(R.id.tv_add).getVisibility() == View.VISIBLE);

        cards.findViewById(R.id.tv_add).performClick();
        BankActivity add = next(cards, BankActivity.class);
        type(add, R.id.id_input_cardname, "孙工");
        // With only the name filled, saving is refused on the client.
        shadowOf(add).clickMenuItem(R.id.action_save);
        toast("信息填写不完整");
        // This number differs from the one accepted below only in its last digit; it is refused,
        // and the null check after it confirms nothing reached the server.
        type(add, R.id.id_input_cardnumber, "6222021234567890124");
        type(add, R.id.id_input_opencardname, "工商银行深圳分行");
        shadowOf(add).clickMenuItem(R.id.action_save);
        toast("银行卡号不正确");
        assertNull(server.settings.bankCardOf(user));
        type(add, R.id.id_input_cardnumber, "6222021234567890128");
        shadowOf(add).clickMenuItem(R.id.action_save);
        // Waiting for the form to finish ensures the save round trip completed before the toast
        // and the store are read.
        Backend.await("the saved card", add::isFinishing);
        toast("保存成功");
        Settings.BankCard card = server.settings.bankCardOf(user);
        assertEquals("孙工", card.cardName);
        // Status "0" is the pending state, which the list row shows as under review.
        assertEquals("0", card.status);

        // the list reloads and shows it waiting for review; one card only, so no more adding
        RecyclerView list = first(cards.findViewById(R.id.layout_common), RecyclerView.class);
        Backend.await("the card row", () -> row(list, "6222021234567890128") != null);
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.tv_add).getVisibility());
        assertTrue(Screens.texts(row(list, "6222021234567890128")).contains("审核中"));

        // refused: the reason shows and the card is changed from its row
        server.settings.reviewBankCard(user, false, "户名与实名不符");
        // The list is opened again from the withdrawal screen so that it loads the refused state
        // with its reason.
        BankListActivity cards2 = cardList(putForward);
        RecyclerView again = first(cards2.findViewById(R.id.layout_common), RecyclerView.class);
        Backend.await("the refusal", () -> row(again, "户名与实名不符") != null);
        row(again, "户名与实名不符").findViewById(R.id.id_change).performClick();
        BankActivity change = next(cards2, BankActivity.class);
        // The change form is prefilled from the row, so only the name is retyped; saving puts the
        // card back to status "0", pending review again.
        assertEquals("6222021234567890128", text(change, R.id.id_input_cardnumber));
        type(change, R.id.id_input_cardname, "孙小工");
        shadowOf(change).clickMenuItem(R.id.action_save);
        Backend.await("the changed card", change::isFinishing);
        assertEquals("孙小工", server.settings.bankCardOf(user).cardName);
        assertEquals("0", server.settings.bankCardOf(user).status);

        // approved meanwhile: a form still open can no longer change it
        BankActivity late = org.robolectric.Robolectric.buildActivity(BankActivity.class,
                BankActivity.newIntent(cards, "孙小工", "6222021234567890128", "工商银行深圳分行", "")).setup().get();
        // The form was built before the approval; once the server approves, saving from it is
        // refused with a toast and the form stays open.
        server.settings.reviewBankCard(user, true, null);
        shadowOf(late).clickMenuItem(R.id.action_save);
        toast("银行卡已审核通过，不能修改");
        assertFalse(late.isFinishing());
        RecyclerView approved = first(cardList(putForward).findViewById(R.id.layout_common), RecyclerView.class);
        Backend.await("the approval", () -> row(approved, "审核通过") != null);
        // In the reloaded list the approved row hides its modify area entirely, with GONE rather
        // than INVISIBLE.
        assertEquals(View.GONE, row(approved, "审核通过").findViewById(R.id.layout_modify).getVisibility());
    }
}
