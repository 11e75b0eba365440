/*
 * Keeps no state; serializer() always returns the shared
 * AdInsertionInitialArgumentsItemBSerializer INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {

    public SerializerHolder8() {}

    public final KSerializer serializer() {
        return AdInsertionInitialArgumentsItemBSerializer.INSTANCE;
    }
}
