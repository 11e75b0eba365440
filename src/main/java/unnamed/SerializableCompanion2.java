/*
 * Companion whose serializer() returns the TenantCreditCheckDtoSerializer singleton instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion2 {
   public final KSerializer serializer() {
      return TenantCreditCheckDtoSerializer.INSTANCE;
   }
}
