/*
 * Event asking a specific active camera to close. Two events are equal only when they refer to the
 * same camera object.
 */
package unnamed;

public final class RequestCloseEvent extends CameraControllerEvent {
    public final androidx.camera.camera2.pipe.compat.a activeCamera;
    public RequestCloseEvent(androidx.camera.camera2.pipe.compat.a activeCamera) {
        this.activeCamera = activeCamera;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestCloseEvent)) {
            return false;
        }
        androidx.camera.camera2.pipe.compat.a activeCamera = this.activeCamera;
        // Equality is by reference, not equals. hashCode stays consistent, since the same object
        // always yields the same hash.
        return activeCamera == ((RequestCloseEvent)obj).activeCamera;
    }

    @Override
    public final int hashCode() {
        return this.activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestClose(activeCamera=" + this.activeCamera + ")";
    }
}
