/*
 * Loading marker for pagination: every PaginationLoading equals every other, all share one
 * constant hash code and all print as "Loading", whatever name was passed in.
 */
package unnamed;

public final class PaginationLoading extends ConversationViewModel2 {
    public static final PaginationLoading PAGINATION = new PaginationLoading("pagination");

    public PaginationLoading(String name) {
        super(name);
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PaginationLoading);
    }

    @Override
    public final int hashCode() {
        return 1745407154;
    }
}
