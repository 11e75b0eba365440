/*
 * Returns the shared NavigationActionPersonalizationModelSerializerImpl instance rather than
 * building a serializer on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NavigationActionPersonalizationModelCompanion {
    public final KSerializer serializer() {
        return NavigationActionPersonalizationModelSerializerImpl.INSTANCE;
    }
}
