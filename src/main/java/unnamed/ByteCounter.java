/*
 * Holds a flag int and four long counters, plus a helper that blends two longs three-to-one toward
 * the second.
 */
package unnamed;

public final class ByteCounter {
    public int flags;
    public long firstValue;
    public long secondValue;
    public long thirdValue;
    public long fourthValue;

    public static long scaleSum(long left, long right) {
        // A right of zero returns left unchanged; otherwise each quarter truncates before summing,
        // so left 8 and right 16 give 16/4*3 + 8/4 = 12 + 2 = 14.
        return (right == 0L) ? left : (right / 4L) * 3L + (left / 4L);
    }
}
