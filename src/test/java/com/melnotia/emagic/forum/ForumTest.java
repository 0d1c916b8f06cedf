/*
 * Drives the app's forum screens under Robolectric against an in-process BackendServer. Each test
 * checks what the screens show and what the server recorded in its accounts, forum, wallet, market
 * and object maps. Every test signs in its own phone number, so points and balances don't leak
 * between tests, but changes to shared posts, such as reads, comments and payers, stay on the one
 * server started in startServer. Helpers find fragments, lists, rows, dialogs and the next started
 * activity. Most waits go through Backend.await polling a condition, because requests answer
 * asynchronously and main-looper work runs only when idle() drains it.
 */
package com.melnotia.emagic.forum;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnotia.emagic.Backend;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.ui.activity.PhotoViewPagerActivity;
import com.melnotia.emagic.common.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.network.ApiConfig;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleDetailActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.CirclePartActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleTalkActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.PostNoteActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.RewardActivity;
import com.melnotia.emagic.yxbang.modules.forum.dialog.ChoosePayDialog;
import com.melnotia.emagic.yxbang.modules.forum.dialog.CircleReadDialog;
import com.melnotia.emagic.yxbang.modules.forum.fragment.CircleDetailFragment;
import com.melnotia.emagic.yxbang.modules.forum.fragment.CircleListFragment;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.main.fragment.CircleFragment;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketDetailActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.PaySuccessActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.SelectMyGoodsActivity;
import com.melnotia.emagic.yxbang.modules.market.dialog.RepeatDialog;
import com.umeng.socialize.ShareAction;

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
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;
import server.Accounts;
import server.BackendServer;
import server.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F1-F10: the community tab, sections, posting, gated reading, sharing, details, comments and rewards. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
        // The post screen shows and sends this position; sectionAndPostNote expects the address
        // value both on screen and on the stored post.
        System.setProperty("location.latitude", "22.54");
        System.setProperty("location.longitude", "114.05");
        System.setProperty("location.address", "深圳市福田区深南大道1号");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that later test classes in the same JVM don't inherit the fake position.
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
        System.clearProperty("location.address");
    }

    // ---- helpers ----

    static void idle() {
        // Runs the tasks queued on the main looper, so that posted work such as laying out rows
        // after a scroll takes effect before views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Accounts.User user(String phone) {
        Accounts.User user = server.accounts.findByMobile(phone);
        // Reuses a seeded or earlier-created account for the phone and adds one only when none
        // exists, so repeated calls return the same user.
        return user != null ? user : server.accounts.addUser(phone);
    }

    static Forum.Post post(String content) {
        // Matches exact content and returns the first match; an AssertionError makes a mistyped
        // seed text fail at once instead of returning null.
        for (Forum.Post post : server.forum.posts) {
            if (post.content.equals(content)) {
                return post;
            }
        }
        throw new AssertionError("no post " + content);
    }

    /** The community tab of a signed-in user, with its first page of posts shown. */
    static CircleFragment communityTab(String phone) {
        MainActivity main = Backend.signIn(server, phone).get();
        // Tab index 3 is the community tab. Idling lets the tab switch create the fragment before
        // it is searched for.
        main.selectTab(3);
        idle();
        CircleFragment tab = (CircleFragment) fragment(main, CircleFragment.class);
        Backend.await("the posts", () -> !adapter(list(tab)).getData().isEmpty());
        return tab;
    }

    static Fragment fragment(FragmentActivity activity, Class<?> type) {
        // Searches only the fragments of the activity's own support manager, not child fragments
        // nested inside them, and returns the first instance of the type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static RecyclerView list(Fragment fragment) {
        // Each screen's list has its own view id: the detail fragment uses id_recyle, the
        // community tab id_list_recy, and every other fragment, such as a section list or the
        // goods picker, recycler_view.
        int id = fragment instanceof CircleDetailFragment ? R.id.id_recyle : fragment instanceof CircleFragment ? R.id.id_list_recy : R.id.recycler_view;
        return (RecyclerView) fragment.getView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    static <T> BaseQuickAdapter<T, ?> adapter(RecyclerView list) {
        // Unchecked cast; the caller picks the element type. contents() casts every element to
        // ListBean, which holds only for post lists.
        return (BaseQuickAdapter<T, ?>) list.getAdapter();
    }

    /** The list's header, scrolled into view. */
    static View header(RecyclerView list) {
        // findViewHolderForAdapterPosition finds only holders that are laid out, so the list is
        // scrolled to the top and idled first.
        list.scrollToPosition(0);
        idle();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    static List<String> contents(RecyclerView list) {
        List<String> result = new ArrayList<>();
        for (Object bean : adapter(list).getData()) {
            result.add(((CircleListResponse.ListBean) bean).getContent());
        }
        return result;
    }

    /** The row at the data index, scrolled into view. */
    static View row(RecyclerView list, int index) {
        // Adapter positions count header views, so a data index is shifted by the header count;
        // with one header, data index 2 is adapter position 3.
        int position = index + adapter(list).getHeaderLayoutCount();
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(RecyclerView list, String content) {
        // indexOf gives -1 for an absent post, and the assertion fails with the content as its
        // message.
        int index = contents(list).indexOf(content);
        assertTrue(content, index >= 0);
        return row(list, index);
    }

    /** Waits for the screen the activity starts next, checks its class and builds it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = nextIntent(from);
        // getNextStartedActivity removes the recorded intent, so successive calls see successive
        // starts. setup() takes the built activity through create, start and resume.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent nextIntent(Activity from) {
        // Peeking waits without consuming; the intent is then taken off the queue so the next wait
        // needs a new start.
        Backend.await("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static Dialog dialogShown(Class<? extends Dialog> type, Dialog previous) {
        // getLatestDialog can still return a dialog shown before the click; passing it as previous
        // keeps the wait from passing on that old dialog. Null means no earlier dialog needs
        // excluding.
        Backend.await("a " + type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static void toast(String text) {
        // Compares the text of the most recent toast only.
        Backend.await("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Pays in the choose-pay dialog with the given way (R.id.id_yue_rela, id_alipay_rela...). */
    static void choosePay(Dialog pay, int way) {
        // The payment way is selected first and then confirmed, so the confirm click pays with
        // that way.
        pay.findViewById(way).performClick();
        pay.findViewById(R.id.id_confirm_pay).performClick();
    }

    static CircleDetailFragment detailOf(CircleDetailActivity activity, String content) {
        CircleDetailFragment detail = (CircleDetailFragment) fragment(activity, CircleDetailFragment.class);
        // The header holds the post body; once it shows the requested content, the detail request
        // has answered and the list is bound.
        Backend.await("the post", () -> content.equals(text(header(list(detail)), R.id.id_note_detail_content)));
        return detail;
    }

    /** What a screen keeps of an answer it is waiting for (only to wait for it). */
    static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses. A
            // missing field or refused access becomes an AssertionError. Tests poll fields such as
            // balance and alreadyCash to know a screen's lookup has answered before clicking.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body throws NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    static String post(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Enabling output makes HttpURLConnection send the JSON body as a POST; the reply is read
        // whole, as in get.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Picks images in the photo picker and files in the file picker for the note, as the pickers answer. */
    static void pick(PostNoteActivity note, int images, String... files) throws Exception {
        // Picked files live under the app cache's picked directory; mkdirs does nothing when it
        // already exists. Images are named photo0.png, photo1.png and so on, with small distinct
        // contents.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked");
        dir.mkdirs();
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < images; i++) {
            File image = new File(dir, "photo" + i + ".png");
            Files.write(image.toPath(), ("png " + i).getBytes(StandardCharsets.UTF_8));
            uris.add(Uri.fromFile(image));
        }
        // The first grid cell opens the photo picker. The test checks which activity it started
        // and answers with the URI list as the picker's result.
        if (images > 0) {
            GridView photos = (GridView) note.findViewById(R.id.id_choosePhoto);
            photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
            Intent pick = nextIntent(note);
            assertEquals(PhotoSelectionActivity.class.getName(), pick.getComponent().getClassName());
            shadowOf(note).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra(PhotoSelectionActivity.EXTRA_RESULT_SELECTION, uris));
        }
        for (String name : files) {
            // Every file pick taps the same view, so each tap after the first needs the pause.
            pace();
            Files.write(new File(dir, name).toPath(), ("file " + name).getBytes(StandardCharsets.UTF_8));
            note.findViewById(R.id.layout_select_file).performClick();
            Intent pick = nextIntent(note);
            // Each result names one file in the picked directory, so one pick adds one attachment.
            shadowOf(note).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().putExtra(ExFilePicker.EXTRA_RESULT, new ExFilePickerResult(dir.getPath(), Arrays.asList(name))));
        }
    }

    /** Clicks on one view come at least 150 ms apart (the app drops quicker ones), as a user's do. */
    static void pace() {
        // Waits until 200 ms from now, a margin above the app's 150 ms gap.
        long next = System.currentTimeMillis() + 200;
        Backend.await("a user's pace", () -> System.currentTimeMillis() > next);
    }

    static PostNoteActivity postNote(String tagId) {
        // Opens the post screen straight for a tag id, skipping the section screen.
        return Robolectric.buildActivity(PostNoteActivity.class,
                PostNoteActivity.newIntent(RuntimeEnvironment.getApplication(), tagId)).setup().get();
    }

    static void write(PostNoteActivity note, String content, String count) {
        ((EditText) note.findViewById(R.id.id_input_post_note_content)).setText(content);
        ((EditText) note.findViewById(R.id.id_payMoney_amount)).setText(count);
        note.findViewById(R.id.id_post).performClick();
    }

    // ---- jobs ----

    @Test
    public void tagsNewestHotSearchAndPaging() {
        // The first page holds 15 posts: the pinned post first, then the newest unpinned one.
        // Scrolling to the last row loads further pages until every server post is listed.
        CircleFragment tab = communityTab("13800000801");
        GridView tags = (GridView) header(list(tab)).findViewById(R.id.id_tab_grid);
        // The tag grid sits in the list header and fills once the tags request answers; its count
        // must match the server's tag list.
        Backend.await("the tags", () -> tags.getAdapter().getCount() == server.forum.tags.size());
        assertEquals("维修交流", text(tags.getAdapter().getView(0, null, tags), R.id.tab_name));

        RecyclerView list = list(tab);
        List<String> newest = contents(list);
        assertEquals(15, newest.size());
        assertEquals("Y", ((CircleListResponse.ListBean) adapter(list).getData().get(0)).getIsTop());
        // Newest is judged by the server's time field among unpinned posts; data index 1 follows
        // the pinned post at index 0.
        Forum.Post latest = server.forum.posts.stream().filter(p -> !p.top).max((a, b) -> Long.compare(a.time, b.time)).get();
        assertEquals(latest.content, newest.get(1));
        list.scrollToPosition(adapter(list).getItemCount() - 1);
        Backend.await("the next page", () -> contents(list).size() == server.forum.posts.size());

        com.melnotia.emagic.yxbang.widgets.EnhanceTabLayout tabs = (com.melnotia.emagic.yxbang.widgets.EnhanceTabLayout)
                header(list).findViewById(R.id.tab_layout_home);
        tabs.getTabLayout().getTabAt(1).select();
        // The hot order ranks by reads plus three per comment: a post with 40 reads and 2 comments
        // scores 46 and comes before one with 44 reads and no comments.
        Forum.Post hottest = Collections.max(server.forum.posts, (a, b) -> a.readNum + 3 * a.comments.size() - b.readNum - 3 * b.comments.size());
        Backend.await("the hot posts", () -> !contents(list).isEmpty() && contents(list).get(0).equals(hottest.content)
                && contents(list).size() == 15);

        ((EditText) tab.getView().findViewById(R.id.id_search_edittext)).setText("雾化器");
        // Searching replaces the list with the one post containing the keyword; clearing the box
        // brings back the hot list that was selected before the search.
        tab.getView().findViewById(R.id.tv_search).performClick();
        Backend.await("the search result", () -> contents(list).equals(Arrays.asList("雾化器不出雾的三个原因。")));
        ((EditText) tab.getView().findViewById(R.id.id_search_edittext)).setText("");
        Backend.await("the hot posts again", () -> contents(list).size() == 15 && contents(list).get(0).equals(hottest.content));
    }

    @Test
    public void sectionAndPostNote() throws Exception {
        CircleFragment tab = communityTab("13800000802");
        GridView tags = (GridView) header(list(tab)).findViewById(R.id.id_tab_grid);
        Backend.await("the tags", () -> tags.getAdapter().getCount() > 0);
        // Tapping the first tag opens its section, whose list holds only posts carrying that tag.
        tags.getAdapter().getView(0, null, tags).findViewById(R.id.id_tab_item).performClick();
        CirclePartActivity part = next(tab.getActivity(), CirclePartActivity.class);
        CircleListFragment section = (CircleListFragment) fragment(part, CircleListFragment.class);
        Backend.await("the section's posts", () -> adapter(list(section)).getData().size() > 0);
        for (Object bean : adapter(list(section)).getData()) {
            assertEquals("维修交流", ((CircleListResponse.ListBean) bean).getTagName());
        }

        assertEquals("发帖", shadowOf(part).getOptionsMenu().findItem(R.id.fatie_menu).getTitle().toString());
        // The section's post menu item opens the note screen; the wait below needs the position
        // from the system properties.
        shadowOf(part).clickMenuItem(R.id.fatie_menu);
        PostNoteActivity note = next(part, PostNoteActivity.class);
        Backend.await("the position", () -> "深圳市福田区深南大道1号".equals(text(note.getWindow().getDecorView(), R.id.id_post_note_location)));

        // Two images and one PDF are attached; the points option then shows the price layout, and
        // the price written is 10.
        pick(note, 2, "manual.pdf");
        note.findViewById(R.id.id_payPoint).performClick();
        assertEquals(View.VISIBLE, note.findViewById(R.id.layout_price).getVisibility());
        write(note, "新发的帖子：更换探头的经验", "10");
        // The note screen finishing marks a send the server accepted.
        Backend.await("the post sent", note::isFinishing);

        // Server side, the post carries the signed-in author, tag 1, the position, two image keys
        // that exist in the object store, and files stored as name and key pairs.
        Forum.Post sent = post("新发的帖子：更换探头的经验");
        assertEquals(user("13800000802").userId, sent.userId);
        assertEquals(1, sent.tag.tagId);
        assertEquals("深圳市福田区深南大道1号", sent.location);
        assertEquals(2, sent.images.size());
        for (String key : sent.images) {
            assertTrue(key, server.objects.containsKey(key));
        }
        assertEquals("manual.pdf", sent.files.get(0)[0]);
        assertTrue(sent.files.get(0)[1].endsWith(".pdf"));
        // The radio buttons' types are hidden strings in the app: the post goes out with a blank type.
        assertEquals("0", sent.type);
        // The new post appears first in the open section's list without reopening it.
        Backend.await("the section shows it", () -> contents(list(section)).indexOf(sent.content) == 0);
    }

    @Test
    public void emptyPostTooManyFilesAndRefusals() throws Exception {
        // Only a signed-in session is needed here, since each note screen is built directly.
        Backend.signIn(server, "13800000803");
        int before = server.forum.posts.size();
        PostNoteActivity note = postNote("1");
        // An empty text is refused before the image check; text without images is then refused for
        // the missing images.
        write(note, "", "1");
        toast("请输入发帖内容");
        note = postNote("1");
        write(note, "没有图片", "1");
        toast("请添加帖子图片");
        note = postNote("1");
        // One image and three files fill the attachment limit, so the fourth file tap only toasts.
        // The pace keeps that tap apart from the last pick.
        pick(note, 1, "a.pdf", "b.pdf", "c.pdf");
        pace();
        note.findViewById(R.id.layout_select_file).performClick();
        toast("附件不可超过3个");
        // Three spaces pass the empty-text check but are refused by a later blank-content check.
        write(note, "   ", "1");
        toast("帖子内容不能为空");

        CirclePartActivity notices = Robolectric.buildActivity(CirclePartActivity.class,
                CirclePartActivity.newIntent(RuntimeEnvironment.getApplication(), "5", "官方公告", "N")).setup().get();
        assertNull(shadowOf(notices).getOptionsMenu().findItem(R.id.fatie_menu));
        note = postNote("5");
        pick(note, 1);
        write(note, "公告区发帖", "1");
        toast("该版块不能发帖");
        // None of the refused posts reached the server's list, and the note screen stays open.
        assertEquals(before, server.forum.posts.size());
        assertFalse(note.isFinishing());
    }

    @Test
    public void pointsPostPaidOnceThenOpens() {
        Accounts.User reader = user("13800000804");
        // 15 points against a price of 10 leaves 5, enough for one read but not for two.
        server.wallet.addPoints(reader, 15, "签到");
        Forum.Post gated = post("监护仪血氧模块校准方法（积分阅读）");
        Accounts.User author = server.accounts.users.get(gated.userId);
        int authorPoints = author.point;
        CircleFragment tab = communityTab(reader.mobile);

        row(list(tab), gated.content).performClick();
        Dialog read = dialogShown(CircleReadDialog.class, null);
        // The read dialog states the 10-point price before the reader confirms.
        assertTrue(((TextView) read.findViewById(R.id.id_message)).getText().toString().contains("10积分"));
        read.findViewById(R.id.id_confirm_read).performClick();
        CircleDetailActivity detail = next(tab.getActivity(), CircleDetailActivity.class);
        detailOf(detail, gated.content);
        // Paying moves 10 points from the reader to the author and records the reader among the
        // post's payers.
        assertEquals(5, reader.point);
        assertEquals(authorPoints + 10, author.point);
        assertTrue(gated.paidBy.contains(reader.userId));

        // A second tap goes straight to the detail with no charge, since the reader is already a
        // payer.
        row(list(tab), gated.content).performClick();
        assertEquals(CircleDetailActivity.class.getName(), nextIntent(tab.getActivity()).getComponent().getClassName());
        assertEquals(5, reader.point);
        // No dialog other than the first read dialog is showing, so the second open skipped the
        // prompt.
        assertFalse(ShadowDialog.getLatestDialog() != read && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tooFewPointsOrBalanceAndUnpaidOnline() {
        Accounts.User poor = user("13800000805");
        // 3 points and a balance of 2 are below both prices, 10 points and 5 in money.
        server.wallet.addPoints(poor, 3, "签到");
        server.wallet.addMoney(poor, 2, "充值");
        CircleFragment tab = communityTab(poor.mobile);
        Forum.Post points = post("监护仪血氧模块校准方法（积分阅读）");
        row(list(tab), points.content).performClick();
        Dialog read = dialogShown(CircleReadDialog.class, null);
        read.findViewById(R.id.id_confirm_read).performClick();
        // Too few points only toasts: the points stay at 3 and no payer is recorded.
        toast("积分不足");
        assertEquals(3, poor.point);
        assertFalse(points.paidBy.contains(poor.userId));

        Forum.Post paid = post("呼吸机常见报警代码与处理（付费阅读）");
        row(list(tab), paid.content).performClick();
        Dialog readPaid = dialogShown(CircleReadDialog.class, read);
        // Waits until the tab has stored the balance before the read is confirmed and the pay
        // dialog opens.
        Backend.await("the balance", () -> field(tab, "balance") != null);
        readPaid.findViewById(R.id.id_confirm_read).performClick();
        Dialog pay = dialogShown(ChoosePayDialog.class, readPaid);
        // Paying 5 from a balance of 2 is refused with a toast.
        choosePay(pay, R.id.id_yue_rela);
        toast("您的余额不够");
        // The pay dialog is closed and the post tapped again; each awaited dialog must differ from
        // the one shown before it.
        pay.dismiss();
        row(list(tab), paid.content).performClick();
        Dialog readAgain = dialogShown(CircleReadDialog.class, pay);
        readAgain.findViewById(R.id.id_confirm_read).performClick();
        // Paying by Alipay here ends as cancelled. The server keeps an unpaid order for the user,
        // the balance stays 2, and no detail opens.
        choosePay(dialogShown(ChoosePayDialog.class, readAgain), R.id.id_alipay_rela);
        toast("支付取消");
        Forum.Order order = server.forum.orders.values().stream().filter(o -> o.userId.equals(poor.userId)).findFirst().get();
        assertFalse(order.paid);
        assertEquals(2.0, poor.balance, 1e-9);
        assertFalse(paid.paidBy.contains(poor.userId));
        assertNull(shadowOf(tab.getActivity()).peekNextStartedActivity());
    }

    @Test
    public void paidPostByBalance() {
        Accounts.User reader = user("13800000806");
        // A balance of 8 against the price of 5 leaves 3 after one read.
        server.wallet.addMoney(reader, 8, "充值");
        Forum.Post paid = post("呼吸机常见报警代码与处理（付费阅读）");
        Accounts.User author = server.accounts.users.get(paid.userId);
        double authorBalance = author.balance;
        CircleFragment tab = communityTab(reader.mobile);

        row(list(tab), paid.content).performClick();
        Dialog read = dialogShown(CircleReadDialog.class, null);
        assertTrue(((TextView) read.findViewById(R.id.id_message)).getText().toString().contains("5元"));
        Backend.await("the balance", () -> field(tab, "balance") != null);
        read.findViewById(R.id.id_confirm_read).performClick();
        Dialog pay = dialogShown(ChoosePayDialog.class, read);
        // The pay dialog shows the current balance with two decimals.
        assertEquals("(当前余额:￥8.00)", ((TextView) pay.findViewById(R.id.id_currey_money)).getText().toString());
        choosePay(pay, R.id.id_yue_rela);
        CircleDetailActivity detail = next(tab.getActivity(), CircleDetailActivity.class);
        detailOf(detail, paid.content);
        // Paying moves 5 from the reader's balance to the author's. A second open below charges
        // nothing.
        assertEquals(3.0, reader.balance, 1e-9);
        assertEquals(authorBalance + 5, author.balance, 1e-9);

        row(list(tab), paid.content).performClick();
        assertEquals(CircleDetailActivity.class.getName(), nextIntent(tab.getActivity()).getComponent().getClassName());
        assertEquals(3.0, reader.balance, 1e-9);
    }

    @Test
    public void shareFreePostOnly() throws Exception {
        CircleFragment tab = communityTab("13800000807");
        Forum.Post free = post("上门维修前先电话确认故障现象，能少跑很多冤枉路。");
        // The share button of a free post hands the share library a link built from the post id,
        // with the post body as its description.
        row(list(tab), free.content).findViewById(R.id.tv_share).performClick();
        String link = ShareAction.getLastSharedWeb().toUrl();
        assertEquals(ApiConfig.getShareUrl(String.valueOf(free.circleId)), link);
        assertEquals(free.content, ShareAction.getLastSharedWeb().getDescription());
        // The shared page is served by the test server, and share.json, next to share.html,
        // returns the post's content for that id.
        assertTrue(get(link).contains("帖子分享"));
        String shown = post(link.substring(0, link.indexOf("share.html")) + "share.json", "{\"circleId\":\"" + free.circleId + "\"}");
        assertTrue(shown, shown.contains(free.content));

        Forum.Post paid = post("呼吸机常见报警代码与处理（付费阅读）");
        row(list(tab), paid.content).findViewById(R.id.tv_share).performClick();
        // A paid post's share is refused with a toast, so the last shared link is unchanged and
        // share.json leaves its content out.
        toast("有偿帖不支持分享");
        assertEquals(link, ShareAction.getLastSharedWeb().toUrl());
        String refused = post(link.substring(0, link.indexOf("share.html")) + "share.json", "{\"circleId\":\"" + paid.circleId + "\"}");
        assertFalse(refused, refused.contains(paid.content));
    }

    @Test
    public void readFollowCommentAndOpenGoods() {
        Accounts.User me = user("13800000808");
        // Publishing goods under my account gives the comment screen something to attach.
        server.market.publish(me, "二手彩超探头", "九成新", "sell", new BigDecimal("300"), 1, new ArrayList<>());
        Forum.Post read = post("彩超探头接触不良，换线后图像恢复正常，分享下拆机步骤。");
        // a file the server lists without its key is left out of the detail
        read.files.add(new String[]{"说明.pdf", ""});
        Accounts.User author = server.accounts.users.get(read.userId);
        // Sixteen comments mean the first page of 15 leaves one to load when scrolling to the end.
        for (int i = 1; i <= 16; i++) {
            Forum.Comment comment = new Forum.Comment();
            comment.content = "旧评论" + i;
            server.forum.addComment(read, author, comment);
        }
        int reads = read.readNum;
        CircleFragment tab = communityTab(me.mobile);
        row(list(tab), read.content).performClick();
        CircleDetailActivity activity = next(tab.getActivity(), CircleDetailActivity.class);
        CircleDetailFragment detail = detailOf(activity, read.content);
        View head = header(list(detail));
        // Opening the detail counts one read on the server. The header shows the author's name and
        // level.
        assertEquals(reads + 1, read.readNum);
        assertEquals("老王修设备", text(head, R.id.id_user_name));
        assertEquals("资深工程师", text(head, R.id.tv_level));

        // images open in the viewer, files through a viewer app, comments by pages
        android.widget.ListView images = (android.widget.ListView) head.findViewById(R.id.id_note_detail_img);
        assertEquals(2, images.getAdapter().getCount());
        // Tapping the second image opens the viewer with every image as a full URL; index 1 must
        // be the URL of the second key.
        images.getAdapter().getView(1, null, images).findViewById(R.id.id_img_detail).performClick();
        Intent viewer = nextIntent(activity);
        assertEquals(PhotoViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(OssService.buildUrl(read.images.get(1)), viewer.getStringArrayListExtra(PhotoViewPagerActivity.EXTRA_PHOTO_PATHS).get(1));
        RecyclerView files = (RecyclerView) head.findViewById(R.id.rv_files);
        idle();
        // The list is one shorter than the server's files because the keyless entry is dropped.
        // The first file opens as ACTION_VIEW on its URL.
        assertEquals(read.files.size() - 1, files.getAdapter().getItemCount());
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent file = nextIntent(activity);
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        assertEquals(OssService.buildUrl(read.files.get(0)[1]), file.getDataString());
        RecyclerView comments = list(detail);
        Backend.await("the comments", () -> adapter(comments).getData().size() == 15);
        comments.scrollToPosition(adapter(comments).getItemCount() - 1);
        Backend.await("older comments", () -> adapter(comments).getData().size() == 16);

        // follow it; it shows among my collections
        activity.findViewById(R.id.id_collector).performClick();
        // Following a post records me among the post's followers on the server.
        toast("收藏成功");
        assertTrue(read.followers.containsKey(me.userId));

        // comment with my goods attached, then reply to it
        activity.findViewById(R.id.id_talk).performClick();
        CircleTalkActivity talk = next(activity, CircleTalkActivity.class);
        talk.findViewById(R.id.ti_select_my_goods).performClick();
        SelectMyGoodsActivity goods = next(talk, SelectMyGoodsActivity.class);
        // The goods picker lists my goods; the first one is checked and saved, so its name travels
        // with the comment.
        RecyclerView mine = list(fragment(goods, com.melnotia.emagic.yxbang.modules.market.fragment.SelectMyGoodsFragment.class));
        Backend.await("my goods", () -> mine.getAdapter() != null && mine.getAdapter().getItemCount() > 0);
        ((CheckBox) row(mine, 0).findViewById(R.id.checkBox)).setChecked(true);
        shadowOf(goods).clickMenuItem(R.id.action_save);
        ((EditText) talk.findViewById(R.id.message_text)).setText("我这有探头可以换");
        shadowOf(talk).clickMenuItem(R.id.action_send);
        Backend.await("the comment sent", talk::isFinishing);
        // The comment just sent is the last one on the server, with my id and the attached product
        // name.
        Forum.Comment sent = read.comments.get(read.comments.size() - 1);
        assertEquals(me.userId, sent.userId);
        assertEquals(Arrays.asList("二手彩超探头"), sent.prodNames);
        // The newest comment is shown first, in row 0.
        Backend.await("the comment shown", () -> "我这有探头可以换".equals(text(row(comments, 0), R.id.content_tv)));

        // Tapping a comment opens the reply dialog; its button opens a talk screen for a reply to
        // that comment.
        row(comments, 0).performClick();
        Dialog repeat = dialogShown(RepeatDialog.class, null);
        repeat.findViewById(R.id.id_repeat).performClick();
        CircleTalkActivity reply = next(activity, CircleTalkActivity.class);
        ((EditText) reply.findViewById(R.id.message_text)).setText("多少钱？");
        shadowOf(reply).clickMenuItem(R.id.action_send);
        Backend.await("the reply sent", reply::isFinishing);
        assertEquals(sent, read.comments.get(read.comments.size() - 1).replyTo);
        // The reply row shows the commenter's phone masked as the first three digits, four
        // asterisks and the last four digits, followed by the comment replied to.
        Backend.await("the reply shown", () -> text(row(comments, 0), R.id.tv_repeat).equals("回复" + "13800000808".substring(0, 3) + "****0808：我这有探头可以换"));

        // the goods chip of the replied comment opens the goods
        RecyclerView chips = (RecyclerView) row(comments, 0).findViewById(R.id.rv_r_prod_list);
        idle();
        // The goods chip on the replied comment opens the market detail for the attached product.
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent goodsDetail = nextIntent(activity);
        assertEquals(MarketDetailActivity.class.getName(), goodsDetail.getComponent().getClassName());
        // The first extra in the intent's bundle must carry the product id.
        assertEquals(sent.prodIds.get(0), goodsDetail.getExtras().get(goodsDetail.getExtras().keySet().iterator().next()).toString());
    }

    @Test
    public void rewardAuthor() {
        Accounts.User me = user("13800000809");
        // A balance of 10 and a reward of 3 leave 7.
        server.wallet.addMoney(me, 10, "充值");
        Forum.Post read = post("工具箱里必备的十样东西。");
        Accounts.User author = server.accounts.users.get(read.userId);
        double authorBalance = author.balance;
        CircleFragment tab = communityTab(me.mobile);
        row(list(tab), read.content).performClick();
        CircleDetailActivity activity = next(tab.getActivity(), CircleDetailActivity.class);
        CircleDetailFragment detail = detailOf(activity, read.content);
        header(list(detail)).findViewById(R.id.id_note_reward).performClick();
        RewardActivity reward = next(activity, RewardActivity.class);
        // Waits for the reward screen to load the balance before the amount is paid.
        Backend.await("the balance", () -> field(reward, "alreadyCash") != null);

        ((EditText) reward.findViewById(R.id.pay_et)).setText("3");
        reward.findViewById(R.id.id_pay_reward).performClick();
        Dialog pay = dialogShown(ChoosePayDialog.class, null);
        choosePay(pay, R.id.id_yue_rela);
        PaySuccessActivity done = next(reward, PaySuccessActivity.class);
        // Paying by balance opens the success screen with the amount; 3 moves from my balance to
        // the author's.
        assertEquals("打赏成功 ￥3", text(done.getWindow().getDecorView(), R.id.textView));
        assertEquals(7.0, me.balance, 1e-9);
        assertEquals(authorBalance + 3, author.balance, 1e-9);
    }

    @Test
    public void rewardAmountsAndBalance() {
        Accounts.User me = user("13800000810");
        server.wallet.addMoney(me, 2, "充值");
        Backend.signIn(server, me.mobile);
        Forum.Post read = post("工具箱里必备的十样东西。");
        // A zero amount and an amount with a leading zero are refused by the reward screen itself;
        // 3 passes it but exceeds the balance of 2.
        String[][] cases = {{"0", "打赏0元，我会伤心的~"}, {"05", "输入的金额不正确"}, {"3", "您的余额不够"}};
        for (String[] amount : cases) {
            RewardActivity reward = Robolectric.buildActivity(RewardActivity.class,
                    RewardActivity.newIntent(RuntimeEnvironment.getApplication(), String.valueOf(read.circleId), me.userId, read.userId)).setup().get();
            // A fresh reward screen is built for each case so that no state carries over between
            // cases.
            Backend.await("the balance", () -> field(reward, "alreadyCash") != null);
            ((EditText) reward.findViewById(R.id.pay_et)).setText(amount[0]);
            reward.findViewById(R.id.id_pay_reward).performClick();
            // Only the amount that passes the screen's own checks opens the pay dialog, where
            // paying by balance is refused.
            if (amount[0].equals("3")) {
                choosePay(dialogShown(ChoosePayDialog.class, null), R.id.id_yue_rela);
            }
            toast(amount[1]);
        }
        // No case charged anything, so the balance is still 2.
        assertEquals(2.0, me.balance, 1e-9);
    }
}
