/*
 * Holds an optional CancellationException in cause and, unless
 * CancellationConfig.noSharedInstances is set, two shared instances created when the class loads.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationHolder {
    public static CancellationHolder INSTANCE;

    public static CancellationHolder CANCELLED;

    public final RuntimeException cause;

    static {
        // Shared holders exist only while the flag is off.
        if (CancellationConfig.noSharedInstances) {
            INSTANCE = null;
            CANCELLED = null;
        } else {
            // Both shared holders carry a null cause, so only identity tells INSTANCE and
            // CANCELLED apart.
            INSTANCE = new CancellationHolder((CancellationException) null);
            CANCELLED = new CancellationHolder((CancellationException) null);
        }

    }

    public CancellationHolder(CancellationException cause) {
        super();
        this.cause = cause;
    }
}
