/*
 * A SetSource that holds the given set by reference, without copying it.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements SetSource {
    public final Set values;

    public SetWrapper(Set values) {
        this.values = values;
    }
}
