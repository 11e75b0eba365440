/*
 * On a capture result, calls b(null) on the stored completer and then hands itself to the owner's
 * setOptions; both arguments are ignored.
 */
package unnamed;

public final class CompleterCallback extends BaseAdDetailView {
    public final androidx.concurrent.futures.b completer;
    public final CameraInfoBase owner;

    public CompleterCallback(androidx.concurrent.futures.b completer, CameraInfoBase owner) {
        this.completer = completer;
        this.owner = owner;
    }

    @Override
    public final void onResult(int captureId, CaptureResultData result) {
        this.completer.b(null);
        ((CaptureSessionController) this.owner).setOptions(this);
    }
}
