/*
 * Value object for an error dialog's title and message, compared by content.
 */
package unnamed;

public final class ErrorDialogData implements ConversationDialogState {
    public final String title;
    public final String message;

    public ErrorDialogData(String title, String message) {
        super();
        this.title = title;
        this.message = message;
    }

    public final boolean equals(Object other) {
        ErrorDialogData errorDialogData;
        if (this != other) {
            // Strings compare with equals, so two instances with equal text match; title and
            // message must be non-null because both are dereferenced here and in hashCode.
            if ((other instanceof ErrorDialogData) && this.title.equals((errorDialogData = (ErrorDialogData) other).title) && this.message.equals(errorDialogData.message)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String title = this.title;
        return title.hashCode() * 31 + this.message.hashCode();
    }

    public final String toString() {
        return "Error(title=" + this.title + ", message=" + this.message + ")";
    }
}
