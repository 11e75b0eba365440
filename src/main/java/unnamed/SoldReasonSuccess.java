/*
 * A SoldReasonState that carries one SoldReasonDto, fixed at construction in reason.
 */
package unnamed;

import at.syrodor.models.profile.myads.SoldReasonDto;

public final class SoldReasonSuccess extends SoldReasonState {
    public final SoldReasonDto reason;
    public SoldReasonSuccess(SoldReasonDto reason) {
        super();
        this.reason = reason;
    }
}
