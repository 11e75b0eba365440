/*
 * Declares the capture operations that a wrapped camera session exposes: single, burst and
 * repeating requests, surface preparation, reprocessing input and session configuration. Because
 * it extends AutoCloseable, an instance can be used in try-with-resources.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public interface CameraCaptureSessionWrapper extends InstanceFactory, AutoCloseable {
    Integer capture(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    /**
     * The raw ArrayList and List parameters carry no element type, so callers get no compile-time
     * check of what they pass.
     */
    Integer captureBurst(ArrayList arrayList, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    Integer setRepeatingRequest(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    boolean isReprocessable();

    CaptureSessionConfig getSessionConfig();

    Surface getInputSurface();

    boolean prepareSurfaces(List list);

    boolean isClosed();

    Integer setRepeatingBurst(ArrayList arrayList, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;
}
