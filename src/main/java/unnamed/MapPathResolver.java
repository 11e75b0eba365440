/*
 * Reads a value out of nested maps by following a list of string keys. Only the backward mapping
 * works; the forward mapping always throws NotImplementedError.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NotImplementedError;

public final class MapPathResolver implements ListMapper2 {
    public final Map values;

    public MapPathResolver(Map values) {
        this.values = values;
    }

    
    @Override
    public Object mapForward(List list) {
        throw new NotImplementedError("An operation is not implemented: Should not be implemented");
    }

    // Follows the keys through nested maps; once a level is not a map the result is null
    @Override
    public Object mapBackward(List list) {
        // An empty list returns the whole map. A missing key gives null, and null stays null for
        // the rest of the path. For example, [a, b] over {a={b=1}} yields 1.
        Iterator iterator = list.iterator();
        Object r = values;
        while (iterator.hasNext()) {
            // Each key must be a String, or the cast throws ClassCastException.
            String field = (String) iterator.next();
            if (r instanceof Map) {
                r = ((Map) r).get(field);
            } else {
                r = null;
            }
        }
        return r;
    }
}
