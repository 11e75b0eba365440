/*
 * Starts a path of segments tied to a ViewInfo owner, with the given accessibility id as its first
 * segment; the list is mutable, so more segments can be added later.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder2 {
    public final ViewInfo owner;
    public final ArrayList segments;

    public PathBuilder2(ViewInfo viewInfo, String accessibilityId) {
        this.segments = new ArrayList();
        this.owner = viewInfo;
        this.segments.add(accessibilityId);
    }
}
