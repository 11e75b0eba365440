/*
 * Static helpers that return the Notification.MetricStyle class object and test for, or cast to,
 * EchConfigMismatchException.
 */
package unnamed;

import android.app.Notification;
import android.net.ssl.EchConfigMismatchException;

public abstract class EchConfigMismatchCasts {
    public static Class getMetricStyleClass()
    {
        return Notification.MetricStyle.class;
    }

    public static EchConfigMismatchException cast(Object o)
    {
        // Throws ClassCastException for any other type; null passes through unchanged.
        return (EchConfigMismatchException) o;
    }

    public static boolean isEchConfigMismatch(Object o)
    {
        return o instanceof EchConfigMismatchException;
    }
}
