package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for a single required boolean, allowsDocument.
 */
public final class AdInsertionImageSourceArgumentsSerializer implements GeneratedKSerializer {
    public static final AdInsertionImageSourceArgumentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionImageSourceArgumentsSerializer serializer = new AdInsertionImageSourceArgumentsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.imagesource.AdInsertionImageSourceArguments", serializer, 1);
        // Required: ImageSourceState checks seenFields, which is 1 only when the field was read.
        pluginDescriptor.k("allowsDocument", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AdInsertionImageSourceArgumentsSerializer.descriptor;
        ElementDecoder input = decoder.c(descriptor);
        int decoding = 1;
        int seenFields = 0;
        boolean allowsDocument = false;
        // Loop until index -1; a repeated field overwrites the earlier value.
        while (decoding != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    allowsDocument = input.decodeBooleanElement(descriptor, 0);
                    seenFields = 1;
                } else {
                    // Any index but 0 throws; the null return is never reached.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            } else {
                decoding = 0;
            }
        }
        input.endStructure(descriptor);
        // Constructor order is the mask first, then the value.
        return new ImageSourceState(seenFields, allowsDocument);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImageSourceState state = (ImageSourceState) value;
        SerialDescriptor descriptor = AdInsertionImageSourceArgumentsSerializer.descriptor;
        ElementEncoder output = encoder.c(descriptor);
        // Always written, even when false.
        output.encodeBooleanElement(descriptor, 0, state.allowsDocument);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Not generic, so there are no type parameter serializers.
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
