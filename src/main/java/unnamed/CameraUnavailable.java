/*
 * Camera event naming the unavailable camera; a camera of "0" prints as
 * CameraUnavailable(camera=CameraId-0).
 */
package unnamed;

public final class CameraUnavailable extends CameraEvent {
    public final String camera;

    public CameraUnavailable(String camera) {
        camera.getClass();
        this.camera = camera;
    }

    @Override
    public final String toString() {
        return "CameraUnavailable(camera=" + "CameraId-" + this.camera + ")";
    }
}
