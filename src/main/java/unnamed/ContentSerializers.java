/*
 * Supplies the singleton serializer for multi-select filter option group state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentSerializers {
    public final KSerializer serializer() {
        return MultiSelectFilterOptionGroupStateSerializer.INSTANCE;
    }
}
