/*
 * Suspends the caller until the next frame, then runs the frame callback with the frame time and
 * resumes with its result or exception. In the Choreographer mode, the request joins the
 * UiDispatcher's batched frame list when both share one choreographer, and is posted directly
 * otherwise. In the ticker mode, each request is enqueued and the queue resumes it. Cancelling the
 * waiting coroutine removes the pending callback or cancels the queue registration.
 */
package unnamed

import android.view.Choreographer

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock that either posts frame callbacks to a [Choreographer] (mode 0) or hands frame
 * requests to a [FrameRequestQueue] (mode 1).
 */
class FrameClockContextElement : MonotonicFrameClock {
    /**
     * 0 when built from a Choreographer and 1 when built from a FrameTicker; withFrameNanos treats
     * any non-zero value like 1.
     */
    val mode: Int
    val frameSource: Any
    val frameScheduler: Any

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        mode = 0
        frameSource = choreographer
        frameScheduler = dispatcher
    }

    constructor(frameSource: FrameTicker) {
        mode = 1
        this.frameSource = frameSource
        frameScheduler = FrameRequestQueue(6)
    }

    override suspend fun <R> withFrameNanos(
        onFrame: (Long) -> R
    ): R = when (mode) {
        0 -> {
            val dispatcher = frameScheduler as UiDispatcher
            // runCatching makes an exception thrown by onFrame resume the coroutine as a failure
            // instead of escaping the frame callback.
            suspendCancellableCoroutine { continuation ->
                val callback = Choreographer.FrameCallback { frameTimeNanos ->
                    continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
                }
                if (dispatcher.choreographer == frameSource as Choreographer) {
                    // Shares the dispatcher's frame dispatch when both use the same choreographer.
                    synchronized(dispatcher.lock) {
                        dispatcher.toRunOnFrame.add(callback)
                        // Only one dispatch callback is posted per frame, and later requests in
                        // that frame just join toRunOnFrame.
                        if (!dispatcher.scheduledFrameDispatch) {
                            dispatcher.scheduledFrameDispatch = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                        }
                    }
                    continuation.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
                } else {
                    (frameSource as Choreographer).postFrameCallback(callback)
                    continuation.invokeOnCancellation { (frameSource as Choreographer).removeFrameCallback(callback) }
                }
            }
        }
        else -> suspendCancellableCoroutine { continuation ->
            val queue = frameScheduler as FrameRequestQueue
            val request = FrameRequest()
            request.continuation = continuation
            request.onFrame = onFrame
            val registration = queue.enqueue(request, frameSource as FrameTicker)
            continuation.invokeOnCancellation { registration.cancel() }
        }
    }
}
