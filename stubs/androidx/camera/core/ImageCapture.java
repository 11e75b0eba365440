// Stand-in for CameraX's ImageCapture use case (androidx.camera.core.ImageCapture), which the registry
// doesn't serve. There is no camera device: the flash mode and target rotation are kept, and a capture
// takes a plain picture (one grey 4:3 frame, as a camera in the dark would) into the requested file; a file
// that can't be written fails the capture with ERROR_FILE_IO, as CameraX does.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    private final int captureMode;
    private int flashMode;
    private int targetRotation;

    ImageCapture(int captureMode, int flashMode) {
        this.captureMode = captureMode;
        this.flashMode = flashMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        if (flashMode < 0 || flashMode > 2) {
            throw new IllegalArgumentException("Invalid flash mode: " + flashMode);
        }
        this.flashMode = flashMode;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    /**
     * The JPEG is written on the calling thread before the callback is posted to the executor,
     * unlike CameraX, which captures and saves in the background. The kept flash mode and target
     * rotation do not change the picture, unlike CameraX, which fires the flash by its mode and
     * applies the rotation to the saved image.
     */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
            OnImageSavedCallback imageSavedCallback) {
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        try (FileOutputStream out = new FileOutputStream(outputFileOptions.file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            executor.execute(() -> imageSavedCallback.onImageSaved(new OutputFileResults()));
        } catch (IOException e) {
            executor.execute(() -> imageSavedCallback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write the picture", e)));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private OutputFileResults() {
        }
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        private int captureMode = 1;
        private int flashMode = 2;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode, flashMode);
        }
    }
}
