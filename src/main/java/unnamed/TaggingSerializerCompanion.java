/*
 * Accessor that returns the shared ReportReasonListDtoSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TaggingSerializerCompanion {
    public final KSerializer serializer() {
        return ReportReasonListDtoSerializer.INSTANCE;
    }
}
