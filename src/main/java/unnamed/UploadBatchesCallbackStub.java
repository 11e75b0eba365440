/*
 * Binder stub registered under a fixed callback interface name that runs the given runnable when
 * transaction code 2 arrives. Any other code is not handled and returns false.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends BinderStub implements StatusListener {
    public final UploadRunnable callback;

    public UploadBatchesCallbackStub(AnalyticsTask analyticsTask, UploadRunnable uploadRunnable) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = uploadRunnable;
    }

    @Override // unnamed.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 2) {
            return false;
        }
        notifyDone();
        return true;
    }

    @Override // unnamed.StatusListener
    public final void notifyDone() {
        // When reached through dispatchTransaction, the runnable runs at once on the dispatching
        // thread.
        this.callback.run();
    }
}
