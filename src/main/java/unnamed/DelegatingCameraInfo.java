/*
 * Forwards each CaptureSession call to a wrapped delegate and returns its answer unchanged, so
 * subclasses change only the parts they override. Most methods are final. Subclasses can override
 * only getSensorRotation, isActive, isClosed, isEnabled, getName, unwrap and getOffset, while
 * every other call always reaches the delegate.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class DelegatingCameraInfo implements CaptureSession {

    public final CaptureSession delegate;

    /**
     * The delegate is not checked for null here. A null delegate fails with a NullPointerException
     * only on the first forwarded call.
     */
    public DelegatingCameraInfo(CaptureSession delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List getChildrenAt(int index) {
        return this.delegate.getChildrenAt(index);
    }

    @Override
    public final String getCameraId() {
        return this.delegate.getCameraId();
    }

    /**
     * Unlike the neighbouring getters, this one is overridable, so a subclass can report a
     * different rotation while the rest still comes from the delegate.
     */
    @Override
    public int getSensorRotation() {
        return this.delegate.getSensorRotation();
    }

    @Override
    public final Rect getCropRect() {
        return this.delegate.getCropRect();
    }

    @Override
    public final CameraStatus getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public final int getSupportedLevel() {
        return this.delegate.getSupportedLevel();
    }

    @Override
    public final ModuleRegistry getConfig() {
        return this.delegate.getConfig();
    }

    /**
     * The callback is registered on the delegate itself, so overriding this wrapper's other
     * methods does not change what the callback is told.
     */
    @Override
    public final void addCallback(Executor executor, CompleterCallback callback) {
        this.delegate.addCallback(executor, callback);
    }

    @Override
    public final Set getOutputTypes() {
        return this.delegate.getOutputTypes();
    }

    @Override
    public final Object getTag() {
        return this.delegate.getTag();
    }

    @Override
    public final void installListener(ImageListener listener) {
        this.delegate.installListener(listener);
    }

    @Override
    public final void setOptions(BaseAdDetailView options) {
        this.delegate.setOptions(options);
    }

    @Override
    public boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    /**
     * Asks the delegate to unwrap itself instead of returning the delegate, so the result is
     * whatever the delegate's own unwrap gives.
     */
    @Override
    public CaptureSession unwrap() {
        return this.delegate.unwrap();
    }

    @Override
    public final Set getEntries() {
        return this.delegate.getEntries();
    }

    @Override
    public final Set getKeys() {
        return this.delegate.getKeys();
    }

    @Override
    public final List getItemsAt(int index) {
        return this.delegate.getItemsAt(index);
    }

    @Override
    public int getOffset(int index) {
        return this.delegate.getOffset(index);
    }
}
