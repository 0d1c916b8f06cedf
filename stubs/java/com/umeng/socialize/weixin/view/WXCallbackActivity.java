// Stand-in for the Umeng share SDK (share and sign-in service): not served by Maven Central; shares nothing, the user always cancels.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * The screen WeChat calls back into; the app's WXEntryActivity extends it.
 */
public class WXCallbackActivity extends Activity {
}
