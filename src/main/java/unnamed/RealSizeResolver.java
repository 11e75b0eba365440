/*
 * Image size resolver with no state that always reports Size2.EMPTY. Any two instances are equal
 * and share one hash code.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RealSizeResolver implements ImageSizeResolver {
    @Override
    public Object getSize(Continuation continuation) {
        // Returns the size directly without suspending, and the continuation is not used.
        return Size2.EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RealSizeResolver)) {
            return false;
        }
        // Always true for any RealSizeResolver, because both sides are the same constant.
        return Size2.EMPTY.equals(Size2.EMPTY);
    }

    @Override
    public int hashCode() {
        return Size2.EMPTY.hashCode();
    }

    @Override
    public String toString() {
        return "RealSizeResolver(size=" + Size2.EMPTY + ')';
    }
}
