/*
 * Converts the marketplace ad-insertion component between its serialized form and
 * AdInsertionMarketplaceComponentDto using kotlinx.serialization. A static descriptor lists seven
 * elements by index, and childSerializers, deserialize and serialize all address elements by those
 * same indices, so the three must change together. Decoding collects values into locals and
 * records which indices were seen in a bit mask passed to the DTO constructor; encoding writes
 * every element in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinMarketplaceComponentSerializer implements GeneratedKSerializer {
    /**
     * Shared singleton that the descriptor below is built with; static initializers run in textual
     * order, so INSTANCE is already set when the static block runs.
     */
    public static final AdinMarketplaceComponentSerializer INSTANCE = new AdinMarketplaceComponentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final argument is the element count and must equal the number of addElement calls
        // that follow; the false flag on each call marks the element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("AdinMarketplaceComponent", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("adinComponentType", false);
        pluginGeneratedSerialDescriptor.addElement("", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("body", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("badge", false);
        pluginGeneratedSerialDescriptor.addElement("button", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(1));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Serializers in element-index order: indices 0 to 2 are plain strings, while body, image,
        // badge and button at 3 to 6 are wrapped with getNullable so they may be null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BadgeDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AdInsertionComponentButtonDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.c(serialDescriptor);
        boolean reading = true;
        // Bit n is set when element n is read, e.g. reading only title (2) and body (3) gives 4 |
        // 8 = 12.
        int presentMask = 0;
        String adinComponentType = null;
        String componentId = null;
        String title = null;
        String body = null;
        ImageDto imageDto = null;
        BadgeDto badgeDto = null;
        AdInsertionMarketplaceComponentButtonDto buttonDto = null;
        // Elements may arrive in any order; the loop runs until decodeElementIndex returns -1.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    adinComponentType = composite.decodeStringElement(serialDescriptor, 0);
                    presentMask |= 1;
                    break;
                case 1:
                    componentId = composite.decodeStringElement(serialDescriptor, 1);
                    presentMask |= 2;
                    break;
                case 2:
                    title = composite.decodeStringElement(serialDescriptor, 2);
                    presentMask |= 4;
                    break;
                case 3:
                    // The current local is passed back as the previous value; a decoded null still
                    // sets bit 8, so presence and nullness are tracked separately.
                    body = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, body);
                    presentMask |= 8;
                    break;
                case 4:
                    imageDto = (ImageDto) composite.decodeNullableSerializableElement(serialDescriptor, 4, ImageDtoSerializer.INSTANCE, imageDto);
                    presentMask |= 16;
                    break;
                case 5:
                    badgeDto = (BadgeDto) composite.decodeNullableSerializableElement(serialDescriptor, 5, BadgeDtoSerializer.INSTANCE, badgeDto);
                    presentMask |= 32;
                    break;
                case 6:
                    buttonDto = (AdInsertionMarketplaceComponentButtonDto) composite.decodeNullableSerializableElement(serialDescriptor, 6, AdInsertionComponentButtonDtoSerializer.INSTANCE, buttonDto);
                    presentMask |= 64;
                    break;
                default:
                    // An index outside 0 to 6 goes to ThrowHelper.unknownField; if that call
                    // returns, deserialize yields null instead of a DTO.
                    ThrowHelper.unknownField(index);
                    return null;
            }
        }
        // Closes the structure before the DTO is built, pairing with the StructureDecoder obtained
        // at the start.
        composite.endStructure(serialDescriptor);
        return new AdInsertionMarketplaceComponentDto(presentMask, adinComponentType, componentId, title, body, imageDto, badgeDto, buttonDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionMarketplaceComponentDto self = (AdInsertionMarketplaceComponentDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.c(serialDescriptor);
        // Every element is written, including null ones through encodeNullableSerializableElement;
        // the order and indices mirror the descriptor.
        composite.encodeStringElement(serialDescriptor, 0, self.adinComponentType);
        composite.encodeStringElement(serialDescriptor, 1, self.componentId);
        composite.encodeStringElement(serialDescriptor, 2, self.title);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, self.body);
        composite.encodeNullableSerializableElement(serialDescriptor, 4, ImageDtoSerializer.INSTANCE, self.image);
        composite.encodeNullableSerializableElement(serialDescriptor, 5, BadgeDtoSerializer.INSTANCE, self.badge);
        composite.encodeNullableSerializableElement(serialDescriptor, 6, AdInsertionComponentButtonDtoSerializer.INSTANCE, self.button);
        composite.endStructure(serialDescriptor);
    }
}
