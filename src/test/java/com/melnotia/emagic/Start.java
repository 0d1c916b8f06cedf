package com.melnotia.emagic;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melnotia.emagic.yxbang.modules.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as a phone would: the stand-in backend, then (Robolectric standing in for
 * Android) the application from the manifest and its launcher activity; then it follows each screen
 * the app opens, prints what the screen shows, and takes a user's taps and typing from the console.
 * It plays the rest of the phone too: the screens' life cycle, results handed back, permission
 * prompts, the options menu, touches on list rows and drawing pads, and the phone's other apps
 * (camera, gallery, dialer ...), whose requests are printed and answered at the console. The media
 * store lists the pictures of the folder that the setting media.folder names. The phone's clock
 * keeps up with real time, also while the console waits for the user.
 */
public class Start {

    public static void main(String[] args) {
        System.exit(new JUnitCore().run(Phone.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = Start.MediaPictures.class)
    public static class Phone {
        /** The app's open screens, the top one first, and the request that started each. */
        private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        private final Map<Activity, IntentForResult> requests = new HashMap<>();
        private final Application app = RuntimeEnvironment.getApplication();
        /** The latest request to another app of the phone, and the screen that made it. */
        private IntentForResult outside;
        private Activity outsideFrom;
        /** The latest permission request, and the screen that made it while it waits for the user's answer. */
        private PermissionsRequest asked;
        private Activity askedBy;
        private int toasts;
        /** The wheels (number pickers) printed so far on the screen or dialog being printed. */
        private int wheels;
        /** Real time up to which the main looper's clock has been moved on. */
        private long synced = System.currentTimeMillis();

        @Test
        public void run() throws Exception {
            BackendServer server = Backend.start();
            System.out.println("backend stand-in at " + server.getUrl());
            FakeMediaStore media = FakeMediaStore.install();
            String folder = System.getProperty("media.folder");
            File[] pictures = folder == null ? null : new File(folder).listFiles((dir, name) -> name.matches("(?i).*\\.(jpe?g|png)"));
            pictures = pictures == null ? new File[0] : pictures;
            Arrays.sort(pictures);
            for (File picture : pictures) {
                Files.copy(picture.toPath(), media.fileOf(media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)).toPath());
            }
            ResolveInfo camera = new ResolveInfo();
            camera.activityInfo = new ActivityInfo();
            camera.activityInfo.packageName = "camera";
            camera.activityInfo.name = "Camera";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(app, SplashActivity.class);
            screens.push(Robolectric.buildActivity(SplashActivity.class, launcher).setup());
            show();
            Backend.await("the next screen", () -> shadowOf(top()).peekNextStartedActivityForResult() != null);
            follow();
            System.out.println("commands: click <id> | tap <text> | type <id> <text> | menu <id> | item <id> <n> | hold <id> <n>"
                    + " | wheel <k> <n> | draw <id> | allow | deny | answer <file> | cancel | back | show | quit");
            BlockingQueue<String> lines = new LinkedBlockingQueue<>();
            Thread console = new Thread(() -> {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                    for (String line; (line = in.readLine()) != null; ) {
                        lines.add(line);
                    }
                } catch (IOException ignored) {
                    // the console is gone: quit
                }
                lines.add("quit");
            });
            console.setDaemon(true);
            console.start();
            for (String line; !(line = next(lines)).trim().equals("quit"); ) {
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
                        case "menu":
                            shadowOf(top()).clickMenuItem(id(words[1]));
                            break;
                        case "item":
                        case "hold":
                            row(find(words[1]), Integer.parseInt(words[2]) - 1, words[0].equals("hold"));
                            break;
                        case "wheel":
                            turn(Integer.parseInt(words[1]), Integer.parseInt(words[2]) - 1);
                            break;
                        case "draw":
                            draw(find(words[1]));
                            break;
                        case "allow":
                        case "deny":
                            permit(words[0].equals("allow"));
                            break;
                        case "answer":
                        case "cancel":
                            answer(words[0].equals("answer") ? new File(line.trim().substring(6).trim()) : null);
                            break;
                        case "back":
                            back();
                            break;
                        case "show":
                            break;
                        default:
                            System.out.println("unknown command: " + words[0]);
                            continue;
                    }
                    settle();
                    follow();
                } catch (RuntimeException | IOException e) {
                    System.out.println("! " + e);
                }
            }
            server.stop();
        }

        private Activity top() {
            return screens.peek().get();
        }

        /** Lets two seconds pass, in which background work posts back. */
        private void settle() {
            long end = System.currentTimeMillis() + 2000;
            Backend.await("two seconds", () -> {
                tick();
                return System.currentTimeMillis() >= end;
            });
        }

        /** Moves the main looper's clock on to real time, running what falls due. */
        private void tick() {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - synced));
            synced = now;
        }

        /** The user's next command; while it is awaited time goes on, and a screen that opens or closes by itself is followed. */
        private String next(BlockingQueue<String> lines) throws InterruptedException {
            while (true) {
                String line = lines.poll(50, TimeUnit.MILLISECONDS);
                if (line != null) {
                    return line;
                }
                try {
                    tick();
                    if (shadowOf(top()).peekNextStartedActivityForResult() != null || screens.size() > 1 && top().isFinishing()) {
                        follow();
                    }
                } catch (RuntimeException | IOException e) {
                    System.out.println("! " + e);
                }
            }
        }

        /**
         * Opens the screens started since, closes the top ones that finished (handing their result to
         * the screen below), drops finished ones below the top, and prints the top one.
         */
        private void follow() throws IOException {
            while (true) {
                IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
                if (next != null) {
                    open(next);
                } else if (screens.size() > 1 && top().isFinishing()) {
                    close();
                } else {
                    break;
                }
            }
            for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
                if (screen != screens.peek() && screen.get().isFinishing()) {
                    screens.remove(screen.destroy());
                    requests.remove(screen.get());
                }
            }
            show();
        }

        /**
         * Opens an app's screen over the top one, which is paused and stopped, first finishing the screens
         * that the intent's task flags clear, and lets it load; another app's request is printed (a
         * permission request is printed by show()).
         */
        private void open(IntentForResult next) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                return;
            }
            ResolveInfo target = app.getPackageManager().resolveActivity(next.intent, 0);
            if (target == null || !target.activityInfo.packageName.equals(app.getPackageName())) {
                outside = next;
                outsideFrom = top();
                System.out.println("-- another app: " + next.intent + (next.intent.getExtras() == null ? "" : " " + next.intent.getExtras())
                        + (next.requestCode >= 0 ? " (answer <file> | cancel)" : ""));
                return;
            }
            try {
                Class<? extends Activity> type = Class.forName(target.activityInfo.name).asSubclass(Activity.class);
                int flags = next.intent.getFlags();
                boolean clearTask = (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
                boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && screens.stream().anyMatch(s -> s.get().getClass() == type);
                for (ActivityController<? extends Activity> screen : screens) {
                    if (!clearTask && !clearTop) {
                        break;
                    }
                    screen.get().finish();
                    clearTop = clearTop && screen.get().getClass() != type;
                }
                ActivityController<? extends Activity> below = screens.peek().pause();
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, next.intent).setup();
                below.stop();
                screens.push(screen);
                requests.put(screen.get(), next);
            } catch (ClassNotFoundException | RuntimeException e) {
                System.out.println("! cannot open " + next.intent + ": " + e);
            }
            settle();
        }

        /** Closes the finished top screen: the one below gets its result, if it asked for one, comes back and loads. */
        private void close() {
            ActivityController<? extends Activity> done = screens.pop().pause();
            IntentForResult request = requests.remove(done.get());
            if (request != null && request.requestCode >= 0) {
                shadowOf(top()).receiveResult(request.intent, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            }
            screens.peek().restart().resume();
            done.stop().destroy();
            settle();
        }

        /** Answers the latest request to another app as it would: the camera writes the file where it was told, a picker hands back its URI. */
        private void answer(File file) throws IOException {
            if (outside == null || outside.requestCode < 0) {
                throw new IllegalStateException("no other app waits for an answer");
            }
            Uri output = outside.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (file != null && output != null) {
                try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                    Files.copy(file.toPath(), out);
                }
            }
            shadowOf(outsideFrom).receiveResult(outside.intent, file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                    file == null || output != null ? null : new Intent().setData(Uri.fromFile(file)));
            outside = null;
        }

        /** The user's answer to the permission request, handed to the screen that asked. */
        private void permit(boolean allow) {
            if (askedBy == null) {
                throw new IllegalStateException("no permission request to answer");
            }
            int[] answers = new int[asked.requestedPermissions.length];
            Arrays.fill(answers, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) {
                shadowOf(app).grantPermissions(asked.requestedPermissions);
            }
            Activity screen = askedBy;
            askedBy = null;
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        }

        /** The back key: a showing dialog gets it first (a cancelable one closes), else the top screen. */
        private void back() {
            Dialog dialog = dialog();
            if (dialog == null) {
                top().onBackPressed();
                return;
            }
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }

        /** Turns wheel k (from 1, as printed) to its value n (from 0), as a finger would: its change listener hears of it. */
        private void turn(int k, int n) {
            int[] left = {k};
            NumberPicker wheel = (NumberPicker) shown(v -> v instanceof NumberPicker && --left[0] == 0, "wheel " + k);
            int old = wheel.getValue();
            if (n < 0 || n > wheel.getMaxValue() - wheel.getMinValue()) {
                throw new IllegalArgumentException("wheel " + k + " has no value " + (n + 1));
            }
            wheel.setValue(wheel.getMinValue() + n);
            NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
            if (listener != null && old != wheel.getValue()) {
                listener.onValueChange(wheel, old, wheel.getValue());
            }
        }

        /** Taps, or long-presses, row n (from 0) of a list or grid, scrolled into view; in a pager or banner, taps page n. */
        private static void row(View list, int n, boolean hold) {
            boolean isList = list instanceof RecyclerView || list instanceof AdapterView;
            ViewPager pager = isList ? null : (ViewPager) first(list, v -> v instanceof ViewPager); // a list's header may hold a banner
            View row;
            if (pager != null) {
                if (pager.getAdapter() == null || n < 0 || n >= pager.getAdapter().getCount()) {
                    throw new IllegalArgumentException("no page " + (n + 1));
                }
                turnTo(pager, n);
                shadowOf(Looper.getMainLooper()).idle();
                row = first(pager, v -> v.getParent() == pager && v.getLeft() == pager.getScrollX());
            } else if (list instanceof RecyclerView) {
                ((RecyclerView) list).scrollToPosition(n);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(n);
                row = holder == null ? null : holder.itemView;
            } else {
                AdapterView<?> rows = (AdapterView<?>) list;
                rows.setSelection(n);
                shadowOf(Looper.getMainLooper()).idle();
                row = rows.getChildAt(n - rows.getFirstVisiblePosition());
                if (!hold) {
                    rows.performItemClick(row, n, rows.getItemIdAtPosition(n));
                } else if (rows.getOnItemLongClickListener() != null) {
                    rows.getOnItemLongClickListener().onItemLongClick(rows, row, n, rows.getItemIdAtPosition(n));
                }
                return;
            }
            if (row == null) {
                throw new IllegalArgumentException("no row " + (n + 1));
            }
            if (hold) {
                row.performLongClick();
            } else {
                row.performClick();
            }
        }

        /** Shows page n at once, also when the pager is still scrolling towards it (setCurrentItem then leaves it where it is). */
        private static void turnTo(ViewPager pager, int n) {
            try {
                Method jump = ViewPager.class.getDeclaredMethod("setCurrentItemInternal", int.class, boolean.class, boolean.class);
                jump.setAccessible(true);
                jump.invoke(pager, n, false, true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Draws a stroke across the view, as a finger would. */
        private static void draw(View view) {
            long t = SystemClock.uptimeMillis();
            float y = view.getHeight() / 2f;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 5f, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y / 2, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, view.getWidth() * 4 / 5f, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, view.getWidth() * 4 / 5f, y, 0));
        }

        /** Taps the view showing this text (or the nearest tappable view around it). */
        private void tap(String text) {
            View view = shown(v -> v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text), "\"" + text + "\"");
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }

        private int id(String idName) {
            return app.getResources().getIdentifier(idName, "id", app.getPackageName());
        }

        /** The dialog showing on top, if any. */
        private static Dialog dialog() {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (dialogs.get(i).isShowing()) {
                    return dialogs.get(i);
                }
            }
            return null;
        }

        private View find(String idName) {
            int id = id(idName);
            return shown(v -> v.getId() == id, "view " + idName);
        }

        /** The first shown view that matches, in the dialog if one shows, else on the top screen. */
        private View shown(Predicate<View> match, String what) {
            Dialog dialog = dialog();
            View root = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
            View view = first(root, match);
            if (view == null) {
                throw new IllegalArgumentException("no " + what + " on this screen");
            }
            return view;
        }

        private static View first(View view, Predicate<View> match) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (match.test(view)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = first(((ViewGroup) view).getChildAt(i), match);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** Prints the top screen, its dialog, a new toast and a new permission request. */
        private void show() {
            Activity top = top();
            System.out.println("== " + top.getClass().getSimpleName());
            wheels = 0;
            print(top.getWindow().getDecorView(), "");
            Dialog dialog = dialog();
            if (dialog != null) {
                System.out.println("-- dialog");
                wheels = 0;
                print(dialog.getWindow().getDecorView(), "");
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
            }
            PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            if (request != null && request != asked) {
                asked = request;
                askedBy = top;
                System.out.println("-- permission request: " + Arrays.toString(request.requestedPermissions) + " (allow | deny)");
            }
        }

        /**
         * The visible views that have an id, show text or have a state to show, with their ids, texts, states
         * (on or off, selected, a wheel's value, a pager's page, a word for a picture) and whether they are tappable.
         */
        private void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = view.getId() > 0 && view.getResources() != null ? name(view) : "";
            String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
            String state = state(view);
            if (!id.isEmpty() || !text.isEmpty() || !state.isEmpty()) {
                System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                        + (text.isEmpty() ? "" : " \"" + text + "\"") + state + (view.isClickable() ? " [tap]" : ""));
            }
            if (view instanceof NumberPicker) {
                return;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }

        private String state(View view) {
            if (view instanceof NumberPicker) {
                NumberPicker wheel = (NumberPicker) view;
                int n = wheel.getValue() - wheel.getMinValue();
                int count = wheel.getMaxValue() - wheel.getMinValue() + 1;
                String[] values = wheel.getDisplayedValues();
                return " (wheel " + ++wheels + ") \"" + (values != null && n < values.length ? values[n] : wheel.getValue()) + "\" "
                        + (n + 1) + "/" + count + (values == null ? "" : " of " + String.join(" ", Arrays.copyOf(values, Math.min(count, values.length))));
            }
            if (view instanceof ViewPager) {
                ViewPager pager = (ViewPager) view;
                return pager.getAdapter() == null ? "" : " page " + (pager.getCurrentItem() + 1) + "/" + pager.getAdapter().getCount();
            }
            if (view instanceof ImageView && (view.getId() > 0 || view.hasOnClickListeners())) {
                return picture((ImageView) view);
            }
            if (view instanceof Checkable) {
                return ((Checkable) view).isChecked() ? " [on]" : " [off]";
            }
            return view.isSelected() ? " [selected]" : "";
        }

        /** A word for the picture an image view shows: the picture's size and the colour at the view's centre. */
        private static String picture(ImageView view) {
            if (view.getDrawable() == null || view.getWidth() == 0 || view.getHeight() == 0) {
                return "";
            }
            Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(shot));
            int width = view.getDrawable().getIntrinsicWidth();
            int height = view.getDrawable().getIntrinsicHeight();
            return String.format(" [picture %dx%d #%06x]", width > 0 ? width : view.getWidth(), height > 0 ? height : view.getHeight(),
                    shot.getPixel(view.getWidth() / 2, view.getHeight() / 2) & 0xffffff);
        }

        private static String name(View view) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return "";
            }
        }
    }

    /** The media store's getBitmap as a phone runs it: it decodes the picture at the URI (Robolectric's own gives a blank one). */
    @Implements(MediaStore.Images.Media.class)
    public static class MediaPictures {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }
}
