/*
 * Immutable analytics event that pairs a ColorFactory reason with a RetryState, with value
 * equality over both.
 */
package unnamed;

import com.braze.events.RetryState;

public final class ErrorEvent3 extends AnalyticsEventBase {
    public final ColorFactory reason;
    public final RetryState retryState;
    public ErrorEvent3(ColorFactory reason, RetryState retryState) {
        this.reason = reason;
        this.retryState = retryState;
    }

    @Override
    public final boolean equals(Object object) {
        ErrorEvent3 errorEvent3;
        if (this == object) {
            return true;
        }
        if (object instanceof ErrorEvent3) {
            errorEvent3 = (ErrorEvent3) object;
            // reason is compared with equals, but retryState is compared by reference.
            if (this.reason.equals(errorEvent3.reason) && this.retryState == errorEvent3.retryState) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, reason hash 2 and retryState hash 5 give 5 + 2 * 31 = 67. A null field
        // throws NullPointerException here.
        return this.retryState.hashCode() + this.reason.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ErrorEvent(reason=" + this.reason + ", retryState=" + this.retryState + ")";
    }
}
