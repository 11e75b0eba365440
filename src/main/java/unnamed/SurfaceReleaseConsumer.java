/*
 * Release callback for one surface. On accept it detaches the frame listener and releases both the
 * SurfaceTexture and the Surface. It then decrements the owner's activeSurfaceCount and calls the
 * owner's releaseIfUnused.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseConsumer implements Consumer {
    public final SurfaceRenderer owner;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaseConsumer(SurfaceRenderer owner, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = owner;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceResult surfaceResult = (SurfaceResult) obj;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The listener is cleared before release so no frame callback targets a texture that is
        // being released.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        SurfaceRenderer surfaceRenderer = this.owner;
        // The count must drop before releaseIfUnused runs, so that the check sees this surface as
        // gone.
        surfaceRenderer.activeSurfaceCount--;
        surfaceRenderer.releaseIfUnused();
    }
}
