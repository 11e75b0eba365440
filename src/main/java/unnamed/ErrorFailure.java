/*
 * Failure result wrapping a single ErrorMessage, fixed at construction as a final field.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorFailure extends ErrorBase {
    public final ErrorMessage error;

    public ErrorFailure(ErrorMessage errorModel) {
        this.error = errorModel;
    }
}
