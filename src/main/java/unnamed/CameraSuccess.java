/*
 * Result value reporting that a camera was obtained, carrying it as activeCamera.
 */
package unnamed;

public final class CameraSuccess implements CameraResult {
    public final androidx.camera.camera2.pipe.compat.a activeCamera;

    public CameraSuccess(androidx.camera.camera2.pipe.compat.a activeCamera) {
        this.activeCamera = activeCamera;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSuccess)) {
            return false;
        }
        // Compares activeCamera by reference while hashCode delegates to it, so identical
        // references always hash alike.
        return this.activeCamera == ((CameraSuccess) obj).activeCamera;
    }

    @Override
    public int hashCode() {
        return this.activeCamera.hashCode();
    }

    @Override
    public String toString() {
        return "Success(activeCamera=" + this.activeCamera + ")";
    }
}
