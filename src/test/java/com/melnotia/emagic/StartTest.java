package com.melnotia.emagic;

import android.app.Activity;
import android.content.Intent;

import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void splashLeadsToMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Peeking leaves the started intent queued, so the next line can still take it.
        Backend.await("the next screen", () -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        System.out.println("next: " + next.getComponent());
    }

    @Test
    public void cachedAccountLogsInAgain() {
        Backend.signIn(server, "13800000001");
    }
}
