/*
 * Move result variant that carries one ErrorMessage, fixed at construction.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorMessageState extends MoveResult {
    public final ErrorMessage errorMessage;

    public ErrorMessageState(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }
}
