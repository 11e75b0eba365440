/*
 * Forwards the two session callbacks to a wrapped delegate: opening calls its a() method and
 * closing calls its b() method.
 */
package unnamed;

public final class CameraSessionListener implements CameraSessionCallback {
    public final androidx.camera.camera2.pipe.compat.n delegate;

    public CameraSessionListener(androidx.camera.camera2.pipe.compat.n delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onOpen() {
        this.delegate.a();
    }

    @Override
    public final void onClose() {
        this.delegate.b();
    }
}
