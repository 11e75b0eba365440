/*
 * Value object for an error with a title and message. equals, hashCode and toString all depend
 * only on these two fields.
 */
package unnamed;

/**
 * UI state for an error message with a title and a message; isOffline is always false.
 */
public final class ErrorState25 {
    public final String title;
    public final String message;

    public ErrorState25(final String title, final String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState25)) {
            return false;
        }
        final ErrorState25 that = (ErrorState25) o;
        // Both fields are compared with equals on this object's values, so a null title or message
        // here throws NullPointerException.
        return title.equals(that.title)
                && message.equals(that.message);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(false) is 1237, so the result is 1237 + (title hash × 31 + message
        // hash) × 31. For example, hashes 1 and 2 give 1237 + 33 × 31 = 2260.
        return Boolean.hashCode(false)
                + (title.hashCode() * 31 + message.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return Strings.concat("ErrorState(title=", title, ", message=", message, ", isOffline=false)");
    }
}
