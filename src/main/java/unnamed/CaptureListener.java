/*
 * Declares four callbacks, each taking an androidx.camera.core.f argument and returning nothing.
 */
package unnamed;

public interface CaptureListener {

    void onCaptureStarted(androidx.camera.core.f camera);

    void onCaptureFinished(androidx.camera.core.f camera);

    void onCaptureFailed(androidx.camera.core.f camera);

    void onSessionStateChanged(androidx.camera.core.f camera);
}
