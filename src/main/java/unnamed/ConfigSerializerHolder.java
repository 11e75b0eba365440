/*
 * Returns the single shared NavigationHeaderActionDtoSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {
    public final KSerializer serializer() {
        return NavigationHeaderActionDtoSerializer.INSTANCE;
    }
}
