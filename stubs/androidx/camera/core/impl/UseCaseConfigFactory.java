// Stand-in for CameraX's use-case capture types (androidx.camera.core.impl), which the registry
// doesn't serve: what a use case captures for. Only the constants the app names are here.
package androidx.camera.core.impl;

public interface UseCaseConfigFactory {
    enum CaptureType { METERING_REPEATING, VIDEO_CAPTURE }
}
