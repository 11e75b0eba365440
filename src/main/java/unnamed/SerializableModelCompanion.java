/*
 * Companion accessor that returns the shared SerializableModelSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableModelCompanion {
   public final KSerializer serializer() {
      return SerializableModelSerializer.INSTANCE;
   }
}
