/*
 * Pagination loading state whose identity is just the endOfPaginationReached flag, with a shared
 * DEFAULT instance where the flag is false.
 */
package unnamed;

public final class LoadingState4 extends PaginationLoadState {
    public static final LoadingState4 DEFAULT = new LoadingState4(false);

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two instances with the same flag are equal, which matches hashCode hashing only that
        // flag.
        return (obj instanceof LoadingState4) && this.endOfPaginationReached == ((LoadingState4) obj).endOfPaginationReached;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("Loading(endOfPaginationReached="), this.endOfPaginationReached, ')');
    }

    public LoadingState4(boolean z) {
        super(z);
    }
}
