/*
 * Holds a single ErrorMessage as the error variant of ResultState.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorState11 extends ResultState {
    public final ErrorMessage error;

    public ErrorState11(ErrorMessage errorMessage) {
        super();
        this.error = errorMessage;
    }
}
