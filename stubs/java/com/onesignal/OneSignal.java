// Stand-in for OneSignal, which does not resolve here: no push service is reached; it keeps and
// logs what it is given.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    public enum LOG_LEVEL { NONE, VERBOSE }

    private static LOG_LEVEL logLevel = LOG_LEVEL.NONE;
    private static Context context;
    private static String appId;

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        logLevel = logCatLevel;
    }

    public static void initWithContext(Context context) {
        OneSignal.context = context;
        log("initWithContext " + OneSignal.context);
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
        log("setAppId " + appId);
    }

    private static void log(String message) {
        if (logLevel == LOG_LEVEL.VERBOSE) {
            Log.v("OneSignal", message + " (stand-in)");
        }
    }
}
