/*
 * Stand-in for the outside logging library com.waychel.tools.log, which no registry serves:
 * only the member that this project calls, writing to android.util.Log.
 */
package com.waychel.tools.log;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
