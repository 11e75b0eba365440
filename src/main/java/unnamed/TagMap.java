/*
 * Wraps an ArrayMap of tags and offers a shared EMPTY instance over a new empty map; toString
 * returns a fixed string.
 */
package unnamed;

import android.util.ArrayMap;

public class TagMap {

    public final ArrayMap tags;

    public static final TagMap EMPTY = new TagMap(new ArrayMap<>());

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }

    public TagMap(ArrayMap t) {
        this.tags = t;
    }
}
