/*
 * Runs when a SurfaceResult arrives and tears down one surface; the result value itself is not
 * used. It clears the callback's pending handles under the callback's lock, detaches the frame
 * listener, and releases the texture and surface. It then decrements the owner's pending count and
 * notifies the owner.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseConsumer2 implements Consumer {
   public final SurfaceOwner owner;
   public final SurfaceCallback callback;
   public final SurfaceTexture surfaceTexture;
   public final Surface surface;

   public SurfaceReleaseConsumer2(SurfaceOwner owner, SurfaceCallback callback, SurfaceTexture surfaceTexture, Surface surface) {
      this.owner = owner;
      this.callback = callback;
      this.surfaceTexture = surfaceTexture;
      this.surface = surface;
   }

   @Override
   public final void accept(Object value) {
      SurfaceOwner owner = this.owner;
      SurfaceCallback callback = this.callback;
      SurfaceTexture surfaceTexture = this.surfaceTexture;
      Surface surface = this.surface;
      SurfaceResult result = (SurfaceResult)value;
      // Both handles are cleared inside one synchronized block, so code that locks callback.lock
      // sees them cleared together.
      synchronized(callback.lock) {
         callback.pendingSurfaceHandle = null;
         callback.pendingTextureHandle = null;
      }

      // The frame listener is removed before the texture is released.
      surfaceTexture.setOnFrameAvailableListener(null);
      surfaceTexture.release();
      surface.release();
      // The count drops before onReleased runs, so onReleased sees the updated number.
      --owner.pendingCount;
      owner.onReleased();
   }
}
