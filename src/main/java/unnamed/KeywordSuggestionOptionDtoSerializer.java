/*
 * Reads and writes KeywordSuggestionOptionDto through kotlinx.serialization as six elements in
 * fixed order: label, subLabel, icon, prefillIcon, prefillAction and searchAction. One shared
 * instance owns a static descriptor listing those names. childSerializers, deserialize and
 * serialize all use the same index order, so the descriptor, the serializer array and the switch
 * cases must change together. Deserializing accepts elements in whatever order the decoder reports
 * them and records which ones arrived in a bitmask passed to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class KeywordSuggestionOptionDtoSerializer implements GeneratedKSerializer {
    /**
     * This field is initialized before the static block runs, so the descriptor is built with a
     * reference to this instance.
     */
    public static final KeywordSuggestionOptionDtoSerializer instance = new KeywordSuggestionOptionDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.keywordsuggestions.KeywordSuggestionOptionDto", instance, 6);
        // Each addElement call passes false for optional, so the descriptor marks all six elements
        // as not optional.
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("subLabel", false);
        pluginGeneratedSerialDescriptor.addElement("icon", false);
        pluginGeneratedSerialDescriptor.addElement("prefillIcon", false);
        pluginGeneratedSerialDescriptor.addElement("prefillAction", false);
        pluginGeneratedSerialDescriptor.addElement("searchAction", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer kSerializerX = BuiltinSerializersKt.getNullable(stringSerializer);
        ImageDtoSerializer imageDtoSerializer = ImageDtoSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, kSerializerX, BuiltinSerializersKt.getNullable(imageDtoSerializer), BuiltinSerializersKt.getNullable(imageDtoSerializer), BuiltinSerializersKt.getNullable(KeywordSuggestionPrefillActionDtoSerializer.INSTANCE), KeywordSuggestionSearchActionDtoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String str2 = null;
        String subLabel = null;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoderC = decoder.beginStructure(serialDescriptor);
        // Bitmask of decoded elements, where bit n is set once element n has been read. For
        // example, only label and searchAction yields 1 | 32 = 33, and all six yield 63.
        int i2 = 0;
        ImageDto imageDto = null;
        ImageDto imageDto2 = null;
        KeywordSuggestionPrefillActionDto keywordSuggestionPrefillActionDto = null;
        KeywordSuggestionSearchActionDto keywordSuggestionSearchActionDto = null;
        boolean z = true;
        while (z) {
            // -1 means the decoder has no more elements. A repeated index overwrites the earlier
            // value, and the current value is passed in as the previous one.
            int iDecodeElementIndex = elementDecoderC.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str2 = elementDecoderC.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    subLabel = (String)elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, subLabel);
                    i2 |= 2;
                    break;
                case 2:
                    imageDto = (ImageDto)elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, imageDto);
                    i = i2 | 4;
                    i2 = i;
                    break;
                case 3:
                    imageDto2 = (ImageDto)elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 3, ImageDtoSerializer.INSTANCE, imageDto2);
                    i = i2 | 8;
                    i2 = i;
                    break;
                case 4:
                    keywordSuggestionPrefillActionDto = (KeywordSuggestionPrefillActionDto)elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 4, KeywordSuggestionPrefillActionDtoSerializer.INSTANCE, keywordSuggestionPrefillActionDto);
                    i = i2 | 16;
                    i2 = i;
                    break;
                case 5:
                    keywordSuggestionSearchActionDto = (KeywordSuggestionSearchActionDto)elementDecoderC.decodeSerializableElement(serialDescriptor, 5, KeywordSuggestionSearchActionDtoSerializer.INSTANCE, keywordSuggestionSearchActionDto);
                    i = i2 | 32;
                    i2 = i;
                    break;
                default:
                    // Any index outside 0 to 5 goes to throwUnknownField. The return null is
                    // reached only if that call returns.
                    ErrorHelpers.throwUnknownField(iDecodeElementIndex);
                    return null;
            }
        }
        elementDecoderC.endStructure(serialDescriptor);
        // Elements that never arrived stay null and keep their bits clear. The constructor
        // receives the mask alongside the values.
        return new KeywordSuggestionOptionDto(i2, str2, subLabel, imageDto, imageDto2, keywordSuggestionPrefillActionDto, keywordSuggestionSearchActionDto);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        KeywordSuggestionOptionDto value = (KeywordSuggestionOptionDto)obj;
        // getClass() throws NullPointerException for a null value before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoderC = encoder.beginStructure(serialDescriptor);
        // Every element is written in index order 0 to 5, and nullable ones are written even when
        // null.
        elementEncoderC.encodeStringElement(serialDescriptor, 0, value.label);
        elementEncoderC.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.subLabel);
        ImageDtoSerializer imageDtoSerializer = ImageDtoSerializer.INSTANCE;
        elementEncoderC.encodeNullableSerializableElement(serialDescriptor, 2, imageDtoSerializer, value.icon);
        elementEncoderC.encodeNullableSerializableElement(serialDescriptor, 3, imageDtoSerializer, value.prefillIcon);
        elementEncoderC.encodeNullableSerializableElement(serialDescriptor, 4, KeywordSuggestionPrefillActionDtoSerializer.INSTANCE, value.prefillAction);
        elementEncoderC.encodeSerializableElement(serialDescriptor, 5, KeywordSuggestionSearchActionDtoSerializer.INSTANCE, value.searchAction);
        elementEncoderC.endStructure(serialDescriptor);
    }
}
