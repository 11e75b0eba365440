package unnamed;

import at.syrodor.models.common.ErrorMessage;

/**
 * The error that ended a save of an advert and its images.
 */
public final class ErrorMessageEvent extends ImmoAzaSaveState implements TenantProfileRevokeAccessState {
    public final ErrorMessage errorMessage;

    public ErrorMessageEvent(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }
}
