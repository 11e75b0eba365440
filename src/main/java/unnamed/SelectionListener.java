/*
 * Declares a callback that receives items as an insertion-ordered set.
 */
package unnamed;

import java.util.LinkedHashSet;

public interface SelectionListener {
    void setItems(LinkedHashSet linkedHashSet);
}
