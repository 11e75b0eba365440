/*
 * Returns the shared Serializer37 instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider37 {
   public final KSerializer serializer() {
      return Serializer37.INSTANCE;
   }
}
