/*
 * UI state that carries the ErrorMessage to show and adds no behavior of its own.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorMessageState2 extends UiState {
    public final ErrorMessage errorMessage;

    public ErrorMessageState2(final ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }
}
