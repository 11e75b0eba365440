/*
 * Immutable holder for one int kind value fixed at construction.
 */
package unnamed;

public final class KindHolder {
    public final int kind;

    public KindHolder(int kind) {
        this.kind = kind;
    }
}
