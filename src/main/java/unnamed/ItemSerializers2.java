/*
 * Returns the shared NavigationActionSerializer2 instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializers2 {
   public final KSerializer serializer() {
      return (KSerializer)NavigationActionSerializer2.INSTANCE;
   }
}
