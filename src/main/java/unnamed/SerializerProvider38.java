/*
 * Returns the shared ReasonDtoSerializer singleton for serialization lookups.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider38 {
   public final KSerializer serializer() {
      return ReasonDtoSerializer.INSTANCE;
   }
}
