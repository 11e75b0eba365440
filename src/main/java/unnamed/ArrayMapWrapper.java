/*
 * Wraps an Android ArrayMap in the TagMap base; create starts the wrapper from a new, empty map.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper extends TagMap {

    public static ArrayMapWrapper create() {
        ArrayMap map = new ArrayMap<>();
        return new ArrayMapWrapper(map);
    }

    public ArrayMapWrapper(ArrayMap map) {
        super(map);
    }
}
