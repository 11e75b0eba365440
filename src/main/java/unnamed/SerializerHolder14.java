/*
 * serializer() returns the FilterBubbleModalArgumentsSerializer singleton on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder14 {
    public final KSerializer serializer() {
        return FilterBubbleModalArgumentsSerializer.INSTANCE;
    }
}
