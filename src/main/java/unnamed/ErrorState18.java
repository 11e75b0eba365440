/*
 * DeleteTenantProfileState variant that holds one ErrorMessage, set at construction.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorState18 extends DeleteTenantProfileState {
    public final ErrorMessage errorMessage;

    public ErrorState18(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }
}
