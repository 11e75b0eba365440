// Stand-in for CameraX's CameraInfo (androidx.camera.core), which the registry doesn't serve: what a
// bound camera reports about itself.
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
}
