/*
 * Span lookup in which every item occupies one span and the offset is the first argument modulo
 * the second; for example, 7 and 3 give 1.
 */
package unnamed;

public final class ModuloSpanLookup extends AbstractSpanLayout {
    public ModuloSpanLookup(int i) {
        super(i);
    }

    @Override // unnamed.AbstractSpanLayout
    public final int getRemainderOffset(int i, int i2) {
        return i % i2;
    }

    @Override // unnamed.AbstractSpanLayout
    public final int getSpanSize(int i) {
        return 1;
    }
}
