/*
 * Json codec built from the given configuration and serializers module, adding nothing to the base
 * class.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class ModuleAwareCodec extends Json {
    public ModuleAwareCodec(final JsonConfiguration jsonConfiguration, final SerializersModule serializersModule) {
        super(jsonConfiguration, serializersModule);
    }
}
