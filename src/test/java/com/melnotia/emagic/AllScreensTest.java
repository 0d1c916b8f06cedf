/*
 * Robolectric test that opens every Activity in the app's manifest against a local BackendServer,
 * which is started once for the class, after a returning user signs in. Each screen gets the
 * Intent that an ActivityNavigator method builds for it, or a plain Intent, plus an image Uri
 * extra. The screen is run through setup. Failures are collected for a missing layout, an @Inject
 * field still null, or any thrown error. One assertion at the end reports them all.
 */
package com.melnotia.emagic;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;

import com.melnotia.emagic.common.ui.activity.ClipImageActivity;
import com.melnotia.emagic.yxbang.navigation.ActivityNavigator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {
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
     * Every Activity of the manifest, started with the Intent its navigator method builds (a plain
     * one where the navigator has none), is created, injected and shows its layout.
     */
    @Test
    public void everyScreenOfTheManifestOpens() throws Exception {
        // Signs in first, so the screens start with the session a normal launch would have.
        Backend.signIn(server, "13800000002");
        Map<String, Intent> intents = navigatorIntents();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // Framework activities in the manifest are not app screens and are skipped.
            if (info.name.startsWith("android.")) {
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
                // The image Uri is added to every Intent, so a screen that reads one, such as
                // ClipImageActivity, finds it.
                Intent intent = intents.getOrDefault(info.name, new Intent(RuntimeEnvironment.getApplication(), type))
                        .putExtra(ClipImageActivity.EXTRA_IMAGE_URI, Uri.parse("file:///sdcard/photo.png"));
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                ViewGroup content = activity.findViewById(android.R.id.content);
                // the pay and sign-in SDKs' callback screens are translucent and show nothing
                boolean shows = info.getThemeResource() != android.R.style.Theme_Translucent_NoTitleBar;
                // A screen that finishes itself during setup is not required to show a layout.
                if (shows && !activity.isFinishing() && (content == null || content.getChildCount() == 0)) {
                    failures.add(info.name + ": no layout");
                }
                // getDeclaredFields only lists a class's own fields, so the loop walks up the
                // superclasses to check @Inject fields declared in base activities too.
                for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        field.setAccessible(true);
                        if (field.isAnnotationPresent(Inject.class) && field.get(activity) == null) {
                            failures.add(info.name + ": " + field.getName() + " not injected");
                        }
                    }
                }
            } catch (Throwable e) {
                // Catching Throwable keeps one broken screen, even one that fails with an Error,
                // from stopping the check of the rest.
                failures.add(info.name + ": " + e);
            }
        }
        // The message joins all failures, so one run lists every broken screen.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** What each navigator method starts, by target class, called with plain arguments. */
    private static Map<String, Intent> navigatorIntents() {
        // A real host activity, so a navigator method's startActivity is recorded by its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Intent> intents = new HashMap<>();
        for (Method method : ActivityNavigator.class.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                Class<?> t = types[i];
                // Each parameter gets a plain value by its type. For example, (Activity, String,
                // int) gets host, "1" and 0, an enum gets its first constant, and any other type
                // gets null.
                args[i] = t == String.class ? "1" : t == int.class ? 0 : t == double.class ? 1.0 : t == boolean.class ? false
                        : t.isEnum() ? t.getEnumConstants()[0] : t == ArrayList.class ? new ArrayList<>(List.of("a.png"))
                        : t.isInstance(host) ? host : null;
            }
            try {
                method.invoke(new ActivityNavigator(), args);
            } catch (ReflectiveOperationException e) {
                // A method that throws is reported as an InvocationTargetException, which is a
                // ReflectiveOperationException, so that method just contributes no Intent.
                continue;
            }
            // getNextStartedActivity removes what it returns, so each loop sees only what this
            // method started, or null.
            Intent started = shadowOf(host).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                // When several methods open the same class, the first one found is kept.
                // Reflection gives no fixed order for these methods.
                intents.putIfAbsent(started.getComponent().getClassName(), started);
            }
        }
        return intents;
    }
}
