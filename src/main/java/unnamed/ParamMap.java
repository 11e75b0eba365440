/*
 * Wraps an insertion-ordered map that starts empty or is built from RequestExtras entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ParamMap {
    public final LinkedHashMap entries;

    public ParamMap() {
        this.entries = new LinkedHashMap();
    }

    public ParamMap(RequestExtras extras) {
        this.entries = kotlin.collections.d0.l0(extras.entries);
    }
}
