/*
 * State value whose equality ignores its name: any two PaginationError2 instances compare equal,
 * and PAGINATION_ERROR is the shared one.
 */
package unnamed;

public final class PaginationError2 extends ConversationViewModel2 {

    public static final PaginationError2 PAGINATION_ERROR = new PaginationError2("pagination_error");

    public PaginationError2(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PaginationError2);
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats all instances alike.
        return 1787634430;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
