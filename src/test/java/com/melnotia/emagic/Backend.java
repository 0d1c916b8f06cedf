package com.melnotia.emagic;

import android.content.Intent;
import android.os.Looper;

import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.modules.login.activity.SplashActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import server.Accounts;
import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend, points the app's settings at it, and waits for what the app does. */
public final class Backend {

    private Backend() {
    }

    public static BackendServer start() {
        try {
            // a fresh event bus, as in a new process: screens earlier test classes left open stop hearing events
            java.lang.reflect.Field bus = com.melnotia.library.rx.RxBus.class.getDeclaredField("instance");
            bus.setAccessible(true);
            bus.set(null, null);
            BackendServer server = new BackendServer(0).start();
            System.setProperty("emagic.api.url", server.getUrl());
            System.setProperty("emagic.web.url", server.getUrl() + "site");
            System.setProperty("emagic.oss.endpoint", server.getUrl().replaceAll("/$", ""));
            return server;
        } catch (java.io.IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (background work posts back to it), or fails after 10 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A user the server knows, logged in on the app as a returning user is: the account is stored,
     * the splash screen logs in again from it and opens the main screen, which is returned.
     */
    public static ActivityController<MainActivity> signIn(BackendServer server, String phone) {
        Accounts.User user = server.accounts.findByMobile(phone);
        if (user == null) {
            user = server.accounts.addUser(phone);
        }
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).saveAccount(phone, user.userId, user.pushId);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        await("the main screen", () -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent main = shadowOf(splash.get()).getNextStartedActivity();
        if (!EmagicApplication.getInstance().getSessionToken().equals(user.userId)) {
            throw new AssertionError("not logged in as " + user.userId);
        }
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }
}
