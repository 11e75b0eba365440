/*
 * Base for maps that forward ConcurrentMap's four atomic operations to whatever map a subclass
 * returns from concurrentDelegate, which is called afresh on each operation; all other Map methods
 * are left to DelegatingMap.
 */
package unnamed;

import java.util.concurrent.ConcurrentMap;

public abstract class DelegatingConcurrentMap extends DelegatingMap implements ConcurrentMap {
    public DelegatingConcurrentMap() {
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public DelegatingConcurrentMap(int i) {
    }

    public abstract ConcurrentMap concurrentDelegate();

    @Override
    public Object putIfAbsent(Object obj, Object obj2) {
        return concurrentDelegate().putIfAbsent(obj, obj2);
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        return concurrentDelegate().remove(obj, obj2);
    }

    @Override
    public Object replace(Object obj, Object obj2) {
        return concurrentDelegate().replace(obj, obj2);
    }

    @Override
    public boolean replace(Object obj, Object obj2, Object obj3) {
        return concurrentDelegate().replace(obj, obj2, obj3);
    }
}
