/*
 * Kotlin function object whose behaviour is chosen by an integer mode fixed at construction, and
 * which reads the collection it was given without copying it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** @noinspection unchecked */
public final class CollectionPredicate implements Function1 {
    public final int mode;
    public final Collection collection;

    public CollectionPredicate(Collection collection, int mode) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object it) {
        int mode = this.mode;
        Collection collection = this.collection;
        switch (mode) {
            case 0:
                return collection.contains(it);
            case 1:
                return collection.contains(it);
            default:
                // Modes 0 and 1 both test membership; any other mode changes the given List in
                // place and returns whether anything was removed, and a non-List argument throws
                // ClassCastException.
                return ((List) it).retainAll(collection);
        }
    }
}
