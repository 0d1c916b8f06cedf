/*
 * Requests Android runtime permissions through a PermissionRequester and subscribes to the
 * per-permission results that requestEach emits. The outcome is reported either as one completion
 * callback or as separate granted and denied callbacks for each permission name. A static table
 * maps permission names to format strings whose %s slot is filled with the app's name. In the
 * completion variant, a denied permission with a table entry shows that text as a toast.
 */
package com.melnotia.emagic.common.permission;

import android.Manifest;
import android.app.Activity;

import com.runtime.permission.PermissionRequester;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.common.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.functions.Action1;

public class PermissionHelper {
    public static final String cameraPermissionTip = "请在设置-应用-%s-权限管理中开启摄像头权限";
    public static final String storagePermissionTip = "请在设置-应用-%s-权限管理中开启存储空间信息权限";
    public static final String locationPermissionTip = "请在设置-应用-%s-权限管理中开启定位功能权限";
    public static final String contactsPermissionTip = "请在设置-应用-%s-权限管理中开启通讯录权限";
    public static final String phoneCallPermissionTip = "请在设置-应用-%s-权限管理中开启找打电话相关功能权限";
    public static final String calendarPermissionTip = "请在设置-应用-%s-权限管理中开启日历权限";
    public static final String sensorPermissionTip = "请在设置-应用-%s-权限管理中开启手机传感器功能权限";
    public static final String audioPermissionTip = "请在设置-应用-%s-权限管理中开启录音权限";
    public static final String smsPermissionTip = "请在设置-应用-%s-权限管理中开启发送短信权限";

    /**
     * Keyed by permission name, and several permissions share one text, such as the three contacts
     * permissions. A denied permission with no entry gets no toast.
     */
    private static Map<String, String> permissionMessages = new HashMap<>();

    static {
        permissionMessages.put(Manifest.permission.WRITE_CONTACTS, "请在设置-应用-%s-权限管理中开启通讯录权限");
        permissionMessages.put(Manifest.permission.GET_ACCOUNTS, "请在设置-应用-%s-权限管理中开启通讯录权限");
        permissionMessages.put(Manifest.permission.READ_CONTACTS, "请在设置-应用-%s-权限管理中开启通讯录权限");

        permissionMessages.put(Manifest.permission.READ_CALL_LOG, "请在设置-应用-%s-权限管理中开启找打电话相关功能权限");
        permissionMessages.put(Manifest.permission.READ_PHONE_STATE, "请在设置-应用-%s-权限管理中开启找打电话相关功能权限");
        permissionMessages.put(Manifest.permission.CALL_PHONE, "请在设置-应用-%s-权限管理中开启找打电话相关功能权限");
        permissionMessages.put(Manifest.permission.WRITE_CALL_LOG, "请在设置-应用-%s-权限管理中开启找打电话相关功能权限");
        permissionMessages.put(Manifest.permission.USE_SIP, "请在设置-应用-%s-权限管理中开启找打电话相关功能权限");
        permissionMessages.put(Manifest.permission.PROCESS_OUTGOING_CALLS, "请在设置-应用-%s-权限管理中开启找打电话相关功能权限");
        // Given as a literal name, so this entry matches only when the emitted permission name is
        // exactly this string.
        permissionMessages.put("com.android.voicemail.permission.ADD_VOICEMAIL", "请在设置-应用-%s-权限管理中开启找打电话相关功能权限");

        permissionMessages.put(Manifest.permission.READ_CALENDAR, "请在设置-应用-%s-权限管理中开启日历权限");
        permissionMessages.put(Manifest.permission.WRITE_CALENDAR, "请在设置-应用-%s-权限管理中开启日历权限");
        permissionMessages.put(Manifest.permission.CAMERA, "请在设置-应用-%s-权限管理中开启摄像头权限");
        permissionMessages.put(Manifest.permission.BODY_SENSORS, "请在设置-应用-%s-权限管理中开启手机传感器功能权限");
        permissionMessages.put(Manifest.permission.ACCESS_FINE_LOCATION, "请在设置-应用-%s-权限管理中开启定位功能权限");
        permissionMessages.put(Manifest.permission.ACCESS_COARSE_LOCATION, "请在设置-应用-%s-权限管理中开启定位功能权限");
        permissionMessages.put(Manifest.permission.READ_EXTERNAL_STORAGE, "请在设置-应用-%s-权限管理中开启存储空间信息权限");
        permissionMessages.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "请在设置-应用-%s-权限管理中开启存储空间信息权限");
        permissionMessages.put(Manifest.permission.RECORD_AUDIO, "请在设置-应用-%s-权限管理中开启录音权限");

