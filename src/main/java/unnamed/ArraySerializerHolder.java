/*
 * serializer returns the KSerializer held in HolderSerializer.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ArraySerializerHolder {
    public final KSerializer serializer() {
        return HolderSerializer.a;
    }
}
