/*
 * Static wrappers over two platform calls: one builds a camera2 SessionConfiguration from its four
 * arguments unchanged, the other clears an ImageDecoder's post processor by passing null.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.hardware.camera2.CameraCaptureSession.StateCallback;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class SessionHelper {
    public static SessionConfiguration createSessionConfiguration(int sessionType, ArrayList outputs, Executor executor, StateCallback stateCallback) {
        return new SessionConfiguration(sessionType, outputs, executor, stateCallback);
    }

    public static void clearPostProcessor(ImageDecoder imageDecoder) {
        imageDecoder.setPostProcessor(null);
    }
}
