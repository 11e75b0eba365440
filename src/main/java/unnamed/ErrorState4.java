/*
 * Profile state subtype that carries only the ErrorMessage given at construction.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorState4 extends ProfileHolderBase {

   public final ErrorMessage errorMessage;

   public ErrorState4(ErrorMessage errorMessage) {
      this.errorMessage = errorMessage;
   }
}
