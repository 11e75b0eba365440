/*
 * Companion entry point whose serializer() returns the shared CompanionSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion4 {
   public final KSerializer serializer() {
      return CompanionSerializer.INSTANCE;
   }
}
