/*
 * Adapter over one held object. As a ValueTransform it calls b with
 * PreviewView.StreamState.STREAMING and returns null; as a FutureTransform it returns the
 * ListenableFuture from d.g() and ignores its input.
 */
package unnamed;

import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

public final class StreamingStateSetter implements FutureTransform, ValueTransform {
    public final androidx.camera.view.a controller;

    public StreamingStateSetter(androidx.camera.view.a aVar) {
        this.controller = aVar;
    }

    @Override // unnamed.ValueTransform
    public Object transform(Object o) {
        this.controller.b(PreviewView.StreamState.STREAMING);
        return null;
    }

    @Override // unnamed.FutureTransform
    public ListenableFuture apply(Object o) {
        return this.controller.d.g();
    }
}
