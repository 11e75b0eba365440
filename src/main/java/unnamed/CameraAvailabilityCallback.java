/*
 * Bridges CameraManager availability events into a coroutine channel: each newly available camera
 * id is checked by CameraId.validate, wrapped in a CameraId and sent to the channel given at
 * construction.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

// Passes each camera that becomes available on to the channel.
public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final CameraEventChannel channel;

    public CameraAvailabilityCallback(CameraEventChannel channel) {
        this.channel = channel;
        super();
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        CameraId.validate(cameraId);
        CameraId id = new CameraId(cameraId);
        kotlinx.coroutines.channels.b.c(channel, id);
    }
}
