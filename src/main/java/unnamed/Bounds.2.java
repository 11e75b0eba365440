package unnamed;

/**
 * Mutable edges of a rectangle in integer coordinates.
 */
public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
