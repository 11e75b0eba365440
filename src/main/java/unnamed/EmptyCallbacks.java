/*
 * CaptureCallback that ignores every completion, failure and cancellation notice by giving each
 * handler an empty body.
 */
package unnamed;

public final class EmptyCallbacks extends CaptureCallback {
    @Override
    public final void onCaptureCompleted(int i, CameraCaptureResult cameraCaptureResult) {
    }

    @Override
    public final void onCaptureFailed(int i, CompatHelper compatHelper) {
    }

    @Override
    public final void onCaptureCancelled(int i) {
    }
}
