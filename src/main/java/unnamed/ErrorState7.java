/*
 * Placeholder variant that holds a single ErrorMessage.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorState7 extends AbstractPlaceholder {

    public final ErrorMessage error;

    public ErrorState7(ErrorMessage error) {
        this.error = error;
    }
}
