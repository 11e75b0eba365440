// Stand-in for the Advantage ad SDK (not served): its log, written to Android's log under one tag.
package com.galvovik.advantage.util;

public final class Log {

    private static final String TAG = "Advantage";

    private Log() {
    }

    public static void l(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void w(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }
}
