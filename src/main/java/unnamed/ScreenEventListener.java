/*
 * Lifecycle callbacks, one per stage from creation to destruction, each given the
 * CameraCaptureSessionWrapper concerned, added on top of CameraSessionCallback.
 */
package unnamed;

public interface ScreenEventListener extends CameraSessionCallback {
    void onCreate(CameraCaptureSessionWrapper session);
    void onStart(CameraCaptureSessionWrapper session);
    void onResume(CameraCaptureSessionWrapper session);
    void onPause(CameraCaptureSessionWrapper session);
    void onStop(CameraCaptureSessionWrapper session);
    void onDestroy(CameraCaptureSessionWrapper session);
}
