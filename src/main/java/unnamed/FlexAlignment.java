/*
 * Holds shared Compose arrangement constants and three routines that place children along one
 * axis. Each routine takes the available size n and the child sizes in array, and writes each
 * child's start offset into array2. Offsets are accumulated as floats and rounded one by one. When
 * b is true the children are walked from last to first, so the last child gets the smallest
 * offset. Leftover space is n minus the summed sizes and can be negative, which makes children
 * overlap.
 */
package unnamed;

public abstract class FlexAlignment {

    public static final androidx.compose.foundation.layout.Arrangement.Horizontal startAlignment;
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal centerAlignment;
    public static final androidx.compose.foundation.layout.Arrangement.Vertical topAlignment;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical endAlignment;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical startSpacing;
    public static final androidx.compose.foundation.layout.Arrangement.Vertical bottomAlignment;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical endSpacing;

    /**
     * Places the children as one packed block centred in n: the first offset is half the leftover,
     * and each child starts where the previous one ended. Example: n=100 with sizes [20,30] gives
     * [25,45]; with b true it gives [55,25].
     */
    public static void arrangeSpaceAround(final int n, final int[] array, final int[] array2, final boolean b) {
        int n2 = 0;
        final int length = array.length;
        int i = 0;
        while (i < length) {
            n2 += array[i];
            ++i;
        }
        float n3 = (n - n2) / 2.0f;
        int n4 = 0;
        arrange: {
            if (!b) {
                final int length2 = array.length;
                int n5 = 0;
                while (true) {
                    n4 = n5;
                    if (n5 >= length2) {
                        break arrange;
                    }
                    n4 = array[n5];
                    array2[n5] = Math.round(n3);
                    n3 += n4;
                    ++n5;
                }
            }
            // The advance sits in the loop update, so it adds the size of the child just placed
            // before stepping to the previous index.
            for (int j = array.length - 1; -1 < j; --j, n3 += n4) {
                n4 = array[j];
                array2[j] = Math.round(n3);
            }
        }
    }

    /**
     * Gives each child an equal share of the leftover, with half a share before the first child
     * and a full share between neighbours. Example: n=100 with sizes [20,30] gives a share of 25;
     * offsets 12.5 and 57.5 round to [13,58].
     */
    public static void arrangeSpaceEvenly(final int n, final int[] array, final int[] array2, final boolean b) {
        int n2 = 0;
        final int length = array.length;
        int i = 0;
        while (i < length) {
            n2 += array[i];
            ++i;
        }
        float n3;
        // With no children the share is set to 0 instead of dividing by zero, and the loops then
        // do nothing.
        if (array.length == 0) {
            n3 = 0.0f;
        }
        else {
            n3 = (n - n2) / (float)array.length;
        }
        float n4 = n3 / 2.0f;
        int n5 = 0;
        arrange: {
            if (!b) {
                final int length2 = array.length;
                int n6 = 0;
                while (true) {
                    n5 = n6;
                    if (n6 >= length2) {
                        break arrange;
                    }
                    n5 = array[n6];
                    array2[n6] = Math.round(n4);
                    n4 += n5 + n3;
                    ++n6;
                }
            }
            for (int j = array.length - 1; -1 < j; --j) {
                n5 = array[j];
                array2[j] = Math.round(n4);
                n4 += n5 + n3;
            }
        }
    }

    /**
     * Spreads the leftover evenly over the gaps between neighbours, with the first child at 0.
     * Example: n=100 with sizes [20,30] gives a gap of 50 and offsets [0,70]; with b true, [80,0].
     * Empty input returns with array2 untouched.
     */
    public static void arrangeSpaceBetween(final int n, final int[] array, final int[] array2, final boolean b) {
        if (array.length == 0) {
            return;
        }
        int n2 = 0;
        for (int length = array.length, i = 0; i < length; ++i) {
            n2 += array[i];
        }
        // Math.max stops a single child from causing a division by zero; the gap is then the whole
        // leftover.
        float n3 = (n - n2) / (float)Math.max(array.length - 1, 1);
        float n4;
        // A lone child sits at 0 normally but at the far end when reversed; for example, n=100 and
        // size 40 gives 60.
        if (b && array.length == 1) {
            n4 = n3;
        }
        else {
            n4 = 0.0f;
        }
        int n5 = 0;
        arrange: {
            if (!b) {
                final int length2 = array.length;
                int n6 = 0;
                while (true) {
                    n5 = n6;
                    if (n6 >= length2) {
                        break arrange;
                    }
                    n5 = array[n6];
                    array2[n6] = Math.round(n4);
                    n4 += n5 + n3;
                    ++n6;
                }
            }
            for (int j = array.length - 1; -1 < j; --j) {
                n5 = array[j];
                array2[j] = Math.round(n4);
                n4 += n5 + n3;
            }
        }
    }

    static {
        startAlignment = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        centerAlignment = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
        topAlignment = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        bottomAlignment = androidx.compose.foundation.layout.Arrangement.INSTANCE.getBottom();
        // CompatHelper's mode 11 is "Arrangement#Center" (its toString); the column of
        // ComposableContentLambda3 takes it as its vertical arrangement.
        endAlignment = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
        // startSpacing holds SpaceBetween and endSpacing holds SpaceAround.
        startSpacing = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
        endSpacing = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceAround();
    }
}
