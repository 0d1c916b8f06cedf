// Stand-in for a small logging helper (log.util): not served by Maven Central; writes to android.util.Log.
package log.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
