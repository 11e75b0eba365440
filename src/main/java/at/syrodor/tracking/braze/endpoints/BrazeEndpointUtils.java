/*
 * Converts a Braze event's extras bundle into BrazeProperties and logs send failures.
 * toBrazeAttributes copies the entries one at a time and catches any exception thrown while
 * copying. It logs that exception, then passes it to logSendError, which logs it under TAGGING and
 * records it wrapped in a BrazeException.
 */
package at.syrodor.tracking.braze.endpoints;

import android.os.BaseBundle;

import com.braze.models.outgoing.BrazeProperties;

import at.syrodor.whlog.LogCategory;

import unnamed.BrazeEventProperties;
import at.syrodor.whlog.WhLogger;

public abstract class BrazeEndpointUtils {
    public static final void logSendError(Throwable throwable) {
        // A null throwable means no failure, so toBrazeAttributes can call this every time and
        // nothing is logged on success.
        if (throwable != null) {
            WhLogger.logError(LogCategory.TAGGING, null, throwable, "error while sending to braze", new Object[0]);
            WhLogger.logException(new BrazeException(throwable));
        }
    }

    public static final BrazeProperties toBrazeAttributes(BrazeEventProperties event) {
        BaseBundle baseBundle = event.extras;
        BrazeProperties attributes = new BrazeProperties();
        Exception ex = null;
        try {
            // Only Integer and String values are copied over
            for (String key : baseBundle.keySet()) {
                Object value = baseBundle.get(key);
                if (value instanceof Integer) {
                    attributes.addProperty(key, value);
                }
                else if (value instanceof String) {
                    attributes.addProperty(key, value);
                }
            }
        }
        catch (Exception exception) {
            ex = exception;
            WhLogger.logException(LogCategory.APP, null, exception, "Error while executing safe{} block", new Object[0]);
        }
        // After a failure the entries copied before the exception are still returned, so the
        // caller gets a partial result instead of an exception.
        logSendError(ex);
        return attributes;
    }
}
