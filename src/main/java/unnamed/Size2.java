/*
 * Immutable pair of width and height Dimensions with value equality: two instances are equal when
 * both dimensions are equal, and the hash combines the two in the same way.
 */
package unnamed;

/**
 * Represents a dimension specified by a [width] and [height].
 */
public final class Size2 {

    public static final Size2 EMPTY = new Size2(DimensionFactory.INSTANCE, DimensionFactory.INSTANCE);
    public final Dimension width;

    public final Dimension height;

    public Size2(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also makes a null argument return false.
        if (!(other instanceof Size2)) return false;

        Size2 size = (Size2) other;
        return width.equals(size.width) && height.equals(size.height);
    }

    @Override
    public int hashCode() {
        // 31 × width hash + height hash, so swapping width and height usually changes the hash.
        return width.hashCode() * 31 + height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
