// Stand-in for an RxPermissions-style (0.9.x, RxJava 1) runtime permission requester: not served by Maven Central; a small working replacement.
package com.runtime.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Asks for runtime permissions. Those already granted are answered at once; the others are asked
 * for through a headless support Fragment added to the activity (which must be a
 * FragmentActivity), and answered when the user replies. Subscribe on the main thread.
 */
public class PermissionRequester {
    static final String TAG = "PermissionRequester";

    private final Activity activity;
    private boolean logging;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    /**
     * Emits one Permission per name, then completes; with no names it completes at once.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    answers.add(Observable.just(new Permission(permission, true)));
                } else {
                    toAsk.add(permission);
                }
            }
            if (!toAsk.isEmpty()) {
                PermissionRequestFragment fragment = findOrAddFragment();
                fragment.setLogging(logging);
                answers.add(fragment.request(toAsk.toArray(new String[0])));
            }
            return Observable.concat(Observable.from(answers));
        });
    }

    /**
     * Emits once: true if every permission is granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions)
                .toList()
                .map(answers -> {
                    for (Permission answer : answers) {
                        if (!answer.granted) {
                            return false;
                        }
                    }
                    return true;
                });
    }

    private PermissionRequestFragment findOrAddFragment() {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionRequestFragment fragment = (PermissionRequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionRequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }
}
