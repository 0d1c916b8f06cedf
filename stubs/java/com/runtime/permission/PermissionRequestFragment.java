// Stand-in for an RxPermissions-style (0.9.x, RxJava 1) runtime permission requester: not served by Maven Central; a small working replacement.
package com.runtime.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.AsyncSubject;

/**
 * A view-less fragment that asks for permissions (through ActivityCompat.requestPermissions) and
 * hands each answer to whoever waits for it, even one who subscribes after it came. A permission
 * already being asked for is not asked again; its waiters share the one answer.
 */
public class PermissionRequestFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    private final Map<String, AsyncSubject<Permission>> pending = new HashMap<>();
    private boolean logging;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    void setLogging(boolean logging) {
        this.logging = logging;
    }

    Observable<Permission> request(String[] permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            AsyncSubject<Permission> subject = pending.get(permission);
            if (subject == null) {
                subject = AsyncSubject.create();
                pending.put(permission, subject);
                toAsk.add(permission);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            log("requestPermissions " + toAsk);
            requestPermissions(toAsk.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.concat(Observable.from(answers));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            log("onRequestPermissionsResult " + permissions[i] + " granted=" + granted);
            AsyncSubject<Permission> subject = pending.remove(permissions[i]);
            if (subject != null) {
                subject.onNext(new Permission(permissions[i], granted));
                subject.onCompleted();
            }
        }
    }

    private void log(String message) {
        if (logging) {
            Log.d(PermissionRequester.TAG, message);
        }
    }
}
