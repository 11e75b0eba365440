/*
 * Lets an image proxy be closed only once. getAndSet flips closed atomically, so only the first
 * close call, even across threads, reaches super.close.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleCloseWrapper extends EventPayload {
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public SingleCloseWrapper(ImageProxy imageProxy) {
        super(imageProxy);
    }

    @Override
    public final void close() {
        if (!closed.getAndSet(true)) {
            super.close();
        }
    }
}
