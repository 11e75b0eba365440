/*
 * Pools int arrays of 768 elements in which every slot holds -1. Slots are filled both when an
 * array is first created and when it is reset before reuse. maxSize goes to the base pool.
 */
package unnamed;

import java.util.Arrays;

public final class MinusOneIntArrayPool extends RecyclingPool {
    @Override
    public final Object reset(Object obj) {
        int[] it = (int[]) obj;
        Arrays.fill(it, 0, it.length, -1);
        return it;
    }

    @Override
    public final Object create() {
        int[] array = new int[768];
        int length = array.length;
        for (int i = 0; i < length; i++) {
            array[i] = -1;
        }
        return array;
    }

    public MinusOneIntArrayPool(int maxSize) {
        super(maxSize);
    }
}
