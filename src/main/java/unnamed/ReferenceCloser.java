/*
 * Closes one resource held in a shared AtomicReference when a playback event arrives, whether
 * decoded frame, input, error or release. Each callback swaps the reference to null with
 * getAndSet, so only one caller ever receives a given resource, even when events race. Later
 * callbacks find null and do nothing. A failure from close is rethrown unwrapped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceCloser implements PlaybackEventListener2 {
    public final AtomicReference reference;

    public ReferenceCloser(AtomicReference atomicReference) {
        this.reference = atomicReference;
    }

    @Override // unnamed.PlaybackEventListener2
    public final void onDecoded(Attributed attributed, long j, FrameData frameData) {
        try {
            AutoCloseable resource = (CloseableResource) reference.getAndSet(null);
            if (resource != null) {
                resource.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // unnamed.PlaybackEventListener2
    public final void onError(Attributed attributed, long j, ErrorData errorData) {
        try {
            AutoCloseable resource = (CloseableResource) reference.getAndSet(null);
            if (resource != null) {
                resource.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // unnamed.PlaybackEventListener2
    public final void onInput(Attributed attributed, long j, FrameData frameData) {
        try {
            AutoCloseable resource = (CloseableResource) reference.getAndSet(null);
            if (resource != null) {
                resource.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // unnamed.PlaybackEventListener2
    public final void onRelease(ReleaseData releaseData) {
        try {
            // A null releaseData throws before the resource is taken, so the resource stays in the
            // reference for the next event.
            releaseData.getClass();
            AutoCloseable resource = (CloseableResource) reference.getAndSet(null);
            if (resource != null) {
                resource.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through unwrapped.
        // The RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
