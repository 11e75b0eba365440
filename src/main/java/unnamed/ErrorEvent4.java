/*
 * Immutable transition event that pairs a failure reason with a retry state and compares, hashes
 * and prints by both fields.
 */
package unnamed;

import com.braze.events.RetryState;

public final class ErrorEvent4 extends TransitionBase {
    public final CommonFailure reason;
    public final RetryState retryState;

    public  ErrorEvent4(CommonFailure reason, RetryState retryState) {
        this.reason = reason;
        this.retryState = retryState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorEvent4) {
                ErrorEvent4 event = (ErrorEvent4)other;
                // The reason is compared with equals, while the retry state is compared by
                // reference.
                if (this.reason.equals(event.reason) && this.retryState == event.retryState) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so a null reason or retry state makes hashCode throw;
        // a null reason also makes equals throw.
        int result = this.reason.hashCode() * 31;
        return this.retryState.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ErrorEvent(reason=" + this.reason + ", retryState=" + this.retryState + ")";
    }
}
