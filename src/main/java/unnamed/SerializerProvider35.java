/*
 * Returns the one shared serializer for the report-user navigation action.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider35 {
   public final KSerializer serializer() {
      return ReportUserNavigationActionSerializer.INSTANCE;
   }
}
