/*
 * Loading state whose shared instance is named "pagination". All instances are equal to each
 * other, share one fixed hash and print as "Loading", whatever name they hold.
 */
package unnamed;

public final class PaginationLoadingState extends ConversationViewModel2 {
    public static final PaginationLoadingState PAGINATION = new PaginationLoadingState("pagination");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginationLoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1389537475;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    /**
     * The name goes only to the superclass, and nothing in this class reads it.
     */
    public PaginationLoadingState(String name) {
        super(name);
    }
}
