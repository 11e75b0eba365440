/*
 * Wraps the given multimap for its superclass, and its override of b returns the value alone when
 * kind is 0, or an immutable entry pairing key and value for any other kind.
 */
package unnamed;

import com.google.common.collect.AbstractMapBasedMultimap;

import java.util.AbstractMap;

public final class EntryTransformer extends com.google.common.collect.e {
    public final int kind;


    public EntryTransformer(AbstractMapBasedMultimap multimap, int kind) {
        super(multimap);
        this.kind = kind;
    }

    @Override
    public final Object b(Object key, Object obj) {

        int kind = this.kind;
        switch (kind) {
            case 0:
                return obj;
            default:
                return new AbstractMap.SimpleImmutableEntry(key, obj);
        }
    }
}