        permissionMessages.put(Manifest.permission.READ_SMS, "请在设置-应用-%s-权限管理中开启发送短信权限");
        permissionMessages.put(Manifest.permission.RECEIVE_WAP_PUSH, "请在设置-应用-%s-权限管理中开启发送短信权限");
        permissionMessages.put(Manifest.permission.RECEIVE_MMS, "请在设置-应用-%s-权限管理中开启发送短信权限");
        permissionMessages.put(Manifest.permission.RECEIVE_SMS, "请在设置-应用-%s-权限管理中开启发送短信权限");
        permissionMessages.put(Manifest.permission.SEND_SMS, "请在设置-应用-%s-权限管理中开启发送短信权限");
        permissionMessages.put("android.permission.READ_CELL_BROADCASTS", "请在设置-应用-%s-权限管理中开启发送短信权限");

    }


    /**
     * onComplete is called with null, once, after a result has arrived for every permission; with
     * an empty permissions array there is nothing to wait for, so it is called at once.
     */
    public static void requestPermissions(Activity activity, final Action1<Void> onComplete, String... permissions) {

        PermissionRequester requester = new PermissionRequester(activity);
        requester.setLogging(false);

        // Counts every result, granted or denied, and is shared by all the subscriber calls.
        final AtomicInteger grantCount = new AtomicInteger(0);

        // Read once per request and reused to fill the %s slot of every toast.
        final String appName = activity.getString(R.string.app_name);

        final int permissionCount = permissions.length;
        // The early return is needed here: addAndGet never yields less than 1, so with no
        // permissions the count check below could never match and onComplete would never run.
        if (permissionCount == 0) {
            onComplete.call(null);
            return;
        }

        // onComplete fires once a result has arrived for every requested permission
        requester
                .requestEach(permissions).subscribe(permission -> {
            // With three permissions, the results yield 1, 2 and 3 in turn, and only the third
            // reaches the check below as equal.
            int currentGrantedCount = grantCount.addAndGet(1);
            if (!permission.granted) {
                // Null when the table has no entry for this name, and then no toast is shown.
                String message = permissionMessages.get(permission.name);
                if (message != null) {
                    ToastUtils.show(activity, String.format(message, appName));
                }
            }
            // Equality rather than at-least means the completion callback runs at most once,
            // because the counter only rises.
            if (currentGrantedCount == permissionCount) {
                onComplete.call(null);
            }
        });
    }

    /**
     * Routes each emitted result by name to onGranted or onDenied, and either callback may be null
     * and is then skipped. Unlike the method above, it shows no toasts, keeps no count and has no
     * completion callback.
     */
    public static void requestPermissionsWithCallbacks(Activity activity, final Action1<String> onGranted, final Action1<String> onDenied, String... permissions) {
        PermissionRequester requester = new PermissionRequester(activity);
        requester.setLogging(false);
        requester
                .requestEach(permissions).subscribe(permission -> {
            // Each result goes to exactly one of the two callbacks, chosen by its granted flag.
            if (permission.granted) {
                if (onGranted != null)
                    onGranted.call(permission.name);
            } else {
                if (onDenied != null)
                    onDenied.call(permission.name);
            }
        });
    }
}
