/*
 * Converts an ImageSourceState to and from a structure with one required boolean element,
 * allowsDocument, using the kotlinx.serialization plugin-style API. The static block builds one
 * shared instance and its descriptor. deserialize reads elements by index until the decoder
 * reports the end of the structure. serialize always writes the single element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


public final class AdInsertionImageSourceArgumentsSerializer implements GeneratedSerializer<ImageSourceState> {
    public static final AdInsertionImageSourceArgumentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionImageSourceArgumentsSerializer serializer = new AdInsertionImageSourceArgumentsSerializer();
        INSTANCE = serializer;
        // The last argument is the element count, and it must match the single addElement call and
        // the single entry in childSerializers.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.imagesource.AdInsertionImageSourceArguments", serializer, 1);
        // false marks the element as not optional, so the descriptor lists allowsDocument as
        // required.
        pluginDescriptor.addElement("allowsDocument", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final ImageSourceState deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AdInsertionImageSourceArgumentsSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int decoding = 1;
        // Records whether allowsDocument was read: 1 if present, and 0 if the input ended without
        // it, in which case allowsDocument stays false. The mask goes to the ImageSourceState
        // constructor.
        int seenFields = 0;
        boolean allowsDocument = false;
        while (decoding != 0) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure index, and it ends the loop.
            if (index != -1) {
                if (index == 0) {
                    allowsDocument = input.decodeBooleanElement(descriptor, 0);
                    seenFields = 1;
                } else {
                    // Any index but 0 is an unknown field.
                    throw new UnknownFieldException(index);
                }
            } else {
                decoding = 0;
            }
        }
        input.endStructure(descriptor);
        return new ImageSourceState(seenFields, allowsDocument);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ImageSourceState state) {
        SerialDescriptor descriptor = AdInsertionImageSourceArgumentsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeBooleanElement(descriptor, 0, state.allowsDocument);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ImageSourceState has no type parameters, so there are no serializers to supply.
        return new KSerializer[0];
    }
}
