/*
 * On a session error, rebuilds the owner's session configuration for the stored resolution,
 * applies it, and then notifies the owner of a reset.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.SessionConfig$SessionError;

public final class SurfaceSessionErrorListener implements SessionErrorListener2 {
    public final PreviewUseCase owner;
    public final Size resolution;

    public SurfaceSessionErrorListener(PreviewUseCase owner, Size resolution) {
        this.owner = owner;
        this.resolution = resolution;
    }

    @Override
    public final void onSessionError(SessionSettings settings, SessionConfig$SessionError error) {
        PreviewUseCase owner = this.owner;
        // The new configuration comes from the resolution captured at construction, not from the
        // settings or the error passed in.
        owner.updateSessionConfigs(com.uber.rxdogtag.r.M(owner.createRequest(this.resolution).build()));
        // The reset is signalled only after the new configuration has been applied.
        owner.notifyReset();
    }
}
