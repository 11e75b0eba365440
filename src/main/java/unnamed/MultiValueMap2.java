/*
 * Declares a mapping in which get returns a Collection per key, with pair-based containsEntry and
 * remove, bulk putAll from another instance, and key, entry and map views.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface MultiValueMap2 {

    int size();

    boolean isEmpty();

    boolean containsKey(Object key);

    boolean containsEntry(Object key, Object value);

    boolean putAll(MultiValueMap2 multimap);

    boolean remove(Object key, Object value);
    void clear();
    Collection get(Object key);
    Set keySet();
    Collection entries();
    Map asMap();
}
