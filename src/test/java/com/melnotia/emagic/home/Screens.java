package com.melnotia.emagic.home;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the main screen share. */
final class Screens {

    private Screens() {
    }

    /** A user who has let the app locate them (the work-order tab asks for it), on the main screen. */
    static MainActivity signIn(BackendServer server, String phone) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return Backend.signIn(server, phone).get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tab buttons of the bottom bar. */
    static ViewGroup tabs(MainActivity main) {
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar)).getChildAt(0);
    }

    /** The one tab fragment shown in the main screen's content. */
    static Fragment shownTab(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.real_tab_content && fragment.isAdded() && !fragment.isHidden()) {
                assertNull("two tabs shown", shown);
                shown = fragment;
            }
        }
        return shown;
    }

    /** Lays the view out on a phone-sized screen. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
