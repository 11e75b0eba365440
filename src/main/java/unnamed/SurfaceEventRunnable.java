/*
 * Runnable that reports a surface event to the consumer by wrapping the stored surface in a
 * SurfaceResult whose code comes from the kind.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceEventRunnable implements Runnable {
    public final int kind;
    public final SurfaceEventConsumer consumer;
    public final Surface surface;

    public SurfaceEventRunnable(SurfaceEventConsumer consumer, Surface surface, int i) {
        this.kind = i;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Surface surface = this.surface;
        SurfaceEventConsumer consumer = this.consumer;
        // Kind 0 sends code 2, kind 1 sends code 3, and any other kind sends code 4.
        switch (i) {
            case 0:
                consumer.accept(new SurfaceResult(2, surface));
                return;
            case 1:
                consumer.accept(new SurfaceResult(3, surface));
                return;
            default:
                consumer.accept(new SurfaceResult(4, surface));
                return;
        }
    }
}
