package com.melnotia.emagic.worklist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.main.fragment.WorkListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkActionDetailActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkDetailActivity;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.FinishListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.WaitListFragment;
import com.melnotia.emagic.yxbang.widgets.EnhanceTabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the work-order screens: taps, lists, the screens opened next. */
final class Screens {

    private Screens() {
    }

    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Taps the bottom bar's work-order tab and returns its fragment. */
    static WorkListFragment workTab(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.bottom_navigation_bar);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkListFragment && fragment.isVisible()) {
                return (WorkListFragment) fragment;
            }
        }
        throw new AssertionError("the work-order tab is not shown");
    }

    /** The child fragment of this type that the host shows. */
    static <T extends Fragment> T child(Fragment host, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The rows of the list once it holds at least count of them, laid out as on a screen. */
    static List<View> rows(View root, int count) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        return rows(list, count);
    }

    static List<View> rows(RecyclerView list, int count) {
        Backend.await(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The intent of the screen the activity opened last. */
    static Intent started(Activity from) {
        Backend.await("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The screen the activity opened last, which must be of this type, built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The user comes back to a screen left for another one. */
    static <T extends Activity> T back(ActivityController<T> screen) {
        return screen.pause().stop().restart().start().resume().get();
    }

    /**
     * The detail of an order of the engineer, opened from the work-order tab's list at this tab index
     * (1 pending, 2 completed).
     */
    static ActivityController<WorkDetailActivity> openOrder(BackendServer server, String phone, int list, String orderId) {
        grantPermissions();
        MainActivity main = Backend.signIn(server, phone).get();
        WorkListFragment tab = workTab(main);
        tab.getView().<EnhanceTabLayout>findViewById(R.id.enhance_tab_layout).getTabLayout().getTabAt(list).select();
        Fragment fragment = list == 1 ? child(tab, WaitListFragment.class) : child(tab, FinishListFragment.class);
        Backend.await("order " + orderId, () -> {
            for (View row : rows(fragment.getView(), 1)) {
                if (text(row, R.id.tv_order_no).equals("单号：" + orderId)) {
                    return true;
                }
            }
            return false;
        });
        for (View row : rows(fragment.getView(), 1)) {
            if (text(row, R.id.tv_order_no).equals("单号：" + orderId)) {
                row.performClick();
            }
        }
        ActivityController<WorkDetailActivity> detail = nextController(main, WorkDetailActivity.class);
        Backend.await("the detail", () -> !text(detail.get(), R.id.id_kh_tv).isEmpty());
        return detail;
    }

    /** Opens the action sheet of the detail, taps one action and returns the screen it opened. */
    static <T extends Activity> ActivityController<T> action(WorkDetailActivity detail, int action, Class<T> type) {
        detail.findViewById(R.id.btn_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        return nextController(detail, type);
    }

    /** Taps the detail link of the log row with this title and returns the screen it opened. */
    static WorkActionDetailActivity logDetail(WorkDetailActivity detail, String title) {
        RecyclerView log = detail.findViewById(R.id.rv_progress);
        Backend.await("the log step " + title, () -> {
            for (View row : rows(log, 1)) {
                if (text(row, R.id.tv_op_name).equals(title)) {
                    return true;
                }
            }
            return false;
        });
        for (View row : rows(log, 1)) {
            if (text(row, R.id.tv_op_name).equals(title)) {
                row.findViewById(R.id.tv_detail).performClick();
            }
        }
        return next(detail, WorkActionDetailActivity.class);
    }

    /** The picture picker answers the screen's last request with this file. */
    static void pick(Activity screen, File file) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A small picture file in the app's cache folder. */
    static File photo(String name, int color) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
