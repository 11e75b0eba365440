/*
 * An AbstractDefault subtype that carries only the error message it was built with.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorState10 extends AbstractDefault {
    public final ErrorMessage errorMessage;

    public ErrorState10(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }
}
