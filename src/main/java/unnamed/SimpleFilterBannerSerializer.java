/*
 * Serializes SimpleFilterBanner as four elements at indices 0 to 3: two strings, a nullable image
 * and a nullable navigation action. The descriptor, the child serializer array and the indices
 * used in serialize and deserialize must agree, because every path addresses elements by these
 * numbers. The action serializer comes from SimpleFilterBanner.lazySerializers at index 3.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SimpleFilterBannerSerializer implements GeneratedKSerializer {

    /**
     * Static fields initialize in textual order, so INSTANCE already exists when the static block
     * below passes it to the descriptor.
     */
    public static final SimpleFilterBannerSerializer INSTANCE = new SimpleFilterBannerSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element names are given in index order, so title is 0, body is 1, image is 2 and the
        // fourth element is 3.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("SimpleFilterBanner", INSTANCE, 4);
        generatedSerialDescriptor.k("title", false);
        generatedSerialDescriptor.k("body", false);
        generatedSerialDescriptor.k("image", false);
        generatedSerialDescriptor.k("", false);
        generatedSerialDescriptor.l(new ArrayAnnotationsFactory(8));
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazySerializers = SimpleFilterBanner.lazySerializers;
        KSerializer imageSerializer = BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE);
        KSerializer actionSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[3].getValue());
        // The order matches the element indices, and only the image and action serializers accept
        // null.
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, imageSerializer, actionSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        Lazy[] lazySerializers = SimpleFilterBanner.lazySerializers;
        // Set to 0 when the decoder reports the end, which stops the loop on its next pass.
        int running = 1;
        // One bit per element that has been read.
        int seenMask = 0;
        String title = null;
        String body = null;
        ImageDto image = null;
        NavigationAction action = null;
        while(true) {
            if(running == 0) {
                elementDecoder.endStructure(serialDescriptor);
                // The mask goes to the constructor along with the values. For example, reading
                // only title and image gives 1 | 4 = 5.
                return new SimpleFilterBanner(seenMask, title, body, image, action);
            }
            // Elements may arrive in any order, and a repeated index overwrites the earlier value.
            // An index of -1 means no elements remain.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                running = 0;
            }
            else if(index != 0) {
                if(index == 1) {
                    body = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
                else if(index == 2) {
                    image = (ImageDto)elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, image);
                    seenMask |= 4;
                }
                else if(index == 3) {
                    action = (NavigationAction)elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DecodingStrategy) lazySerializers[3].getValue(), action);
                    seenMask |= 8;
                }
                else {
                    // Any index above 3 ends decoding through ThrowHelper.throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
            else {
                title = elementDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return SimpleFilterBannerSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SimpleFilterBanner simpleFilterBanner = (SimpleFilterBanner)value;
        // Throws NullPointerException for a null value before anything is encoded.
        simpleFilterBanner.getClass();
        SerialDescriptor serialDescriptor = this.getDescriptor();
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        Lazy[] lazySerializers = SimpleFilterBanner.lazySerializers;
        // All four elements are written in index order on every call, and image and action are
        // written even when null.
        elementEncoder.encodeStringElement(serialDescriptor, 0, simpleFilterBanner.title);
        elementEncoder.encodeStringElement(serialDescriptor, 1, simpleFilterBanner.body);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, simpleFilterBanner.image);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (EncodingStrategy) lazySerializers[3].getValue(), simpleFilterBanner.action);
        elementEncoder.endStructure(serialDescriptor);
    }
}
