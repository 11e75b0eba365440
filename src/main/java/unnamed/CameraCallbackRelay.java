/*
 * Relays camera capture callbacks to one of several kinds of receiver, chosen by the mode field
 * fixed at construction, while target holds the receiver for that mode. Mode 0 fans every event
 * out to a list of callbacks, and mode 1 posts started and progress events to the main executor.
 * Mode 2 feeds completed results into an ImageMetadataReader. Mode 3 forwards completed results to
 * the capture callbacks of every use case on a weakly held VirtualCameraAdapter. Events that a
 * mode does not handle are ignored.
 */
package unnamed;

import androidx.camera.core.UseCase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class CameraCallbackRelay extends CaptureCallback {

    /**
     * The values 0, 1, 2 and 3 select the branch in each callback method; any other value turns
     * every callback into a no-op.
     */
    public final int mode;
    /**
     * Its type depends on mode: an ArrayList of callbacks for 0, an ImageMetadataReader for 2 and
     * a WeakReference to a VirtualCameraAdapter for 3. For mode 1 it is stored but not read by
     * these callback methods.
     */
    public final Object target;

    public CameraCallbackRelay(VirtualCameraAdapter virtualCameraAdapter) {
        this.mode = 3;
        // A weak reference lets the adapter be garbage-collected while this relay is still
        // registered. Once the reference is cleared, completed results are dropped.
        this.target = new WeakReference<>(virtualCameraAdapter);
    }

    /**
     * The caller picks the mode and must pass a target of the matching type, because each branch
     * casts target without checking.
     */
    public CameraCallbackRelay(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    public CameraCallbackRelay(List list) {
        this.mode = 0;
        // A new list is built here, so later changes to the caller's list are not seen by this
        // relay.
        this.target = new ArrayList();
        // No-op callbacks are left out of the relayed list
        for (CaptureCallback it : (List<CaptureCallback>) list) {
            if (!(it instanceof NoOpCaptureCallback)) {
                ((ArrayList) this.target).add(it);
            }
        }
    }

    @Override
    public void onCaptureCancelled(int i) {
        switch (this.mode) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CaptureCallback) it.next()).onCaptureCancelled(i);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCaptureCompleted(int i, CameraCaptureResult cameraCaptureResult) {
        switch (this.mode) {
            case 0:
                Iterator it2 = ((ArrayList) this.target).iterator();
                while (it2.hasNext()) {
                    ((CaptureCallback) it2.next()).onCaptureCompleted(i, cameraCaptureResult);
                }
                return;
            case 1:
            default:
                return;
            case 2:
                ImageMetadataReader imageReader = (ImageMetadataReader) this.target;
                // The reader's lock guards its closed flag and its pending map. Once the reader is
                // closed, results are no longer stored.
                synchronized (imageReader.lock) {
                    if (!imageReader.closed) {
                        // Metadata is keyed by the result's timestamp, and matchImages runs while
                        // the lock is still held.
                        imageReader.pendingImageInfos.put(cameraCaptureResult.getTimestamp(), new CameraCaptureMetadataHolder(cameraCaptureResult));
                        imageReader.matchImages();
                    }
                }
                return;
            case 3:
                VirtualCameraAdapter virtualCameraAdapter = (VirtualCameraAdapter) ((WeakReference) this.target).get();
                // A null here means the adapter has been collected, and the event is dropped.
                if (virtualCameraAdapter != null) {
                    Iterator<UseCase> it3 = ((HashSet<UseCase>) virtualCameraAdapter.useCases).iterator();
                    while (it3.hasNext()) {
                        UseCaseSessionConfig useCaseConfig = it3.next().p;
                        Iterator<CaptureCallback> it4 = ((List<CaptureCallback>) useCaseConfig.sessionConfig.captureCallbacks).iterator();
                        while (it4.hasNext()) {
                            // Each callback gets its own ForwardedCaptureResult, which wraps the
                            // same result together with that use case's session tag bundle and
                            // -1L.
                            it4.next().onCaptureCompleted(i, new ForwardedCaptureResult(cameraCaptureResult, useCaseConfig.sessionConfig.tagBundle, -1L));
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onCaptureFailed(int i, CompatHelper compatHelper) {
        switch (this.mode) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CaptureCallback) it.next()).onCaptureFailed(i, compatHelper);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCaptureProcessProgressed(int i, int i2) {
        switch (this.mode) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CaptureCallback) it.next()).onCaptureProcessProgressed(i, i2);
                }
                return;
            case 1:
                ScheduledExecutorService mainExecutor = ViewUtils2.getMainExecutor();
                // The runnable receives this relay and the progress value i2; the request id i is
                // not passed on.
                CallbackRunnable progressRunnable = new CallbackRunnable(this, i2, 3);
                ((HandlerScheduledExecutor) mainExecutor).execute(progressRunnable);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCaptureStarted(int i) {
        switch (this.mode) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CaptureCallback) it.next()).onCaptureStarted(i);
                }
                return;
            case 1:
                ScheduledExecutorService mainExecutor = ViewUtils2.getMainExecutor();
                // Only this relay is handed to the runnable; the request id is not passed on.
                AnimationRunnable animationRunnable = new AnimationRunnable(this, 11);
                ((HandlerScheduledExecutor) mainExecutor).execute(animationRunnable);
                return;
            default:
                return;
        }
    }
}
