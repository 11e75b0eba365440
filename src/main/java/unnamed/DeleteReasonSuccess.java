/*
 * Component carrying one delete-reason DTO, which the constructor requires to be non-null.
 */
package unnamed;

import at.syrodor.models.profile.myads.DeleteReasonDto;

public final class DeleteReasonSuccess extends BaseComponent {
    public final DeleteReasonDto reason;

    public DeleteReasonSuccess(DeleteReasonDto reason) {
        super();
        reason.getClass();
        this.reason = reason;
    }
}
