/*
 * A ResultState variant that carries the ErrorMessage describing a failure.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorResult2 extends ResultState {
    public final ErrorMessage message;

    public ErrorResult2(ErrorMessage message) {
        super();
        this.message = message;
    }
}
