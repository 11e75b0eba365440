/*
 * Listener that releases a camera output surface and closes a session object, using a
 * CountDownLatch to tell a waiting thread when this has happened. onStart and onDestroy release
 * the Surface and its SurfaceTexture when the condition allows it. onDestroy and onStop count the
 * latch down. onStop closes the session according to its runtime type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class SurfaceReleaser implements ScreenEventListener {
   public SurfaceReleaser(CountDownLatch releaseLatch, SurfaceCondition condition, Surface surface, SurfaceTexture surfaceTexture) {
      this.releaseLatch = releaseLatch;
      this.condition = condition;
      this.surface = surface;
      this.surfaceTexture = surfaceTexture;
   }

   @Override
   public final void onCreate(CameraCaptureSessionWrapper session) {
   }

   @Override
   public final void onDestroy(CameraCaptureSessionWrapper session) {
      if (this.condition.shouldRelease()) {
         this.surface.release();
         this.surfaceTexture.release();
      }

      // The latch is counted down whether or not the condition allowed release, so a waiting
      // thread is freed on destroy either way.
      this.releaseLatch.countDown();
   }

   @Override
   public final void onPause(CameraCaptureSessionWrapper session) {
   }

   @Override
   public final void onResume(CameraCaptureSessionWrapper session) {
   }

   @Override
   public final void onAttach() {
   }

   @Override
   public final void onStart(CameraCaptureSessionWrapper session) {
      if (this.condition.shouldRelease()) {
         this.surface.release();
         this.surfaceTexture.release();
      }

   }

   @Override
   public final void onDetach() {
   }

   @Override
   public final void onStop(CameraCaptureSessionWrapper session) {
      try {
         // The checks run from the general AutoCloseable contract to specific Android types. An
         // object that is AutoCloseable is closed that way even if it is also one of the later
         // types.
         if (session instanceof AutoCloseable) {
            ((AutoCloseable) session).close();
         } else if (session instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) session;
            // The common ForkJoinPool is shared by the whole process, so it is never shut down
            // here.
            if (service != ForkJoinPool.commonPool()) {
               boolean terminated = service.isTerminated();
               if (!terminated) {
                  service.shutdown();
                  boolean interrupted = false;
                  while (!terminated) {
                     try {
                        // Waits in one-day steps until termination. The first interrupt triggers
                        // shutdownNow, and waiting then continues.
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                     } catch (InterruptedException e) {
                        if (!interrupted) {
                           service.shutdownNow();
                           interrupted = true;
                        }
                     }
                  }
                  if (interrupted) {
                     // Restores the interrupt flag that the caught InterruptedException cleared,
                     // so callers still see it.
                     Thread.currentThread().interrupt();
                  }
               }
            }
         } else if (session instanceof TypedArray) {
            ((TypedArray) session).recycle();
         } else if (session instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) session).release();
         } else {
            if (!((Object) session instanceof MediaDrm)) {
               // Any other type is reported, and the method returns without counting the latch
               // down.
               ErrorReporter2.reportUnexpected();
               return;
            }

            ((MediaDrm) (Object) session).release();
         }

         this.releaseLatch.countDown();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public final SurfaceCondition condition;
   public final CountDownLatch releaseLatch;
   public final Surface surface;
   public final SurfaceTexture surfaceTexture;
}
