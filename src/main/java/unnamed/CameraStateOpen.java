/*
 * Camera state variant that carries a Camera2Session; two instances are equal when their sessions
 * are equal, and hashing and text both delegate to the session.
 */
package unnamed;

public final class CameraStateOpen extends CameraState {
    public final Camera2Session cameraDevice;

    public CameraStateOpen(Camera2Session cameraDevice) {
        this.cameraDevice = cameraDevice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CameraStateOpen) {
            // cameraDevice is dereferenced without a null check, so a null session makes equals
            // and hashCode throw.
            return this.cameraDevice.equals(((CameraStateOpen) obj).cameraDevice);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cameraDevice.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraStateOpen(cameraDevice=" + this.cameraDevice + ")";
    }
}
