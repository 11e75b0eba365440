/*
 * Hands out the shared ConfigSerializer singleton as this type's kotlinx.serialization serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder2 {
   public final KSerializer serializer() {
      return ConfigSerializer.INSTANCE;
   }
}
