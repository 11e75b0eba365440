/*
 * Supplies two asynchronous results, primary and secondary, as Guava ListenableFuture objects.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureSource {
  ListenableFuture fetchPrimary();

  ListenableFuture fetchSecondary();
}
