/*
 * Network result variant that carries a single ErrorMessage and nothing else.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorResult3 extends NetworkResult {
    public final ErrorMessage errorMessage;

    public ErrorResult3(ErrorMessage errorMessage) {
        super();
        this.errorMessage = errorMessage;
    }
}
