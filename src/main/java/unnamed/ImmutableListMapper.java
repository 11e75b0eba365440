/*
 * Returns an unmodifiable snapshot copy of the list; later changes to the source never show
 * through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableListMapper implements ItemTransformer {
    @Override
    public final Object transform(Object obj) {
        List<Object> p = (List<Object>) obj;
        p.getClass();
        return Collections.unmodifiableList(new ArrayList<>(p));
    }
}
