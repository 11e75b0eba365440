/*
 * Returns the shared AdInsertionSingleSelectOptionSerializer instance; no new serializer is
 * created per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion10 {
   public final KSerializer serializer() {
      return AdInsertionSingleSelectOptionSerializer.INSTANCE;
   }
}
