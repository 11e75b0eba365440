/*
 * Serializes and deserializes MarketingImageDto through kotlinx.serialization as a structure of
 * four indexed elements: a nullable image, a hasPadding flag, an image size and an aspect ratio.
 * One shared descriptor, built once in the static block, fixes the element names and indices that
 * childSerializers, serialize and deserialize must all agree on, so changing an index means
 * changing it in every one of them. The image size goes through the serializer held lazily at
 * position 2 of MarketingImageDto's lazySerializers.
 */
package unnamed;

import at.syrodor.dto.common.widget.ImageSizeDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarketingImageDtoSerializer implements GeneratedSerializer {
    public static final MarketingImageDtoSerializer INSTANCE = new MarketingImageDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.marketing_banner.MarketingImageDto", INSTANCE, 4);
        // The second argument marks optionality: only hasPadding may be missing from input, while
        // the other three are required elements.
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("hasPadding", true);
        pluginGeneratedSerialDescriptor.addElement("imageSize", false);
        pluginGeneratedSerialDescriptor.addElement("aspectRatio", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices, so position i describes the type of
        // element i.
        kotlin.Lazy[] lazySerializers = MarketingImageDto.lazySerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ImageDto.Companion.serializer()), BooleanSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), FloatSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MarketingImageDto value = (MarketingImageDto) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        kotlin.Lazy[] lazySerializers = MarketingImageDto.lazySerializers;
        ImageDto image = value.image;
        boolean hasPadding = value.hasPadding;
        composite.encodeNullableSerializableElement(desc, 0, ImageDto.Companion.serializer(), image);
        // A false hasPadding is left out of the output unless the format is set to encode default
        // values; a true value is always written.
        if (composite.shouldEncodeElementDefault(desc, 1) || hasPadding) {
            composite.encodeBooleanElement(desc, 1, hasPadding);
        }
        composite.encodeSerializableElement(desc, 2, (SerializationStrategy) lazySerializers[2].getValue(), value.imageSize);
        composite.encodeFloatElement(desc, 3, value.aspectRatio);
        composite.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        kotlin.Lazy[] lazySerializers = MarketingImageDto.lazySerializers;
        boolean reading = true;
        // Each decoded element sets one bit, image 1, hasPadding 2, imageSize 4 and aspectRatio 8;
        // input holding only image and aspectRatio gives 1 | 8 = 9, and that mask is handed to the
        // constructor along with the values.
        int mask = 0;
        ImageDto image = null;
        boolean hasPadding = false;
        ImageSizeDtoType imageSize = null;
        float aspectRatio = 0.0f;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's signal that no elements remain; elements may arrive in any
            // order, so the loop dispatches on each reported index.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed back in, so a repeated key is resolved by the
                // decoder against what was read first.
                image = composite.decodeNullableSerializableElement(desc, 0, ImageDto.Companion.serializer(), image);
                mask |= 1;
            } else if (index == 1) {
                hasPadding = composite.decodeBooleanElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                imageSize = composite.decodeSerializableElement(desc, 2, (DeserializationStrategy) lazySerializers[2].getValue(), imageSize);
                mask |= 4;
            } else if (index == 3) {
                aspectRatio = composite.decodeFloatElement(desc, 3);
                mask |= 8;
            } else {
                // An index outside 0 to 3 goes to the helper; the null return is reached only if
                // that helper returns normally.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new MarketingImageDto(mask, image, hasPadding, imageSize, aspectRatio);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
