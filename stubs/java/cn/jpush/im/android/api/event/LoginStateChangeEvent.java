// Stand-in for the JMessage SDK (IM and sign-in service): not served by Maven Central; does nothing real.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.UserInfo;

/**
 * Tells that the IM account was signed out, and why.
 */
public class LoginStateChangeEvent {

    public enum Reason {
        user_password_change,
        user_logout,
        user_deleted
    }

    private final UserInfo myInfo;
    private final Reason reason;

    public LoginStateChangeEvent(UserInfo myInfo, Reason reason) {
        this.myInfo = myInfo;
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }

    public UserInfo getMyInfo() {
        return myInfo;
    }
}
