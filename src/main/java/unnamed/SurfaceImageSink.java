/*
 * Declares a Surface-backed image endpoint: size, format and max-image queries, frame info
 * getters, an executor-bound availability listener, flush and close.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface SurfaceImageSink {
    void close();

    ImageFrame getImageInfo();

    int getImageFormat();

    int getMaxImages();

    int getHeight();

    Surface getSurface();

    void setImageAvailableListener(ImageAvailableListener listener, Executor executor);

    ImageFrame getTimestampInfo();

    void flush();

    int getWidth();
}
