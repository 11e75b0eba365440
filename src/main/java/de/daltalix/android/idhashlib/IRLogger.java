/*
 * A static logging switch: logErrorMessage writes to Log.e only while mode is ON, and
 * logDebugMessage writes nothing in either mode.
 */
package de.daltalix.android.idhashlib;

import android.util.Log;

public class IRLogger {
	
	public static DebugMode mode = DebugMode.OFF;
	
    public static void logDebugMessage(String tag, String msg) {
        if (DebugMode.ON == mode) {
            // debug output is disabled
        }
    }
    public static void logErrorMessage(String tag, String msg) {
        if (DebugMode.ON == mode) {
            Log.e(tag, msg);
        }
    }
}
