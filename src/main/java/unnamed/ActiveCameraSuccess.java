/*
 * Value holder for a successful camera state that pairs an active camera with a token. Equality
 * compares both fields by reference, and the hash is activeCamera's hash times 31 plus token's
 * hash, so two instances holding the same two objects are equal and hash alike.
 */
package unnamed;

public final class ActiveCameraSuccess implements CameraState2 {

    public final androidx.camera.camera2.pipe.compat.a activeCamera;
    public final androidx.camera.camera2.pipe.core.d token;

    public ActiveCameraSuccess(androidx.camera.camera2.pipe.compat.a activeCamera, androidx.camera.camera2.pipe.core.d token) {
        this.activeCamera = activeCamera;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveCameraSuccess)) {
            return false;
        }
        ActiveCameraSuccess that = (ActiveCameraSuccess) other;
        if (activeCamera != that.activeCamera) {
            return false;
        }
        return token == that.token;
    }

    @Override
    public final int hashCode() {
        return token.hashCode() + (activeCamera.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + activeCamera + ", token=" + token + ")";
    }
}
