/*
 * Wraps an ErrorMessage in an EmptyBase subclass, exposing it through a final public field set
 * once in the constructor.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorMessageException extends EmptyBase {

    public final ErrorMessage errorMessage;

    public ErrorMessageException(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }
}
