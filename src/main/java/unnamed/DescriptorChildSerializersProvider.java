/*
 * Lazily supplies one derived value of a plugin-generated serial descriptor, chosen by the mode
 * fixed at construction. Modes 0 and 1 read from the descriptor's GeneratedKSerializer and fall
 * back to empty results when it is absent. Any other mode computes the descriptor's hash code.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Lazy values of a descriptor: child serializers (mode 0), type parameter
 * descriptors (mode 1) and the hash code (any other mode).
 */
public final class DescriptorChildSerializersProvider implements Function0 {

    public final int mode;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorChildSerializersProvider(PluginGeneratedSerialDescriptor descriptor, int mode) {
        super();
        this.mode = mode;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        final int mode = this.mode;
        final PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        switch (mode) {
            case 0: {
                final GeneratedKSerializer generatedSerializer = descriptor.b;
                KSerializer[] serializers;
                if (generatedSerializer != null) {
                    serializers = generatedSerializer.childSerializers();
                    if (serializers != null) {
                        return serializers;
                    }
                }
                // When there is no serializer, or it returns null, the shared EMPTY_SERIALIZERS
                // array is returned, so this mode never yields null.
                serializers = ViewUtils2.EMPTY_SERIALIZERS;
                return serializers;
            }
            case 1: {
                final GeneratedKSerializer generatedSerializer = descriptor.b;
                KSerializer[] typeParametersSerializers;
                ArrayList list;
                // The descriptors of the type-parameter serializers are collected in their
                // declared order; with no serializer or no type parameters the list stays null and
                // is handed on as null.
                if (generatedSerializer != null && (typeParametersSerializers = generatedSerializer.typeParametersSerializers()) != null) {
                    list = new ArrayList<>(typeParametersSerializers.length);
                    for (final KSerializer elem : typeParametersSerializers) {
                        list.add(elem.getDescriptor());
                    }
                }
                else {
                    list = null;
                }
                return ImageSizeUtils.toDescriptorArray(list);
            }
            default: {
                // The hash combines the descriptor with the SerialDescriptor array held by its k
                // value.
                return ColorFactory.hashCodeOf(descriptor, (SerialDescriptor[]) descriptor.k.getValue());
            }
        }
    }
}
