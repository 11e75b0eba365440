/*
 * Process-wide static holders: a flag that starts false and a reference that starts empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedState {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicReference pendingError = new AtomicReference<>();
}
