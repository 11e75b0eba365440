/*
 * Returns the kotlinx serializer singleton for multi-select filter arguments.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FilterArgumentsCompanion {
    public final KSerializer serializer() {
        return MultiSelectFilterArgumentsSerializer.INSTANCE;
    }
}
