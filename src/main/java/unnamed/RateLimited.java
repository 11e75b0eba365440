/*
 * Failure reason carrying a Date. Two instances are equal when their dates are equal, and the hash
 * also comes from that date.
 */
package unnamed;

import java.util.Date;

public final class RateLimited extends FailureReason
{
    public final Date until;

    public RateLimited(final Date until) {
        this.until = until;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof RateLimited)) {
            return false;
        }
        // until must be non-null, since equals and hashCode both call methods on it.
        if (!this.until.equals(((RateLimited)o).until)) {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return this.until.hashCode();
    }

    @Override
    public final String toString() {
        return "RateLimited(until=" + this.until + ")";
    }
}
