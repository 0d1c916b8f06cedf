package com.melnotia.emagic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melnotia.emagic.yxbang.modules.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as a phone would: the stand-in backend, then (Robolectric standing in for
 * Android) the application from the manifest and its launcher activity; then it follows each screen
 * the app opens, prints what the screen shows, and takes a user's taps and typing from the console.
 */
public class Start {

    public static void main(String[] args) {
        System.exit(new JUnitCore().run(Phone.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Phone {
        private final Deque<Activity> screens = new ArrayDeque<>();

        @Test
        public void run() throws Exception {
            BackendServer server = Backend.start();
            System.out.println("backend stand-in at " + server.getUrl());
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
            screens.push(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
            show();
            Backend.await("the next screen", () -> shadowOf(screens.peek()).peekNextStartedActivity() != null);
            follow();
            System.out.println("commands: click <id> | tap <text> | type <id> <text> | back | show | quit");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                String[] words = line.trim().split("\\s+", 3);
                try {
                    switch (words[0]) {
                        case "click":
                            find(words[1]).performClick();
                            break;
                        case "tap":
                            tap(words.length > 2 ? words[1] + " " + words[2] : words[1]);
                            break;
                        case "type":
                            ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                            break;
                        case "back":
                            screens.peek().onBackPressed();
                            break;
                        case "show":
                            break;
                        default:
                            System.out.println("unknown command: " + words[0]);
                            continue;
                    }
                    settle();
                    follow();
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
            }
            server.stop();
        }

        /** Lets background work post back, for up to two seconds. */
        private void settle() {
            long end = System.currentTimeMillis() + 2000;
            try {
                Backend.await("", () -> System.currentTimeMillis() > end);
            } catch (AssertionError ignored) {
                // nothing to wait for
            }
        }

        /** Opens the screens the top one started, drops finished ones, and prints the top one. */
        private void follow() {
            for (Intent next; (next = shadowOf(screens.peek()).getNextStartedActivity()) != null; ) {
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    screens.push(Robolectric.buildActivity(type, next).setup().get());
                } catch (ClassNotFoundException | RuntimeException e) {
                    System.out.println("! cannot open " + next + ": " + e);
                    break;
                }
            }
            while (screens.size() > 1 && screens.peek().isFinishing()) {
                screens.pop();
            }
            show();
        }

        /** Taps the view showing this text (or the nearest tappable view around it). */
        private void tap(String text) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screens.peek().getWindow().getDecorView();
            View view = withText(root, text);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view == null) {
                throw new IllegalArgumentException("no \"" + text + "\" on this screen");
            }
            view.performClick();
        }

        private static View withText(View view, String text) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = withText(((ViewGroup) view).getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private View find(String idName) {
            int id = RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
            view = view != null ? view : screens.peek().findViewById(id);
            if (view == null) {
                throw new IllegalArgumentException("no view " + idName + " on this screen");
            }
            return view;
        }

        private void show() {
            Activity top = screens.peek();
            System.out.println("== " + top.getClass().getSimpleName());
            print(top.getWindow().getDecorView(), "");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog");
                print(dialog.getWindow().getDecorView(), "");
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
            }
        }

        /** The visible views that have an id or show text, with their ids, texts and whether they are tappable. */
        private void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = view.getId() > 0 && view.getResources() != null ? name(view) : "";
            String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
            if (!id.isEmpty() || !text.isEmpty()) {
                System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                        + (text.isEmpty() ? "" : " \"" + text + "\"") + (view.isClickable() ? " [tap]" : ""));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }

        private static String name(View view) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return "";
            }
        }
    }
}
