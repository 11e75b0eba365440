/*
 * Serves as a values view over one of two maps, chosen in the constructor and recorded in kind: 0
 * for a CaseInsensitiveMap, 1 for a PersistentMapBuilder. Every override switches on kind. For
 * clear and contains, only the builder variant acts on the map directly, while the
 * case-insensitive variant falls back to the superclass.
 */
package unnamed;

import java.util.Iterator;

public final class CaseInsensitiveValues extends kotlin.collections.h {
    /**
     * Typed as Object because it holds either map type; kind decides which cast is valid.
     */
    public final Object map;
    public final int kind;

    public CaseInsensitiveValues(CaseInsensitiveMap caseInsensitiveMap) {
        super();
        this.kind = 0;
        this.map = caseInsensitiveMap;
    }

    public CaseInsensitiveValues(PersistentMapBuilder persistentMapBuilder) {
        super();
        this.kind = 1;
        this.map = persistentMapBuilder;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                // Both kinds throw on add; only the message differs.
                throw new UnsupportedOperationException("CaseInsensitiveMap.values does not support add");
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 1:
                ((PersistentMapBuilder) this.map).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                return ((PersistentMapBuilder) this.map).containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    /**
     * Returns the size field of whichever map kind selects.
     */
    @Override
    public final int b() {
        switch (this.kind) {
            case 0:
                return ((CaseInsensitiveMap) this.map).size;
            default:
                return ((PersistentMapBuilder) this.map).size;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new CaseInsensitiveValueIterator((CaseInsensitiveMap) this.map, 2);
            default:
                PersistentMapBuilder persistentMapBuilder = (PersistentMapBuilder) this.map;
                // Preallocates eight path entries, each an ArrayEntryIterator built with 2, and
                // hands them with the builder to the values iterator.
                TrieNodePath[] trieNodePathArr = new TrieNodePath[8];
                for (int i = 0; i < 8; i++) {
                    trieNodePathArr[i] = new ArrayEntryIterator(2);
                }
                return new PersistentMapValuesIterator(persistentMapBuilder, trieNodePathArr);
        }
    }
}
