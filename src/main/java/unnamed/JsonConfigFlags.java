/*
 * A mutable holder of kotlinx.serialization Json options plus a serializers module, with no
 * behavior of its own.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonConfigFlags {
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean explicitNulls;
    public boolean encodeDefaults;
    public boolean useArrayPolymorphism;
    public SerializersModule serializersModule;
}
