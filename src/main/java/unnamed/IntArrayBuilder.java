/*
 * Growable int buffer. ensureCapacity grows values to the larger of the requested size and twice
 * the current length, and build returns a copy trimmed to size. For example, with length 4 a
 * request of 5 gives 8 and a request of 20 gives 20. With length 0 the request is always taken as
 * is.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilder {
    public int[] values;
    public int size;

    @Override
    public final Object build() {
        int[] libraryBuilderArguments = this.values;
        int i = this.size;
        return Arrays.copyOf(libraryBuilderArguments, i);
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] libraryBuilderArguments = this.values;
        if (libraryBuilderArguments.length < i) {
            int[] libraryBuilderArguments2 = this.values;
            int currentArgumentIndex = libraryBuilderArguments2.length * 2;
            if (i < currentArgumentIndex) {
                i = currentArgumentIndex;
            }
            this.values = Arrays.copyOf(libraryBuilderArguments2, i);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
