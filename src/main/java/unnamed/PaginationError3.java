/*
 * Singleton state keyed "pagination_error" for ConversationViewModel2. Any two PaginationError3
 * objects are equal and share one fixed hash, and toString gives just "Error".
 */
package unnamed;

public final class PaginationError3 extends ConversationViewModel2 {
    public static final PaginationError3 INSTANCE;

    static {
        INSTANCE = new PaginationError3("pagination_error");
    }

    public PaginationError3(String key) {
        super(key);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PaginationError3;
    }

    @Override
    public int hashCode() {
        return -740764599;
    }

    @Override
    public String toString() {
        return "Error";
    }
}
