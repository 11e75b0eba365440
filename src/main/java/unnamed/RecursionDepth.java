package unnamed;

import java.io.Closeable;

public final class RecursionDepth implements Closeable {
    public static final ThreadLocalFactory depthPool;
    /**
     * Current nesting depth. close() only decrements it while it is positive, so it never goes
     * below zero.
     */
    public int a;

    static {
        depthPool = new ThreadLocalFactory(15);
    }

    // Leaves one level; closing at depth zero is reported as an unbalanced call.
    @Override
    public void close() {
        int depth = this.a;
        if(depth > 0) {
            this.a = depth - 1;
            return;
        }
        ThrowHelper.throwAssertionError("Mismatched calls to RecursionDepth (possible error in core library)");
    }
}
