/*
 * A mutable start/end pair of ints whose toString prints both values.
 */
package unnamed;

public final class MutableRange2 {
    public int end;
    public int start;

    @Override
    public final String toString() {
        return "MutableRange(start=" + this.start + ", end=" + this.end + ')';
    }
}
