package com.melnotia.emagic.yxbang.session.guard;

import android.content.Context;
import android.text.TextUtils;

import com.melnotia.emagic.EmagicApplication;

/**
 * Checks that gate an action, e.g. {@code if (allPass(loggedInGuard(ctx))) open(...)}.
 */
public final class GuardPredicates {

    public interface Guard {
        /**
         * Returns whether the action may go on; a failing guard tells the user what is missing.
         */
        boolean check();
    }

    private GuardPredicates() {
    }

    /**
     * Passes while a user is logged in (the session holds a user id). Otherwise opens the login
     * screen and fails.
     */
    public static Guard loggedInGuard(final Context context) {
        return () -> {
            EmagicApplication application = EmagicApplication.getInstance();
            if (!TextUtils.isEmpty(application.getSessionToken())) {
                return true;
            }
            application.getDataComponent().openLogin(context, null);
            return false;
        };
    }

    /**
     * Checks the guards in order and stops at the first that fails.
     */
    public static boolean allPass(Guard... guards) {
        for (Guard guard : guards) {
            if (!guard.check()) {
                return false;
            }
        }
        return true;
    }
}
