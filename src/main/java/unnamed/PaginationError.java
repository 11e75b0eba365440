/*
 * A single shared value passed "pagination_error" through its base constructor. Equality is by
 * type alone, so any two PaginationError objects are equal, which the constant hashCode keeps
 * consistent.
 */
package unnamed;

public final class PaginationError extends ConversationViewModel2 {
    public static final PaginationError INSTANCE = new PaginationError("pagination_error");

    public PaginationError(final String s) {
        super(s);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof PaginationError;
    }

    @Override
    public final int hashCode() {
        return -1426497123;
    }

    @Override
    public final String toString() {
        // Returns "Error", not the string given to the constructor.
        return "Error";
    }
}
