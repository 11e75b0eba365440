/*
 * Holds one camera compat object in a final field set once.
 */
package unnamed;

public final class CameraCompatHolder {
    public final androidx.camera.camera2.pipe.compat.d compat;

    public CameraCompatHolder(androidx.camera.camera2.pipe.compat.d compat) {
        this.compat = compat;
    }
}
