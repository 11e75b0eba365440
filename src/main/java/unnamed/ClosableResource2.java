/*
 * Marker interface that adds nothing to Closeable's close method.
 */
package unnamed;

import java.io.Closeable;

public interface ClosableResource2 extends Closeable {
}
