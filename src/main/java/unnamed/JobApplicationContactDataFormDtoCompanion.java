/*
 * Returns the shared serializer singleton for the contact-data form DTO.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class JobApplicationContactDataFormDtoCompanion {
    public final KSerializer serializer() {
        return JobApplicationContactDataFormDtoSerializer.INSTANCE;
    }
}
