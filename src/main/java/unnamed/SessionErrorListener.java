/*
 * Session error handler where type picks the reaction. Type 0 rebuilds a CameraSession's capture
 * pipeline and resumes its queued picture requests. Type 1 acts on an androidx.camera.core.c
 * target only when its d() result is not null. Any other type forwards the error to every listener
 * in an ErrorListenerHolder. For type 0, the take-picture manager is paused during the rebuild and
 * unpaused afterwards, and a request still in flight is aborted and put back at the front of the
 * queue.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.SessionConfig$SessionError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class SessionErrorListener implements SessionErrorListener2
{
    public final int type;
    public final Object target;

    public SessionErrorListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSessionError(final CaptureConfig captureConfig, final SessionConfig$SessionError sessionConfig$SessionError) {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            default: {
                // Listeners are called in list order, each with the same config and error.
                for (final SessionErrorListener2 listener : (ArrayList<SessionErrorListener2>)((ErrorListenerHolder)target).errorListeners) {
                    listener.onSessionError(captureConfig, sessionConfig$SessionError);
                }
                return;
            }
            case 1: {
                final androidx.camera.core.c c = (androidx.camera.core.c)target;
                if (c.d() != null) {
                    c.G((AnalysisConfig)c.i, c.j);
                    c.q();
                }
                return;
            }
            case 0: {
                final CameraSession cameraSession = (CameraSession)target;
                // Without a camera, the switch is left and nothing else happens.
                if (cameraSession.getCamera() == null) {
                    break;
                }
                final TakePictureManager manager = cameraSession.takePictureManager;
                // Each step on the manager and the current request first checks that it is running
                // on the main thread.
                ViewVisibility.checkMainThread();
                // paused is set before the in-flight request is aborted and cleared only after the
                // new session config is applied and the reset is announced.
                manager.paused = true;
                final RequestWithCallback current = manager.currentRequest;
                if (current != null) {
                    ViewVisibility.checkMainThread();
                    // A request whose capture future is already done is left alone. An unfinished
                    // one is marked aborted, has its request future cancelled, has its callback
                    // told of a failure with code 3, and has its completer set to null.
                    if (!current.captureFuture.future.isDone()) {
                        final ImageCaptureException ex = new ImageCaptureException(3, "The request is aborted silently and retried.", (Throwable)null);
                        ViewVisibility.checkMainThread();
                        current.aborted = true;
                        final RequestFuture future = current.captureRequestFuture;
                        Objects.requireNonNull(future);
                        future.cancel(true);
                        current.callback.onCaptureFailure(ex);
                        current.completer.set(null);
                        final TakePictureManager requestManager = current.manager;
                        final TakePictureRequest pictureRequest = current.pictureRequest;
                        ViewVisibility.checkMainThread();
                        CoroutineLauncher.isLoggable(3, "TakePictureManagerImpl");
                        // put the aborted request back to be retried first
                        requestManager.pendingRequests.addFirst(pictureRequest);
                        requestManager.issueNextRequest();
                    }
                }
                // The old pipeline is cleared before a new one is built from the same camera id,
                // config and attached stream spec. The new builder is kept in
                // sessionConfigBuilder, and its built config becomes the session's only config.
                cameraSession.clearPipeline(true);
                final Object[] array = new Object[1];
                final String cameraId = cameraSession.getCameraId();
                final ImageCaptureConfig config = (ImageCaptureConfig)cameraSession.currentConfig;
                final StreamSpec streamSpec = cameraSession.attachedStreamSpec;
                array[0] = (cameraSession.sessionConfigBuilder = cameraSession.createPipeline(cameraId, config, streamSpec)).build();
                final ArrayList list = new ArrayList(1);
                final Object element = array[0];
                Objects.requireNonNull(element);
                list.add(element);
                cameraSession.updateSessionConfig(Collections.unmodifiableList(list));
                cameraSession.notifyReset();
                // The manager is read from the session again; unpausing it and issuing the next
                // request lets the request put back at the front run first.
                final TakePictureManager resumedManager = cameraSession.takePictureManager;
                ViewVisibility.checkMainThread();
                resumedManager.paused = false;
                resumedManager.issueNextRequest();
                return;
            }
        }
    }
}
