/*
 * Declares storage of value lists under string keys and a set view of the stored entries.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface RolloutStore {
    void setValues(final String key, final List values);
    
    Set entries();
}
