/*
 * Declares the operations of a camera capture session: single, batch and burst capture,
 * reprocessing, request-builder creation, stopping repeats and closing. Implementations decide
 * what each boolean result means.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract interface Camera2Session extends InstanceFactory, CameraObjectWrapper {
    public abstract boolean captureBatch(List requests, ScreenEventListener sequenceListener);

    public abstract boolean captureBurst(ArrayList requests, androidx.camera.camera2.pipe.compat.n callback);

    public abstract boolean captureBurstAsync(ArrayList requests, androidx.camera.camera2.pipe.compat.n callback);

    public abstract void closeSession();

    public abstract void stopRepeating();

    /**
     * Builder creation can throw CameraAccessException, so callers must handle it.
     */
    public abstract CaptureRequest.Builder createCaptureRequestBuilder(int templateId) throws CameraAccessException;

    /**
     * Builds a request builder from an earlier TotalCaptureResult instead of a template id, and
     * can also throw CameraAccessException.
     */
    public abstract CaptureRequest.Builder createRequestBuilderFrom(TotalCaptureResult captureResult) throws CameraAccessException;

    public abstract String getCameraId();

    public abstract boolean submitRequest(CameraCaptureRequest request);

    public abstract boolean onCameraAvailable(ExtensionSessionConfig sessionConfig) throws CameraAccessException;

    /**
     * Takes the platform InputConfiguration, while reprocessBurst takes an InputConfigData.
     */
    public abstract boolean reprocess(InputConfiguration inputConfig, ArrayList requests, androidx.camera.camera2.pipe.compat.n callback);

    public abstract boolean reprocessBurst(InputConfigData inputConfig, ArrayList requests, androidx.camera.camera2.pipe.compat.n callback);
}
