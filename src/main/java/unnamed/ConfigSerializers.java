/*
 * Returns the shared OptionGroupSerializer3 instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializers {
   public final KSerializer serializer() {
      return (KSerializer)OptionGroupSerializer3.INSTANCE;
   }
}
