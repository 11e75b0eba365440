/*
 * Returns the shared NavigationBundleInfoSerializer instance; no new serializer is created per
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionThree {
   public final KSerializer serializer() {
      return NavigationBundleInfoSerializer.INSTANCE;
   }
}
