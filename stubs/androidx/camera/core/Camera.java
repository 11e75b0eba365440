// Stand-in for CameraX's Camera (androidx.camera.core.Camera), which the registry doesn't serve: what
// binding use cases returns, giving its info and control.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
