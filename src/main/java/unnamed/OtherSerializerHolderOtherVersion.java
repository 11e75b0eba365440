/*
 * Returns the serializer held in ki5.a on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OtherSerializerHolder {
    public final KSerializer serializer() {
        return ki5.a;
    }
}
