/*
 * Returns SerializerCache.serializer's value, cast to KSerializer, on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder29 {
   public final KSerializer serializer() {
      return (KSerializer) SerializerCache.serializer.getValue();
   }
}
