/*
 * Closeable repository contract adding observeErrors and observeUpdates, both returning
 * io.reactivex.n.
 */
package unnamed;

import java.io.Closeable;

public interface ObservableRepository extends LookalikeSession, RepositoryComponent, RepositoryFeature, Closeable {
    io.reactivex.n observeErrors();

    io.reactivex.n observeUpdates();
}
