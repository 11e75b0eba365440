/*
 * Hands out the shared StateSerializer singleton as this type's kotlinx.serialization serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StateSerializerHolder {
   public final KSerializer serializer() {
      return StateSerializer.INSTANCE;
   }
}
