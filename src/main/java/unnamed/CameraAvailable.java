/*
 * An immutable camera event that carries the id of an available camera, which toString prints
 * after a CameraId- prefix.
 */
package unnamed;

/** CameraAvailable announces that a camera is available */
public final class CameraAvailable extends CameraEvent {
    public final String cameraId;

    public CameraAvailable(String cameraId) {
        super();
        this.cameraId = cameraId;
    }

    @Override
    public final String toString() {
        return "CameraAvailable(camera=CameraId-" + this.cameraId + ")";
    }
}
