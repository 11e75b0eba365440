/*
 * Page count state that holds a valid page count and is compared and hashed by that count alone.
 * toString passes the count, the prefix "Valid(pageCount=" and the suffix ")" to
 * StringFormatter.formatInt.
 */
package unnamed;

public final class ValidPageCountState implements PageCountState {
    public final int pageCount;

    public ValidPageCountState(int i) {
        this.pageCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidPageCountState)) {
            return false;
        }
        return this.pageCount == ((ValidPageCountState) obj).pageCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pageCount);
    }

    @Override
    public final String toString() {
        return StringFormatter.formatInt(this.pageCount, "Valid(pageCount=", ")");
    }
}
