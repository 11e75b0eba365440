/*
 * A SizedSurface that passes format and size to its superclass and always answers provideSurface
 * with the shared CompletedFutures.EMPTY future.
 */
package unnamed;

import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

public final class SizedCaptureRequest extends SizedSurface {
    @Override
    public final ListenableFuture provideSurface() {
        return CompletedFutures.EMPTY;
    }

    public SizedCaptureRequest(int format, Size size) {
        super(format, size);
    }
}
