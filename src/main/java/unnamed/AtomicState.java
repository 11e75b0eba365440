/*
 * Holds a shared atomic flag starting false and an atomic counter starting at zero, plus a static
 * AtomicStateDefaults built with 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicState {
    public final AtomicBoolean flag = new AtomicBoolean(false);
    public final AtomicInteger count = new AtomicInteger(0);

    public static final AtomicStateDefaults DEFAULT = new AtomicStateDefaults(0);
}
