/*
 * Serializes and deserializes BlockUser values with kotlinx.serialization as a structure named
 * "block_user" with the elements payload, incoming and created_at. The descriptor is built once in
 * the static block and shared by every call. Element indices 0, 1 and 2 are used the same way in
 * childSerializers, deserialize and serialize, so they must stay in step with the order of the
 * addElement calls. Decoding accepts elements in whatever order the decoder reports them and
 * records each one it sees in a bit mask that goes to the BlockUser constructor; encoding always
 * writes all three in index order.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BlockUserSerializer implements GeneratedKSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * passes it to the descriptor.
     */
    public static final BlockUserSerializer INSTANCE = new BlockUserSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 3 must match the number of addElement calls below, and each element is
        // added as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("block_user", INSTANCE, 3);
        generatedDescriptor.addElement("payload", false);
        generatedDescriptor.addElement("incoming", false);
        generatedDescriptor.addElement("created_at", false);
        generatedDescriptor.l(new ArrayAnnotationsFactory(17));
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The created_at serializer is read lazily from BlockUser's shared array at index 2 and
        // wrapped to accept null, which matches the nullable encode and decode calls for that
        // element.
        KSerializer createdAtSerializer = BuiltinSerializersKt.getNullable((KSerializer)BlockUser.$childSerializers$profile[2].getValue());
        return new KSerializer[]{BlockUserEventDtoSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, createdAtSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BlockUserSerializer.descriptor;
        ElementDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = BlockUser.$childSerializers$profile;
        BlockUserPayload payload = null;
        ZonedDateTime createdAt = null;
        // Bit 1 marks payload, 2 marks incoming and 4 marks created_at; for example, input holding
        // only payload and created_at ends with 1 | 4 = 5.
        int seenMask = 0;
        boolean decoding = true;
        boolean incoming = false;
        while(decoding) {
            // An index of -1 means the decoder has no more elements, and it ends the loop.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    // The current payload is handed over as the previous value, so if the key
                    // appears again the decoder decides how the new value relates to the earlier
                    // one.
                    payload = (BlockUserPayload)compositeDecoder.decodeSerializableElement(descriptor, 0, BlockUserEventDtoSerializer.INSTANCE, payload);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    incoming = compositeDecoder.decodeBooleanElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    // created_at may be null in the input, and the decoded element is still marked
                    // as seen.
                    createdAt = (ZonedDateTime)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (DecodingStrategy)childSerializers[2].getValue(), createdAt);
                    seenMask |= 4;
                    break;
                }
                default: {
                    // Any index outside 0 to 2 is rejected, and the return after it is reached
                    // only if the helper comes back without throwing.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        // The structure is closed only after the loop has consumed every element and before the
        // result is built.
        compositeDecoder.endStructure(descriptor);
        // An element that is absent from the input keeps its default here (null, or false for
        // incoming) and leaves its bit clear in seenMask.
        return new BlockUser(seenMask, payload, incoming, createdAt);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return BlockUserSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        BlockUser value = (BlockUser)object;
        SerialDescriptor descriptor = BlockUserSerializer.descriptor;
        ElementEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = BlockUser.$childSerializers$profile;
        compositeEncoder.encodeSerializableElement(descriptor, 0, BlockUserEventDtoSerializer.INSTANCE, value.payload);
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.incoming);
        // created_at is written through the nullable path, so a null timestamp is encoded rather
        // than rejected.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, (EncodingStrategy)childSerializers[2].getValue(), value.createdAt);
        compositeEncoder.endStructure(descriptor);
    }
}
