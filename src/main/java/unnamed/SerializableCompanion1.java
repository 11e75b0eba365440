/*
 * Companion whose serializer() returns the shared DtoSerializer singleton instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion1 {
   public final KSerializer serializer() {
      return DtoSerializer.INSTANCE;
   }
}
