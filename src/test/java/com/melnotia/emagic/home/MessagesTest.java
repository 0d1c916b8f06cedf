/*
 * Robolectric tests of the message centre reached from the home tab's message icon: the category
 * screen, the paged list of one category, and where a tapped message leads. openCategory walks the
 * chain of screens by hand, building each next activity from the intent the previous one started.
 * One BackendServer serves the class, and the second test signs in two users to compare what each
 * sees in the same category.
 */
package com.melnotia.emagic.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnotia.emagic.Backend;
import com.melnotia.emagic.common.ui.activity.WebActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.MessageResponse;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleDetailActivity;
import com.melnotia.emagic.yxbang.modules.home.activity.MessageDetailListActivity;
import com.melnotia.emagic.yxbang.modules.home.activity.MessageTypeActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.BackendServer;

import static com.melnotia.emagic.home.Screens.idle;
import static com.melnotia.emagic.home.Screens.layout;
import static com.melnotia.emagic.home.Screens.shownTab;
import static com.melnotia.emagic.home.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The message centre: categories, the paged list of a category, a message's link. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** From the home tab's message icon to the message list of one category. */
    private static MessageDetailListActivity openCategory(MainActivity main, int category) {
        View home = shownTab(main).getView();
        layout(home);
        View icon = home.findViewById(R.id.id_message_rela);
        // taps closer together than the icon's click filter allows are dropped: tap until one counts
        Backend.await("the message screen", () -> {
            icon.performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        // get removes the queued intent, so later checks on main do not see this start again.
        Intent types = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageTypeActivity.class.getName(), types.getComponent().getClassName());
        // The type screen is built from that very intent; the category view's click then starts
        // the list screen, whose intent builds the returned activity.
        Activity typeScreen = Robolectric.buildActivity(MessageTypeActivity.class, types).setup().get();
        typeScreen.findViewById(category).performClick();
        Intent list = shadowOf(typeScreen).getNextStartedActivity();
        return Robolectric.buildActivity(MessageDetailListActivity.class, list).setup().get();
    }

    private static BaseQuickAdapter<?, ?> messages(Activity screen) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.id_message_recy)).getAdapter();
    }

    /**
     * Throws if fewer than i + 1 messages have loaded, so callers wait for data first.
     */
    private static String content(Activity screen, int i) {
        return ((MessageResponse.ListBean) messages(screen).getData().get(i)).getMessageContent();
    }

    @Test
    public void systemMessagesArePagedAndOpenTheirLinks() {
        MainActivity main = signIn(server, "13700000020");
        MessageDetailListActivity screen = openCategory(main, R.id.id_xitong);
        // The system category passes "system" as the type extra to the list screen.
        assertEquals("system", screen.getIntent().getStringExtra("type"));
        Backend.await("the first page", () -> messages(screen).getData().size() > 0);
        // newest first, fifteen a page
        assertEquals(15, messages(screen).getData().size());
        assertEquals("工单服务规范已更新，请及时查看", content(screen, 0));
        RecyclerView list = screen.findViewById(R.id.id_message_recy);
        layout(list);
        // The first row is laid out, and its time text is read as shown on screen.
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("2024-05-06 09:00", ((TextView) first.findViewById(R.id.id_message_time)).getText().toString());

        // scrolling to the end loads the rest
        list.scrollToPosition(14);
        layout(list);
        // 18 in all: the 15 of the first page plus 3 on the second, so index 17 is the last of the
        // second page.
        Backend.await("the second page", () -> messages(screen).getData().size() == 18);
        assertEquals("欢迎使用工程师服务平台", content(screen, 17));

        // a message with a link opens it; one without does nothing
        messages(screen).getOnItemClickListener().onItemClick(messages(screen), first, 0);
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.getUrl() + "site/notice/rules.html", web.getStringExtra(WebActivity.EXTRA_URL));
        // Position 1 holds a message without a link, so nothing is started.
        messages(screen).getOnItemClickListener().onItemClick(messages(screen), first, 1);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    // each user sees the messages for everyone and their own
    @Test
    public void categoriesHoldEveryonesAndTheUsersOwnMessages() {
        // This user has a work message on the server, and it heads the list.
        MainActivity owner = signIn(server, "13700000005");
        MessageDetailListActivity work = openCategory(owner, R.id.id_gongdan);
        Backend.await("the work messages", () -> messages(work).getData().size() > 0);
        assertEquals("您有一条工单待上门", content(work, 0));

        // A second user on the same server, with no work messages of their own.
        MainActivity other = signIn(server, "13700000021");
        MessageDetailListActivity otherWork = openCategory(other, R.id.id_gongdan);
        // An empty category shows the error view; the wait is on that view, and the data list must
        // then be empty.
        Backend.await("the empty list", () -> otherWork.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        assertEquals(0, messages(otherWork).getData().size());

        // The community category holds a message meant for everyone, so the second user sees it;
        // tapping it opens post 101.
        MessageDetailListActivity circle = openCategory(other, R.id.id_shequ);
        Backend.await("the community messages", () -> messages(circle).getData().size() > 0);
        messages(circle).getOnItemClickListener().onItemClick(messages(circle), null, 0);
        Intent post = shadowOf(circle).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("101", post.getStringExtra("circleId"));
    }
}
