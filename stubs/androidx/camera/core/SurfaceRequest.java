// Stand-in for CameraX's SurfaceRequest (androidx.camera.core), which the registry doesn't serve: the
// request a preview hands its surface provider. With no camera device none is ever made.
package androidx.camera.core;

public final class SurfaceRequest {
    private SurfaceRequest() {
    }
}
