/*
 * A NativeRenderable that adds a fixed title and two mutable text fields. The remaining
 * constructor arguments go to the parent unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class TitledRequest extends NativeRenderable {
    public final String title;
    public String primaryText;
    public String secondaryText;

    public TitledRequest(int i, int i2, String str, String title, ArrayList arrayList, SegmentContext segmentContext, int i3, boolean z) {
        super(i, i2, str, arrayList, segmentContext, i3, z);
        this.title = title;
    }
}
