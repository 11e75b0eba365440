/*
 * Holds a non-empty, unmodifiable copy of the capture stages, so later changes to the caller's
 * list don't show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureStageList {

    public final List stages;

    public CaptureStageList(List list) {
        if (list == null || list.isEmpty()) {
            ArgumentChecks.fail("Cannot set an empty CaptureStage list.");
            // If fail ever returns, this throw still stops construction.
            throw null;
        }
        this.stages = Collections.unmodifiableList(new ArrayList<>(list));
    }
}
