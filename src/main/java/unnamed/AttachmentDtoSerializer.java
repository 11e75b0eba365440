/*
 * Converts AttachmentDto to and from kotlinx.serialization's structured form as three required
 * elements: id as a string, type through the serializer at index 1 of
 * AttachmentDto.lazySerializers, and params through AttachmentParamsDtoSerializer. serialize
 * writes the three elements in index order inside one structure. deserialize accepts the elements
 * in whatever order the decoder reports them, records each one it reads in a bit mask, and passes
 * the mask and the values to the AttachmentDto constructor. childSerializers returns the same
 * three serializers in the same order as the descriptor.
 */
package unnamed;

import at.syrodor.chat.base.backend.dto.shared.AttachmentTypeDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for {@link AttachmentDto}
 */
public final class AttachmentDtoSerializer implements GeneratedKSerializer {

    /**
     * Instance of the {@link AttachmentDtoSerializer}
     */
    public static final AttachmentDtoSerializer INSTANCE = new AttachmentDtoSerializer();

    /**
     * Descriptor data for type {@link AttachmentDto}
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element names and their order fix the indices 0, 1 and 2 that serialize, deserialize
        // and childSerializers use, and the last constructor argument declares three elements.
        final PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.shared.AttachmentDto", INSTANCE, 3);
        // Passing false for the optional flag marks every element as required.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("parameters", false);
        descriptor = serialDescriptor;
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object input) {
        final AttachmentDto attachment = (AttachmentDto) input;
        // A null input fails here with a NullPointerException, before any output is written.
        attachment.getClass();

        final ElementEncoder output = encoder.beginStructure(descriptor);
        // Only index 1 of this array is read, and getValue resolves that serializer the first time
        // it is needed.
        final kotlin.Lazy[] serializers = AttachmentDto.lazySerializers;

        output.encodeStringElement(descriptor, 0, attachment.id);
        output.encodeSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), attachment.type);
        output.encodeSerializableElement(descriptor, 2, AttachmentParamsDtoSerializer.INSTANCE, attachment.params);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = descriptor;
        final ElementDecoder input = decoder.beginStructure(serialDescriptor);
        final kotlin.Lazy[] serializers = AttachmentDto.lazySerializers;
        int index;
        // Bit mask of the elements read: 1 for id, 2 for type and 4 for params, so a payload with
        // only id and params yields 5.
        int position = 0;
        boolean flag = true;
        String id = null;
        AttachmentTypeDto type = null;
        AttachmentParamsDto params = null;
        while (flag) {
            // The decoder returns -1 once no elements remain, which ends the loop.
            index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The params value read so far goes in as the previous value for this
                            // decode call.
                            params = (AttachmentParamsDto) input.decodeSerializableElement(serialDescriptor, 2, AttachmentParamsDtoSerializer.INSTANCE, params);
                            position |= 4;
                        } else {
                            // Any index outside 0 to 2 goes to ThrowHelper, and the null return
                            // runs only if that call returns.
                            ThrowHelper.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        type = (AttachmentTypeDto)input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)serializers[1].getValue(), type);
                        position |= 2;
                    }
                } else {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    position |= 1;
                }
            } else {
                flag = false;
            }
        }

        input.endStructure(serialDescriptor);
        // A field that was never read stays null here, and the constructor receives the mask with
        // it.
        return new AttachmentDto(position, id, type, params);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices.
        final kotlin.Lazy[] serializers = AttachmentDto.lazySerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer) serializers[1].getValue(),
                AttachmentParamsDtoSerializer.INSTANCE,
        };
    }
}
