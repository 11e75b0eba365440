/*
 * Static logging helper. Each level method skips null text, notifies registered listeners with its
 * level while holding the class lock, and then checks Android loggability at the matching Log
 * priority. Localised strings come from a context held weakly in contextRef, so the string helpers
 * return an empty string when no context is set or when it has been collected.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.appnexus.opensdk.utils.ClogListener$LOG_LEVEL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SdkLog {
    /**
     * Starts out empty, so string lookups return "" until a context is stored here.
     */
    public static WeakReference contextRef = new WeakReference(null);
    /**
     * Listener registry, read under the SdkLog class monitor in notifyListeners.
     */
    public static final ArrayList listeners = new ArrayList();

    public static void logIfEnabled(int logLevel, String tag) {
        // Any exception raised while checking is swallowed, so a logging call never fails because
        // of the check.
        try {
            // Tags longer than 22 characters are cut to 22 before the check, and the check also
            // passes when the shared "OPENSDK" tag is loggable at that priority.
            if (!Log.isLoggable(tag.length() > 22 ? tag.substring(0, 22) : tag, logLevel) && !Log.isLoggable("OPENSDK", logLevel)) {
                SdkSettings.getInstance().getClass();
            }
        } catch (Exception unused) {
        }
    }

    public static synchronized void reset() {
    }

    public static synchronized void notifyListeners(ClogListener$LOG_LEVEL level) {
        ArrayList listeners = SdkLog.listeners;
        // An empty registry returns at once without touching the level.
        if (listeners.size() <= 0) {
            return;
        }
        if (listeners.get(0) == null) {
            level.ordinal();
            throw null;
        }
        throw new ClassCastException();
    }

    public static void debug(String tag, String text) {
        if (text != null) {
            ClogListener$LOG_LEVEL level = ClogListener$LOG_LEVEL.D;
            // notifyListeners is itself synchronized on SdkLog.class, so this block re-enters the
            // same monitor.
            synchronized (SdkLog.class) {
                SdkLog.notifyListeners(level);
            }
            // 3 is Log.DEBUG; the other level methods pass 6, 4, 2 and 5 for error, info, verbose
            // and warn.
            SdkLog.logIfEnabled(3, tag);
        }
    }

    public static void error(String tag, String text) {
        if (text != null) {
            ClogListener$LOG_LEVEL level = ClogListener$LOG_LEVEL.E;
            synchronized (SdkLog.class) {
                SdkLog.notifyListeners(level);
            }
            SdkLog.logIfEnabled(6, tag);
        }
    }

    public static void errorNoSync(String tag, String text) {
        if (text != null) {
            // Unlike error, there is no outer block here; the lock is still taken inside
            // notifyListeners.
            SdkLog.notifyListeners(ClogListener$LOG_LEVEL.E);
            SdkLog.logIfEnabled(6, tag);
        }
    }

    public static String getString(int resId) {
        Context modeContext = (Context) contextRef.get();
        String str = "";
        // A null context gives back the empty string; otherwise the resource is formatted with the
        // given arguments.
        if (modeContext != null) {
            String tag = modeContext.getString(resId);
            return tag;
        }
        return str;
    }

    public static String getStringWithArg(int resId, String arg) {
        Context modeContext = (Context) contextRef.get();
        String str = "";
        if (modeContext != null) {
            String tag = modeContext.getString(resId, new Object[]{arg});
            return tag;
        }
        return str;
    }

    public static String getStringWithTwoArgs(int resId, String text1, String text2) {
        Context modeContext = (Context) contextRef.get();
        String str = "";
        if (modeContext != null) {
            String tag = modeContext.getString(resId, new Object[]{text1, text2});
            return tag;
        }
        return str;
    }

    public static String getStringWithBool(int resId, boolean condition) {
        Context modeContext = (Context) contextRef.get();
        String str = "";
        if (modeContext != null) {
            String tag = modeContext.getString(resId, new Object[]{Boolean.valueOf(condition)});
            return tag;
        }
        return str;
    }

    public static String getStringWithLong(long value, int resId) {
        Context context = (Context) contextRef.get();
        String valueOf = "";
        if (context != null) {
            // Same empty-string fallback as the other lookups, with the long boxed as the single
            // format argument.
            valueOf = context.getString(resId, new Object[]{Long.valueOf(value)});
        }
        return valueOf;
    }

    public static void info(String tag, String text) {
        if (text != null) {
            ClogListener$LOG_LEVEL level = ClogListener$LOG_LEVEL.I;
            synchronized (SdkLog.class) {
                SdkLog.notifyListeners(level);
            }
            SdkLog.logIfEnabled(4, tag);
        }
    }

    public static void ensureInitialized() {
        SdkSettings.getInstance().getClass();
    }

    public static void verbose(String tag, String text) {
        if (text != null) {
            ClogListener$LOG_LEVEL level = ClogListener$LOG_LEVEL.V;
            synchronized (SdkLog.class) {
                SdkLog.notifyListeners(level);
            }
            SdkLog.logIfEnabled(2, tag);
        }
    }

    public static void warn(String tag, String text) {
        if (text != null) {
            ClogListener$LOG_LEVEL level = ClogListener$LOG_LEVEL.W;
            synchronized (SdkLog.class) {
                SdkLog.notifyListeners(level);
            }
            SdkLog.logIfEnabled(5, tag);
        }
    }
}
