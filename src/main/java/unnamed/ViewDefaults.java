/*
 * Static defaults: a flags value of 0 and the platform's tap timeout in milliseconds, both read
 * once when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewDefaults {
    public static final int defaultFlags;
    public static final long tapTimeout;

    static {
        defaultFlags = 0;
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}
