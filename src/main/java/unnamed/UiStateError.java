/*
 * UI state marker that carries an ErrorMessage.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class UiStateError extends AbstractBaseMarker {
    public final ErrorMessage message;

    public UiStateError(ErrorMessage errorMessage) {
        this.message = errorMessage;
    }
}
