// Stand-in for CameraX's FocusMeteringResult (androidx.camera.core), which the registry doesn't serve:
// the outcome of a focus request. With no camera device none is ever made.
package androidx.camera.core;

public final class FocusMeteringResult {
    private FocusMeteringResult() {
    }
}
