package com.melnotia.emagic.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melnotia.emagic.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the setting tests do on screens: follow navigation, type, read texts. */
final class Screens {

    private Screens() {
    }

    /** The activity the screen started last, built and set up. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, nextIntent(from, type)).setup().get();
    }

    static Intent nextIntent(Activity from, Class<? extends Activity> type) {
        Backend.await("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The texts of every TextView under the view, joined by "|". */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) {
                    all.append(all.length() == 0 ? "" : "|").append(text);
                }
            }
        }
        return all.toString();
    }

    /** The first view under root of this class, or null. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the list shows a row with this text, then taps that row. */
    static void clickRow(android.support.v7.widget.RecyclerView list, String text) {
        Backend.await("a row " + text, () -> row(list, text) != null);
        row(list, text).performClick();
    }

    static View row(android.support.v7.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (("|" + texts(list.getChildAt(i)) + "|").contains("|" + text + "|")) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** How many of this test's toasts were already matched by toast(). */
    private static int seen;
    private static Object seenIn;

    /** Waits for a toast with this text, shown since the last one matched. */
    static void toast(String text) {
        if (seenIn != RuntimeEnvironment.getApplication()) {
            seenIn = RuntimeEnvironment.getApplication();
            seen = 0;
        }
        Backend.await("the toast " + text, () -> ShadowToast.shownToastCount() > seen && ShadowToast.showedToast(text));
        seen = ShadowToast.shownToastCount();
    }

    /** Taps the view (at most once a second, as its throttled listener takes taps) until done. */
    static void clickUntil(String what, View view, BooleanSupplier done) {
        long[] last = {0};
        Backend.await(what, () -> {
            if (!done.getAsBoolean() && System.currentTimeMillis() - last[0] > 1100) {
                last[0] = System.currentTimeMillis();
                view.performClick();
            }
            return done.getAsBoolean();
        });
    }
}
