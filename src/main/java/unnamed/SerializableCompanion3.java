/*
 * Companion whose serializer() returns the UserFilterPreferenceDtoSerializer singleton instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion3 {
   public final KSerializer serializer() {
      return UserFilterPreferenceDtoSerializer.INSTANCE;
   }
}
