/*
 * A SaveAttributesState variant holding the ErrorMessage passed to its constructor.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorEvent2 extends SaveAttributesState {
   public final ErrorMessage error;

   public ErrorEvent2(ErrorMessage error) {
      this.error = error;
   }
}
