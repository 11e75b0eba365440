/*
 * Returns the single shared FirstSerializer instance for kotlinx serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FirstSerializerHolder {
    public final KSerializer serializer() {
        return FirstSerializer.INSTANCE;
    }
}
