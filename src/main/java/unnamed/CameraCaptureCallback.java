/*
 * Capture listener that, for a completed or failed request, reads the request-number tag and
 * processes the session's queued RequestSignal entries whose number is at most that one. Both
 * callbacks return early when the session's q.a is zero or the tag is absent, then walk the
 * session's f collection while holding the lock c, calling q.a() once per handled entry.
 * Completion passes kotlin.v.a to each signal's S, while failure passes one shared Throwable to
 * k0.
 */
package unnamed;

public final class CameraCaptureCallback implements PlaybackEventListener2 {
    public final androidx.camera.camera2.impl.i session;

    public CameraCaptureCallback(androidx.camera.camera2.impl.i session) {
        this.session = session;
    }

    @Override
    public final void onInput(Attributed request, long frameNumber, FrameMetadata result) {
        if (session.q.a == 0) {
            return;
        }
        // The tag is read as an Integer; a request without it is ignored.
        Number requestNo = (Integer) request.getTag(RequestTags.requestNumber);
        if (requestNo == null) {
            return;
        }
        final int completedRequestNo = requestNo.intValue();

        androidx.camera.camera2.impl.i state = this.session;
        synchronized (state.c) {
            // Resume every pending signal whose request number has completed.
            kotlin.collections.n appState = state.f;
            // Each pass rereads first() and then calls z0 on the collection; a head with requestNo
            // 7 stops the loop when the completed number is 5.
            while (!appState.isEmpty() && ((RequestSignal) appState.first()).requestNo <= completedRequestNo) {
                ContinuationHandle2 response = ((RequestSignal) appState.first()).signal;
                ((kotlinx.coroutines.b) response).S(kotlin.v.a);
                kotlin.collections.z.z0(appState);
                this.session.q.a();
            }
        }
    }

    @Override
    public final void onError(Attributed request, long frameNumber, ReadyState result) {
        if (session.q.a == 0) {
            return;
        }
        Number requestNo = (Integer) request.getTag(RequestTags.requestNumber);
        if (requestNo == null) {
            return;
        }
        final int completedRequestNo = requestNo.intValue();
        // Built once before locking, so every failed entry receives the same Throwable, whose
        // message carries result.getPriority().
        final Throwable throwable = new Throwable("Failed in framework level".concat(" with CaptureFailure.reason = " + result.getPriority()));

        androidx.camera.camera2.impl.i state = this.session;
        synchronized (state.c) {
            // Fail every pending signal whose request number has completed.
            kotlin.collections.n appState = state.f;
            while (!appState.isEmpty() && ((RequestSignal) appState.first()).requestNo <= completedRequestNo) {
                ContinuationHandle2 response = ((RequestSignal) appState.first()).signal;
                ((kotlinx.coroutines.b) response).k0(throwable);
                kotlin.collections.z.z0(appState);
                this.session.q.a();
            }
        }
    }
}
