// Stand-in for CameraX's ImageCaptureException (androidx.camera.core), which the registry doesn't
// serve: the error a failed capture hands its callback, with ImageCapture's error code.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
