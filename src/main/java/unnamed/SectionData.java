/*
 * Immutable pair of a section label and its entries; the entries list is stored as passed in and
 * is not copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionData {

    public static final int DEFAULT_INDEX;
    public final String label;
    public final List entries;

    static {
        // DEFAULT_INDEX is fixed at 0.
        DEFAULT_INDEX = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public SectionData(String label, List entries) {
        this.label = label;
        this.entries = entries;
    }
}
