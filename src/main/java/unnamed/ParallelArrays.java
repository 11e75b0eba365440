/*
 * Four append-only lists of (int key, value) pairs for int, float, String and boolean values. Each
 * list is two parallel arrays plus a count of used slots. Each put writes at the current count and
 * first doubles both arrays when they are full. Keys are never searched, so a repeated key adds
 * another pair instead of replacing the old one. The arrays must be allocated with length at least
 * 1 before the first put, because doubling a zero-length array leaves it empty.
 */
package unnamed;

import java.util.Arrays;

public final class ParallelArrays {

    /**
     * intPairKeys[i] pairs with intPairValues[i] for every i below intPairCount; the float, String
     * and boolean groups follow the same rule.
     */
    public int[] intPairKeys;
    public int[] intPairValues;
    public int intPairCount;
    public int[] floatPairKeys;
    public float[] floatPairValues;
    public int floatPairCount;
    public int[] stringPairKeys;
    public String[] stringPairValues;
    public int stringPairCount;
    public int[] boolPairKeys;
    public boolean[] boolPairValues;
    public int boolPairCount;

    public final void putFloat(int index, float data) {
        int dataLength = this.floatPairCount;
        int[] keys = this.floatPairKeys;
        // For example, count 4 with length 4 grows both arrays to 8, then writes slot 4 and sets
        // the count to 5.
        if (dataLength >= keys.length) {
            this.floatPairKeys = Arrays.copyOf(keys, keys.length * 2);
            float[] fArray = this.floatPairValues;
            this.floatPairValues = Arrays.copyOf(fArray, fArray.length * 2);
        }
        int[] keyArray = this.floatPairKeys;
        int offset3 = this.floatPairCount;
        keyArray[offset3] = index;
        this.floatPairCount = offset3 + 1;
        this.floatPairValues[offset3] = data;
    }

    public final void putInt(int index, int data) {
        int dataLength = this.intPairCount;
        int[] keys = this.intPairKeys;
        // Both arrays of a pair are grown together, so they keep the same length.
        if (dataLength >= keys.length) {
            this.intPairKeys = Arrays.copyOf(keys, keys.length * 2);
            int[] iArray = this.intPairValues;
            this.intPairValues = Arrays.copyOf(iArray, iArray.length * 2);
        }
        int[] keyArray = this.intPairKeys;
        int offset3 = this.intPairCount;
        keyArray[offset3] = index;
        this.intPairCount = offset3 + 1;
        this.intPairValues[offset3] = data;
    }

    public final void putString(int index, String data) {
        int dataLength = this.stringPairCount;
        int[] keys = this.stringPairKeys;
        // Growth leaves the new String slots null until they are written.
        if (dataLength >= keys.length) {
            this.stringPairKeys = Arrays.copyOf(keys, keys.length * 2);
            String[] sArray = this.stringPairValues;
            this.stringPairValues = Arrays.copyOf(sArray, sArray.length * 2);
        }
        int[] keyArray = this.stringPairKeys;
        int offset3 = this.stringPairCount;
        keyArray[offset3] = index;
        this.stringPairCount = offset3 + 1;
        this.stringPairValues[offset3] = data;
    }

    public final void putBoolean(int index, boolean value) {
        int l = this.boolPairCount;
        int[] keys = this.boolPairKeys;
        // As with the other lists, the count rises by one per call and only the used prefix is
        // meaningful.
        if (l >= keys.length) {
            this.boolPairKeys = Arrays.copyOf(keys, keys.length * 2);
            boolean[] bArray = this.boolPairValues;
            this.boolPairValues = Arrays.copyOf(bArray, bArray.length * 2);
        }
        int[] keyArray = this.boolPairKeys;
        int offset3 = this.boolPairCount;
        keyArray[offset3] = index;
        this.boolPairCount = offset3 + 1;
        this.boolPairValues[offset3] = value;
    }
}
