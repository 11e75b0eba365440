/*
 * Pairs a Glide request with an Executor. Two keys are equal only when they hold the very same
 * request instance, whatever their executors, so maps or sets keep one entry per request.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class GlideRequestKey {
    public final Executor executor;
    public final com.bumptech.glide.request.a request;

    public GlideRequestKey(com.bumptech.glide.request.a request, Executor executor) {
        this.request = request;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GlideRequestKey) && this.request == ((GlideRequestKey) obj).request;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }
}
