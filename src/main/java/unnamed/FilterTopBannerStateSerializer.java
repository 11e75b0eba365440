/*
 * Serializes the banner state as four elements: title, body, image and onTapAction. The descriptor
 * is built once, during class initialization. deserialize reads the elements in whatever order the
 * decoder gives them, records which ones it saw in a bitmask, and passes that mask to the
 * constructor along with the values. serialize hands the field writing to the state class's own
 * write method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterTopBannerStateSerializer implements GeneratedKSerializer {
    public static final FilterTopBannerStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FilterTopBannerStateSerializer serializer = new FilterTopBannerStateSerializer();
        INSTANCE = serializer;
        // Only onTapAction is flagged optional, so title, body and image are declared as required
        // elements.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.FilterTopBannerState", serializer, 4);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("body", false);
        generatedDescriptor.addElement("image", false);
        generatedDescriptor.addElement("onTapAction", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order here must match element indices 0 to 3. Image and onTapAction are wrapped as
        // nullable, and the onTapAction serializer comes from the lazy array's slot 3.
        kotlin.Lazy[] serializers = FilterTopBannerState.childSerializers;
        KSerializer imageSerializer = BuiltinSerializersKt.getNullable(ImageModelSerializer.INSTANCE);
        KSerializer onTapActionSerializer = BuiltinSerializersKt.getNullable(((KSerializer)serializers[3].getValue()));
        return new KSerializer[]{TextSerializer.INSTANCE, TextSerializer.INSTANCE, imageSerializer, onTapActionSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = FilterTopBannerStateSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = FilterTopBannerState.childSerializers;
        String title = null;
        String body = null;
        ImageModel image = null;
        Titled onTapAction = null;
        int decoding = 1;
        // Bit i is set when element i is read. For example, a title plus an image gives 1 | 4 = 5.
        int seenMask = 0;
        while(decoding != 0) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 is kotlinx.serialization's DECODE_DONE, which ends the loop.
                case -1: {
                    decoding = 0;
                    break;
                }
                case 0: {
                    title = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    body = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    // The previously decoded image is passed in as the old value, so a repeated
                    // element is decoded against it.
                    image = (ImageModel)elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ImageModelSerializer.INSTANCE, image);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    onTapAction = (Titled)elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ((ElementDeserializer)serializers[3].getValue()), onTapAction);
                    seenMask |= 8;
                    break;
                }
                default: {
                    // Any index outside 0 to 3 is handed to throwUnknownField instead of being
                    // skipped.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        // The structure must be ended after the loop and before the object is built.
        elementDecoder.endStructure(serialDescriptor);
        return new FilterTopBannerState(seenMask, title, body, image, onTapAction, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FilterTopBannerStateSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FilterTopBannerState filterTopBannerState = (FilterTopBannerState)value;
        // Calling getClass throws NullPointerException on a null value before any encoding starts.
        filterTopBannerState.getClass();
        SerialDescriptor serialDescriptor = FilterTopBannerStateSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        FilterTopBannerState.write$Self$search_list_new(filterTopBannerState, elementEncoder, serialDescriptor);
        elementEncoder.endStructure(serialDescriptor);
    }
}
