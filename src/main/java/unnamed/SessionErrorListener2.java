/*
 * Callback for camera session errors, given the capture config and the error.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig$SessionError;

public interface SessionErrorListener2 {
    void onSessionError(CaptureConfig sessionConfig, SessionConfig$SessionError error);
}
