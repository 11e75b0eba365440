/*
 * Returns the single shared ShowAllSliderItemSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder33 {
    public final KSerializer serializer() {
        return ShowAllSliderItemSerializer.INSTANCE;
    }
}
