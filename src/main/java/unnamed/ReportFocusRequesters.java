/*
 * Groups the three focus requesters for a report form's reason, email and good-faith inputs into
 * one value object.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

public final class ReportFocusRequesters {
    public final FocusRequester goodFaith;
    public final FocusRequester reason;
    public final FocusRequester email;

    /**
     * The argument order is reason, email, goodFaith, which differs from the field declaration
     * order.
     */
    public ReportFocusRequesters(FocusRequester reason, FocusRequester email, FocusRequester goodFaith) {
        super();
        this.reason = reason;
        this.email = email;
        this.goodFaith = goodFaith;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ReportFocusRequesters)) {
            return false;
        }
        // Two instances are equal only when all three fields reference the same requester
        // instances.
        ReportFocusRequesters that = (ReportFocusRequesters) other;
        if(this.reason != that.reason) {
            return false;
        }
        if(this.email != that.email) {
            return false;
        }
        return this.goodFaith == that.goodFaith;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as goodFaith + 31 * (email + 31 * reason), so swapping two
        // requesters changes the hash. All three must be non-null.
        return this.goodFaith.hashCode() + ((this.email.hashCode() + this.reason.hashCode() * 0x1F) * 0x1F);
    }

    @Override
    public final String toString() {
        return "ReportFocusRequesters(reason=" + this.reason + ", email=" + this.email + ", goodFaith=" + this.goodFaith + ")";
    }
}
