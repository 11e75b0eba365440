/*
 * Declares the operations a capture controller offers: preparing with a metering request, loading
 * images, setting a callback and a request, zooming, stopping and releasing. defaults is a
 * constant shared by every implementation.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public interface CaptureController {
    CaptureControllerDefaults defaults = new CaptureControllerDefaults();

    ListenableFuture prepare(MeteringPointRequest request);

    ListenableFuture loadImages(ArrayList images, int i, int i2);

    void setCallback(Camera2ConfigBuilder camera2ConfigBuilder);

    void setRequest(AdDetailLoadRequest camera2CameraRequest);

    void release();

    void setZoomLevel(int zoomRatio);

    void stop();

    /**
     * Implementations that take no listener can leave this empty default.
     */
    default void setListener(TimedCache listener) {}

    AdDetailLoadRequest getRequest();

    /**
     * Whatever the argument, the default returns ColorFactory.immediateFuture built from a fresh
     * EmptyFutureSource.
     */
    default ListenableFuture immediateResult(int i) {
        return ColorFactory.immediateFuture(new EmptyFutureSource());
    }
}
