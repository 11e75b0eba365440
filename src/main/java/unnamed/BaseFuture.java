/*
 * Abstract base on Guava's AbstractFuture that adds only DEFAULT_FLAGS, fixed at zero.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class BaseFuture extends AbstractFuture {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
