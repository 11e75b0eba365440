/*
 * Encodes and decodes ImageOnlyCardWidgetDto as a seven-element structure named
 * "ImageOnlyCardWidget", using kotlinx.serialization's generated-serializer protocol. A single
 * descriptor, built once in the static block, fixes each element's name and index. Decoding,
 * encoding and childSerializers all rely on that same index order. Element 0 (the widget type) and
 * element 5 (the tap action) get their serializers from the lazily resolved
 * ImageOnlyCardWidgetDto.childSerializers array. Decoding also records a bit for each element it
 * reads and passes that mask to the DTO constructor with the values.
 */
package unnamed;

import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ImageOnlyCardWidgetSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; it is also registered as the descriptor's owning serializer.
     */
    public static final ImageOnlyCardWidgetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public ImageOnlyCardWidgetSerializer() {
        super();
    }

    static {
        final ImageOnlyCardWidgetSerializer instance = new ImageOnlyCardWidgetSerializer();
        INSTANCE = instance;
        // The count of 7 must match the seven addElement calls below, and each call's position
        // becomes that element's index. Passing false for every element marks none of them as
        // optional in the descriptor.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ImageOnlyCardWidget", instance, 7);
        generatedDescriptor.addElement("widgetType", false);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("featureId", false);
        generatedDescriptor.addElement("aspectRatio", false);
        generatedDescriptor.addElement("image", false);
        generatedDescriptor.addElement("onTapAction", false);
        generatedDescriptor.addElement("taggingData", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ImageOnlyCardWidgetSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 0 and 5 come from the DTO's lazy array, so reordering elements means updating
        // that array too.
        final Lazy[] childSerializers = ImageOnlyCardWidgetDto.childSerializers;
        final Object[] array = new KSerializer[7];
        array[0] = childSerializers[0].getValue();
        final StringSerializer instance = StringSerializer.INSTANCE;
        array[1] = instance;
        // featureId, onTapAction and taggingData are wrapped as nullable, while id, aspectRatio
        // and image are not.
        array[2] = BuiltinSerializersKt.getNullable(instance);
        array[3] = FloatSerializer.INSTANCE;
        array[4] = ImageDto.Companion.serializer();
        array[5] = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[5].getValue());
        array[6] = BuiltinSerializersKt.getNullable(TaggingDataDto.Companion.serializer());
        return (KSerializer[])array;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ImageOnlyCardWidgetSerializer.descriptor;
        final CompositeDecoder elementDecoder = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = ImageOnlyCardWidgetDto.childSerializers;
        // Bit i is set when element i is read. For example, a payload holding only id and image
        // gives 2 | 16 = 18.
        int seenMask = 0;
        WidgetDtoType widgetDtoType = null;
        String id = null;
        String featureId = null;
        ImageDto image = null;
        NavigationAction onTapAction = null;
        TaggingDataDto taggingData = null;
        float aspectRatio = 0.0f;
        boolean decoding = true;
        // The loop runs until decodeElementIndex returns -1, so elements may arrive in any order.
        // If an element repeats, the later value is the one kept.
        while (decoding) {
            final int index = elementDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    continue;
                }
                case 0: {
                    // The previously decoded value is passed as the old value, so a repeated
                    // element can be merged rather than always replaced.
                    widgetDtoType = elementDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), widgetDtoType);
                    seenMask |= 0x1;
                    continue;
                }
                case 1: {
                    id = elementDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                }
                case 2: {
                    featureId = elementDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, featureId);
                    seenMask |= 4;
                    continue;
                }
                case 3: {
                    aspectRatio = elementDecoder.decodeFloatElement(descriptor, 3);
                    seenMask |= 8;
                    continue;
                }
                case 4: {
                    image = elementDecoder.decodeSerializableElement(descriptor, 4, ImageDto.Companion.serializer(), image);
                    seenMask |= 16;
                    continue;
                }
                case 5: {
                    onTapAction = elementDecoder.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), onTapAction);
                    seenMask |= 32;
                    continue;
                }
                case 6: {
                    taggingData = elementDecoder.decodeNullableSerializableElement(descriptor, 6, TaggingDataDto.Companion.serializer(), taggingData);
                    seenMask |= 64;
                    continue;
                }
                default: {
                    // Any index other than -1 to 6 is treated as an unknown field. The return
                    // after it only satisfies the compiler.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure must run before the object is built so the decoder can close the structure
        // it opened.
        elementDecoder.endStructure(descriptor);
        return new ImageOnlyCardWidgetDto(seenMask, widgetDtoType, id, featureId, aspectRatio, image, onTapAction, taggingData);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ImageOnlyCardWidgetDto widget = (ImageOnlyCardWidgetDto)o;
        final SerialDescriptor descriptor = ImageOnlyCardWidgetSerializer.descriptor;
        final CompositeEncoder elementEncoder = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = ImageOnlyCardWidgetDto.childSerializers;
        // All seven elements are written in index order with no skipping. Null-capable fields go
        // through the nullable encoder, so a null is written explicitly rather than omitted.
        elementEncoder.encodeSerializableElement(descriptor, 0, (SerializationStrategy)childSerializers[0].getValue(), widget.widgetType);
        elementEncoder.encodeStringElement(descriptor, 1, widget.id);
        elementEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, widget.featureId);
        elementEncoder.encodeFloatElement(descriptor, 3, widget.aspectRatio);
        elementEncoder.encodeSerializableElement(descriptor, 4, ImageDto.Companion.serializer(), widget.image);
        elementEncoder.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy)childSerializers[5].getValue(), widget.onTapAction);
        elementEncoder.encodeNullableSerializableElement(descriptor, 6, TaggingDataDto.Companion.serializer(), widget.taggingData);
        elementEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The widget type is not generic, so there are no type-parameter serializers.
        return new KSerializer[0];
    }
}
