/*
 * A LoadState variant that carries one ErrorMessage and derives its equality, hash and text form
 * from that message alone.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;
import java.util.Objects;

public final class ErrorState19 extends LoadState {
    public final ErrorMessage errorMessage;

    public ErrorState19(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Two instances are equal when their messages are equal by value, as the existing check below
     * does.
     */
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ErrorState19)) {
            return false;
        }
        // Compares messages by value, consistent with the value-based hashCode.
        return Objects.equals(this.errorMessage, ((ErrorState19) obj).errorMessage);
    }

    /**
     * Hashes only the message, so instances that are equal under equals also hash alike.
     */
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(errorMessage=" + this.errorMessage + ")";
    }
}
