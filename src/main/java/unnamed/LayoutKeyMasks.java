/*
 * Holds a starting index of 0 and a mask; min(0, 1023) is 0, so the mask has exactly the low 50
 * bits set.
 */
package unnamed;

public abstract class LayoutKeyMasks {
    public static final int initialIndex;
    public static final long packedKeyMask;

    static {
        initialIndex = 0;
        packedKeyMask = (long) Math.min(0, 1023) << 50 | 0x3FFFFFFFFFFFFL;
    }
}
