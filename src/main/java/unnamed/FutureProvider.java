/*
 * Callback that produces a Guava ListenableFuture each time it is called.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureProvider {
    ListenableFuture call();
}
