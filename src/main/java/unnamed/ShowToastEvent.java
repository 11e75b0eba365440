/*
 * UI event that carries a message resource id. equals, hashCode and toString depend only on
 * messageRes, so two events with the same id compare equal and hash alike.
 */
package unnamed;

public final class ShowToastEvent implements UiEvent {
    public final int messageRes;

    public ShowToastEvent(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowToastEvent)) {
            return false;
        }
        return this.messageRes == ((ShowToastEvent) obj).messageRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public final String toString() {
        return "ShowToast(messageRes=" + this.messageRes + ")";
    }
}
