/*
 * Returns the shared GeneratedDtoSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion4 {
   public final KSerializer serializer() {
      return GeneratedDtoSerializer.INSTANCE;
   }
}
