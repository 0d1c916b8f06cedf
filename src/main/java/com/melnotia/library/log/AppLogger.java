package com.melnotia.library.log;

import android.util.Log;

import timber.log.Timber;

/**
 * Sends Timber's output to logcat under one tag. init() replaces the tree planted by an earlier
 * init(), so calling it again does not double the output.
 */
public final class AppLogger {
    private static Timber.Tree tree;

    private AppLogger() {
    }

    public static synchronized void init(Builder builder) {
        if (tree != null) {
            Timber.uproot(tree);
        }
        tree = new TaggedTree(builder.tag);
        Timber.plant(tree);
    }

    public static class Builder {
        private final String tag;

        public Builder(String tag) {
            this.tag = tag;
        }
    }

    private static final class TaggedTree extends Timber.Tree {
        private final String tag;

        TaggedTree(String tag) {
            this.tag = tag;
        }

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            Log.println(priority, tag != null ? this.tag + "-" + tag : this.tag, message);
        }
    }
}
