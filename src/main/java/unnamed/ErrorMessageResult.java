/*
 * Result variant that carries an ErrorMessage, held in a final field set once at construction.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorMessageResult extends ResultBase {
    public final ErrorMessage errorMessage;

    public ErrorMessageResult(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }
}
