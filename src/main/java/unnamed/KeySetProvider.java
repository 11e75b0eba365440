/*
 * Contract for any source that exposes its keys as a raw Set.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider {
    Set getKeys();
}
