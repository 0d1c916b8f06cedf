package com.melnotia.emagic;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend, points the app's settings at it, and waits for what the app does. */
public final class Backend {

    private Backend() {
    }

    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer(0).start();
            System.setProperty("emagic.api.url", server.getUrl());
            System.setProperty("emagic.oss.endpoint", server.getUrl().replaceAll("/$", ""));
            return server;
        } catch (java.io.IOException e) {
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
}
