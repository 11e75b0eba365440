/*
 * Serializes and deserializes a ShowAllSliderItem as a structure of four elements: item type,
 * string id, tap action and optional tagging data. The static block builds one descriptor, and
 * childSerializers, deserialize and serialize all follow its element order. Item type and tap
 * action use serializers taken lazily from the item class's childSerializers array. Tagging data
 * uses the TaggingDataDto serializer made nullable, so it can be written and read as null.
 */
package unnamed;

import at.syrodor.dto.common.widget.SliderItemDtoType;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ShowAllSliderItemSerializer implements GeneratedKSerializer {
    public static final ShowAllSliderItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ShowAllSliderItemSerializer serializer = new ShowAllSliderItemSerializer();
        INSTANCE = serializer;
        // The element count 4 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ShowAllSliderItem", serializer, 4);
        desc.addElement("itemType", false);
        desc.addElement("id", false);
        desc.addElement("onTapAction", false);
        desc.addElement("taggingData", false);
        desc.l(new ArrayAnnotationsFactory(15));
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] cache = ShowAllSliderItem.childSerializers;
        // Index 3 wraps TaggingDataDtoSerializer with getNullable so that a null taggingData is
        // accepted; the other entries line up with elements 0 to 2.
        return new KSerializer[]{(KSerializer) cache[0].getValue(), StringSerializer.INSTANCE, (KSerializer) cache[2].getValue(), BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ElementDecoder composite = decoder.c(desc);
        Lazy[] cache = ShowAllSliderItem.childSerializers;
        boolean running = true;
        // A bit mask of the elements seen: 1 for type, 2 for id, 4 for onTapAction and 8 for
        // taggingData.
        int index = 0;
        SliderItemDtoType type = null;
        String id = null;
        NavigationAction onTapAction = null;
        TaggingDataDto taggingData = null;

        while (running) {
            // Returns -1 once no elements are left; the four fields may arrive in any order.
            int elementIndex = composite.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    type = (SliderItemDtoType) composite.decodeSerializableElement(desc, 0, (DecodingStrategy) cache[0].getValue(), type);
                    // Example: if only type and id arrive, index ends as 1 | 2 = 3, and
                    // onTapAction and taggingData stay null when passed to the constructor.
                    index |= 1;
                    break;
                case 1:
                    id = composite.decodeStringElement(desc, 1);
                    index |= 2;
                    break;
                case 2:
                    onTapAction = (NavigationAction) composite.decodeSerializableElement(desc, 2, (DecodingStrategy) cache[2].getValue(), onTapAction);
                    index |= 4;
                    break;
                case 3:
                    // The nullable decode call matches the nullable serializer used for this index
                    // in childSerializers.
                    taggingData = (TaggingDataDto) composite.decodeNullableSerializableElement(desc, 3, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    index |= 8;
                    break;
                default:
                    // Any index other than -1 through 3 reaches throwUnknownField; the return only
                    // ends the method.
                    ThrowHelper.throwUnknownField(elementIndex);
                    return null;
            }
        }
        composite.endStructure(desc);
        return new ShowAllSliderItem(index, type, id, onTapAction, taggingData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ShowAllSliderItem item = (ShowAllSliderItem) value;
        SerialDescriptor desc = descriptor;
        ElementEncoder composite = encoder.c(desc);
        Lazy[] cache = ShowAllSliderItem.childSerializers;

        // Elements are written in descriptor order, each with the same serializer that reads it
        // back.
        composite.encodeSerializableElement(desc, 0, (EncodingStrategy) cache[0].getValue(), item.itemType);
        composite.encodeStringElement(desc, 1, item.id);
        composite.encodeSerializableElement(desc, 2, (EncodingStrategy) cache[2].getValue(), item.onTapAction);
        // The nullable encode call lets a null taggingData be written.
        composite.encodeNullableSerializableElement(desc, 3, TaggingDataDtoSerializer.INSTANCE, item.taggingData);
        composite.endStructure(desc);
    }
}
