/*
 * Serializes UserFilterPreferenceSummaryElementDto with kotlinx.serialization through one shared
 * instance and a static descriptor that lists eight elements in a fixed order. childSerializers,
 * deserialize and serialize all follow that order: indices 0 to 7 are title, description, xmlName,
 * displayAttributes, enabled, toggleLabel, editLabel and contextLinks, and every one is handled as
 * nullable. The two list elements, 3 and 7, take their serializers from the DTO's lazy
 * $childSerializers array. Decoding collects whichever elements appear into locals plus a bit mask
 * and passes both to the DTO constructor. Encoding writes all eight elements, nulls included.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserFilterPreferenceSummaryElementDtoSerializer implements PluginSerializer {
    /**
     * Single shared instance, created in the static block and passed to the descriptor's
     * constructor.
     */
    public static final UserFilterPreferenceSummaryElementDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserFilterPreferenceSummaryElementDtoSerializer userFilterPreferenceSummaryElementDtoSerializer = new UserFilterPreferenceSummaryElementDtoSerializer();
        INSTANCE = userFilterPreferenceSummaryElementDtoSerializer;
        // The count 8 matches the eight names that follow; their order fixes the indices 0 to 7
        // used in childSerializers, deserialize and serialize, so a rename or reorder here must be
        // mirrored in all three.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.personalization.UserFilterPreferenceSummaryElementDto", userFilterPreferenceSummaryElementDtoSerializer, 8);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("description", false);
        pluginGeneratedSerialDescriptor.k("xmlName", false);
        pluginGeneratedSerialDescriptor.k("displayAttributes", false);
        pluginGeneratedSerialDescriptor.k("enabled", false);
        pluginGeneratedSerialDescriptor.k("toggleLabel", false);
        pluginGeneratedSerialDescriptor.k("editLabel", false);
        pluginGeneratedSerialDescriptor.k("contextLinks", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 3 and 7 of the lazy array are read, for the two list elements.
        kotlin.Lazy[] lazyArr = UserFilterPreferenceSummaryElementDto.$childSerializers;
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        return new KSerializer[]{SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable((KSerializer) lazyArr[3].getValue()), SerializerUtils.nullable(BooleanElementSerializer.INSTANCE),
                SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable((KSerializer) lazyArr[7].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        kotlin.Lazy[] lazyArr = UserFilterPreferenceSummaryElementDto.$childSerializers;
        boolean reading = true;
        List contextLinks = null;
        String title = null;
        String description = null;
        String xmlName = null;
        List displayAttributes = null;
        Boolean enabled = null;
        String toggleLabel = null;
        String editLabel = null;
        // bit set of the elements that were read
        int mask = 0;
        // Example: input that holds only title and enabled leaves mask 1|0x10=0x11, and the other
        // six locals stay null.
        while (reading) {
            // Elements may arrive in any order and may repeat; each decode passes the current
            // local as the previous value, and -1 ends the loop.
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    title = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringElementSerializer.INSTANCE, title);
                    mask |= 1;
                    continue;
                case 1:
                    description = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringElementSerializer.INSTANCE, description);
                    mask |= 2;
                    continue;
                case 2:
                    xmlName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringElementSerializer.INSTANCE, xmlName);
                    mask |= 4;
                    continue;
                case 3:
                    displayAttributes = (List) composite.decodeNullableSerializableElement(serialDescriptor, 3, (ValueDeserializer) lazyArr[3].getValue(), displayAttributes);
                    mask |= 8;
                    continue;
                case 4:
                    enabled = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 4, BooleanElementSerializer.INSTANCE, enabled);
                    mask |= 0x10;
                    continue;
                case 5:
                    toggleLabel = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringElementSerializer.INSTANCE, toggleLabel);
                    mask |= 0x20;
                    continue;
                case 6:
                    editLabel = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringElementSerializer.INSTANCE, editLabel);
                    mask |= 0x40;
                    continue;
                case 7:
                    contextLinks = (List) composite.decodeNullableSerializableElement(serialDescriptor, 7, (ValueDeserializer) lazyArr[7].getValue(), contextLinks);
                    mask |= 0x80;
                    continue;
                default:
                    // An index outside 0 to 7 goes to ThrowHelper.unknownField; if that call
                    // returns, deserialize returns null without calling endStructure.
                    ThrowHelper.unknownField(decodeElementIndex);
                    return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask comes first, followed by the eight values in index order.
        return new UserFilterPreferenceSummaryElementDto(mask, title, description, xmlName, displayAttributes, enabled, toggleLabel, editLabel, contextLinks);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserFilterPreferenceSummaryElementDto userFilterPreferenceSummaryElementDto = (UserFilterPreferenceSummaryElementDto) obj;
        // A null value fails here with NullPointerException before anything is written.
        userFilterPreferenceSummaryElementDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        kotlin.Lazy[] lazyArr = UserFilterPreferenceSummaryElementDto.$childSerializers;
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        // Every element is written in index order 0 to 7, null or not, using the same serializers
        // that childSerializers lists.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, userFilterPreferenceSummaryElementDto.title);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, userFilterPreferenceSummaryElementDto.description);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, userFilterPreferenceSummaryElementDto.xmlName);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, (ValueSerializer) lazyArr[3].getValue(), userFilterPreferenceSummaryElementDto.displayAttributes);
        composite.encodeNullableSerializableElement(serialDescriptor, 4, BooleanElementSerializer.INSTANCE, userFilterPreferenceSummaryElementDto.enabled);
        composite.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, userFilterPreferenceSummaryElementDto.toggleLabel);
        composite.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, userFilterPreferenceSummaryElementDto.editLabel);
        composite.encodeNullableSerializableElement(serialDescriptor, 7, (ValueSerializer) lazyArr[7].getValue(), userFilterPreferenceSummaryElementDto.contextLinks);
        // Closes the structure after the last element has been written.
        composite.endStructure(serialDescriptor);
    }
}
