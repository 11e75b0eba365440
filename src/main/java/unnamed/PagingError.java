/*
 * Paging load state carrying a failure Throwable. Its equality and hash combine the
 * endOfPaginationReached flag with the error.
 */
package unnamed;

public final class PagingError extends PagingLoadState {
    public final Throwable error;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PagingError) {
            PagingError other = (PagingError)obj;
            return endOfPaginationReached == other.endOfPaginationReached && error.equals(other.error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return error.hashCode() + (endOfPaginationReached ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Error(endOfPaginationReached=" + endOfPaginationReached + ", error=" + error + ")";
    }

    public PagingError(Throwable th) {
        // Every instance created here passes false to the superclass constructor.
        super(false);
        error = th;
    }
}
