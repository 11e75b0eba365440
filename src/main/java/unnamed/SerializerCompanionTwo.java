/*
 * Returns the shared SearchConfigFilterSerializer instance; no new serializer is created per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionTwo {
   public final KSerializer serializer() {
      return SearchConfigFilterSerializer.INSTANCE;
   }
}
