// Stand-in for CameraX's camera lifecycle states (androidx.camera.core.impl), which the registry
// doesn't serve: the states a camera passes through while it opens and closes. Only the constants
// the app names are here.
package androidx.camera.core.impl;

public interface CameraInternal {
    enum State { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }
}
