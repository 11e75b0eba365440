/*
 * CreateTenantProfileUseCase subtype holding the ErrorMessage given at construction.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorState6 extends CreateTenantProfileUseCase {
   public final ErrorMessage error;

   public ErrorState6(ErrorMessage error) {
      this.error = error;
   }
}
