// Stand-in for the JMessage SDK (IM and sign-in service): not served by Maven Central; does nothing real.
package cn.jpush.im.android.api.model;

/**
 * The signed-in IM user.
 */
public class UserInfo {
}
