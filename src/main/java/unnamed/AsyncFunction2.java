/*
 * Maps one input to a ListenableFuture and may throw interruption or execution exceptions.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public interface AsyncFunction2 {
    ListenableFuture apply(Object input) throws InterruptedException, ExecutionException;
}
