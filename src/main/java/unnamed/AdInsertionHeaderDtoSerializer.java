/*
 * Converts AdInsertionHeaderDto to and from kotlinx.serialization encoders and decoders as a
 * five-element structure: title as a plain string, then progress, onCancel, disableBackNavigation
 * and items, each nullable. The static descriptor fixes the element order 0 to 4, and
 * childSerializers, deserialize and serialize all use those same indexes, so adding, removing or
 * reordering an element means changing all four places together. The items serializer comes from
 * slot 4 of the DTO's shared lazySerializers array.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionHeaderDtoSerializer implements GeneratedKSerializer {
    /**
     * Declared before the static block so INSTANCE is already set when the descriptor is built
     * with it; with the two swapped, the descriptor would receive null.
     */
    public static final AdInsertionHeaderDtoSerializer INSTANCE = new AdInsertionHeaderDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionHeaderDto", INSTANCE, 5);
        // Every element is added with false as its optional flag, so the descriptor registers none
        // of them as optional.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("progress", false);
        pluginGeneratedSerialDescriptor.addElement("onCancel", false);
        pluginGeneratedSerialDescriptor.addElement("disableBackNavigation", false);
        pluginGeneratedSerialDescriptor.addElement("items", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializer = AdInsertionHeaderDto.lazySerializers;
        KSerializer progressSerializer = BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE);
        KSerializer onCancelSerializer = BuiltinSerializersKt.getNullable(AdInsertionCancelActionDtoSerializer.INSTANCE);
        KSerializer booleanSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        // Slot 4 of lazySerializers is resolved on first use and wrapped as nullable, matching the
        // strategy deserialize and serialize take from the same slot.
        KSerializer itemsSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializer[4].getValue());
        return new KSerializer[]{StringSerializer.INSTANCE, progressSerializer, onCancelSerializer, booleanSerializer, itemsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AdInsertionHeaderDto adInsertionHeaderDto;
        SerialDescriptor descriptor2 = AdInsertionHeaderDtoSerializer.descriptor;
        ElementDecoder compositeDecoder = decoder.c(descriptor2);
        kotlin.Lazy[] lazySerializer = AdInsertionHeaderDto.lazySerializers;
        boolean decoding = true;
        // Bit mask of the elements seen: title sets 1, progress 2, onCancel 4,
        // disableBackNavigation 8 and items 16. For input holding only title and items it ends at
        // 17 and is passed to the DTO constructor with the decoded values.
        int seenFields = 0;
        Float progress = null;
        AdInsertionCancelActionDto onCancel = null;
        Boolean disableBackNavigation = null;
        List items = null;
        String title = null;
        // Reads elements in whatever order the input gives until the index is -1. An element that
        // appears twice overwrites its earlier value, and the nullable ones receive their previous
        // value as the old-value argument.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    title = compositeDecoder.decodeStringElement(descriptor2, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    progress = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, FloatSerializer.INSTANCE, progress);
                    seenFields |= 2;
                    break;
                case 2:
                    onCancel = (AdInsertionCancelActionDto) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, AdInsertionCancelActionDtoSerializer.INSTANCE, onCancel);
                    seenFields |= 4;
                    break;
                case 3:
                    disableBackNavigation = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, BooleanSerializer.INSTANCE, disableBackNavigation);
                    seenFields |= 8;
                    break;
                case 4:
                    items = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, (DeserializationStrategy) lazySerializer[4].getValue(), items);
                    seenFields |= 16;
                    break;
                default:
                    // Any index other than -1 and 0 to 4 goes to ThrowHelper.throwUnknownField,
                    // and no DTO is built.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        // The structure is closed only after the loop, once every element has been read.
        compositeDecoder.endStructure(descriptor2);
        adInsertionHeaderDto = new AdInsertionHeaderDto(seenFields, title, progress, onCancel, disableBackNavigation, items);
        return adInsertionHeaderDto;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdInsertionHeaderDto adInsertionHeaderDto = (AdInsertionHeaderDto) value;
        // Throws NullPointerException on a null value before anything is written.
        adInsertionHeaderDto.getClass();
        SerialDescriptor descriptor2 = AdInsertionHeaderDtoSerializer.descriptor;
        ElementEncoder compositeEncoder = encoder.c(descriptor2);
        kotlin.Lazy[] lazySerializer = AdInsertionHeaderDto.lazySerializers;
        // Elements are written in index order 0 to 4: title as a non-null string, and the rest
        // through nullable serializers, so their null values are encoded as null.
        compositeEncoder.encodeStringElement(descriptor2, 0, adInsertionHeaderDto.title);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, FloatSerializer.INSTANCE, adInsertionHeaderDto.progress);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, AdInsertionCancelActionDtoSerializer.INSTANCE, adInsertionHeaderDto.onCancel);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, BooleanSerializer.INSTANCE, adInsertionHeaderDto.disableBackNavigation);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, (SerializationStrategy) lazySerializer[4].getValue(), adInsertionHeaderDto.items);
        compositeEncoder.endStructure(descriptor2);
    }
}
