/*
 * Companion accessor that returns the shared serializer instance for radius location query
 * parameter state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RadiusLocationQueryParameterStateCompanion {
   public final KSerializer serializer() {
      return RadiusLocationQueryParameterStateSerializer.INSTANCE;
   }
}
