/*
 * Error state variant that carries the ErrorMessage for the failure.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorState extends ErrorStateBase {
    public final ErrorMessage error;

    public ErrorState(ErrorMessage errorMessage) {
        this.error = errorMessage;
    }
}
