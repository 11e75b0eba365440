/*
 * A Function0 that branches on kind over one androidx.compose.foundation.h state object. Kind 0
 * calls k1 and returns Unit. Kind 1 boxes the state's C value in an OffsetBox. Any other kind
 * reads a nullable Measurable2 from A, resolves its offset with 0L and boxes the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FoundationLambda implements Function0 {
   public final int kind;
   public final androidx.compose.foundation.h state;

   public FoundationLambda(androidx.compose.foundation.h state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      androidx.compose.foundation.h state = this.state;
      switch (kind) {
         case 0:
            state.k1();
            return Unit.INSTANCE;
         case 1: {
            long offset = state.C;
            return new OffsetBox(offset);
         }
         default: {
            // A can hold null, which is the case handled by the fallback just below.
            Measurable2 coordinates = (Measurable2) state.A.getValue();
            // Falls back to the packed "unspecified" offset when nothing is attached.
            long offset = coordinates != null ? coordinates.resolveOffset(0L) : 9205357640488583168L;
            return new OffsetBox(offset);
         }
      }
   }
}
