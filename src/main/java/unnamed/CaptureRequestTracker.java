/*
 * Each instance keeps its own monitor object, created in the constructor and exposed as a public
 * final field.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class CaptureRequestTracker {
    public final Object lock;

    public CaptureRequestTracker(androidx.camera.camera2.pipe.internal.g graph, GraphConfig config, SessionInternals sessionInternals) {
        this.lock = new Object();
        new LinkedHashSet<>();
    }
}
