/*
 * Reads and writes the search result error widget with kotlinx serialization, through one shared
 * instance and one descriptor of eight non-optional elements. The element order in the descriptor
 * fixes the indices that childSerializers, deserialize and serialize all use, so all four must
 * change together. Decoding accepts elements in any order, records each element it sees as a bit
 * in a mask, and hands the mask and the collected values to the widget constructor. Encoding
 * writes all eight elements in index order, using nullable calls for featureId, bottomBody and
 * action.
 */
package unnamed;

import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchResultErrorWidgetSerializer implements GeneratedKSerializer {
    /**
     * Created before the descriptor, which refers back to it.
     */
    public static final SearchResultErrorWidgetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new SearchResultErrorWidgetSerializer();
        // The 8 is the element count and must equal the number of addElement calls below.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SearchResultErrorWidget", SearchResultErrorWidgetSerializer.INSTANCE, 8);
        // false marks each element as not optional, and its position in this list is its index.
        pluginGeneratedSerialDescriptor.addElement("widgetType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("featureId", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("body", false);
        pluginGeneratedSerialDescriptor.addElement("bottomBody", false);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] serializers = SearchResultErrorWidget.childSerializers;
        // Same order as the descriptor. featureId, bottomBody and action get nullable wrappers to
        // match their nullable reads and writes, and widgetType's serializer comes from the
        // widget's lazy table.
        return new KSerializer[] { (KSerializer)serializers[0].getValue(), (KSerializer)StringValueSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)StringValueSerializer.INSTANCE), (KSerializer)ImageDtoSerializer.INSTANCE, (KSerializer)StringValueSerializer.INSTANCE, (KSerializer)StringValueSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)StringValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)ActionDtoSerializer.INSTANCE) };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = SearchResultErrorWidgetSerializer.descriptor;
        final ElementDecoder composite = decoder.c(descriptor);
        final Lazy[] serializers = SearchResultErrorWidget.childSerializers;
        boolean reading = true;
        // Bit i is set once element i has been read: all eight give 0xFF, and a payload without
        // featureId gives 0xFB.
        int seenFields = 0;
        // Any element that never arrives stays null.
        WidgetDtoType widgetType = null;
        String id = null;
        String featureId = null;
        ImageDto image = null;
        String title = null;
        String body = null;
        String bottomBody = null;
        ActionDto action = null;
        while (reading) {
            // The decoder picks the order, and -1 signals that no elements remain.
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case 0: {
                    // The previous value is passed in, so a repeated key is decoded with the
                    // earlier result available.
                    widgetType = (WidgetDtoType)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), (Object)widgetType);
                    seenFields |= 0x1;
                    continue;
                }
                case 1: {
                    id = composite.decodeStringElement(descriptor, 1);
                    seenFields |= 0x2;
                    continue;
                }
                case 2: {
                    // A nullable element may decode to null, and its bit is still set because the
                    // key was present.
                    featureId = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, (Object)featureId);
                    seenFields |= 0x4;
                    continue;
                }
                case 3: {
                    image = (ImageDto)composite.decodeSerializableElement(descriptor, 3, ImageDtoSerializer.INSTANCE, (Object)image);
                    seenFields |= 0x8;
                    continue;
                }
                case 4: {
                    title = composite.decodeStringElement(descriptor, 4);
                    seenFields |= 0x10;
                    continue;
                }
                case 5: {
                    body = composite.decodeStringElement(descriptor, 5);
                    seenFields |= 0x20;
                    continue;
                }
                case 6: {
                    bottomBody = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringValueSerializer.INSTANCE, (Object)bottomBody);
                    seenFields |= 0x40;
                    continue;
                }
                case 7: {
                    action = (ActionDto)composite.decodeNullableSerializableElement(descriptor, 7, ActionDtoSerializer.INSTANCE, (Object)action);
                    seenFields |= 0x80;
                    continue;
                }
                case -1: {
                    reading = false;
                    continue;
                }
                default: {
                    // Any index outside 0 to 7 goes to throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        // The structure is closed before the widget is built.
        composite.endStructure(descriptor);
        return new SearchResultErrorWidget(seenFields, widgetType, id, featureId, image, title, body, bottomBody, action);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return SearchResultErrorWidgetSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SearchResultErrorWidget searchResultErrorWidget = (SearchResultErrorWidget)o;
        // Throws NullPointerException on a null value before anything is written.
        searchResultErrorWidget.getClass();
        final SerialDescriptor descriptor = SearchResultErrorWidgetSerializer.descriptor;
        final ElementEncoder composite = encoder.c(descriptor);
        // Uses the same lazily created widgetType serializer as decoding.
        composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy)SearchResultErrorWidget.childSerializers[0].getValue(), (Object)searchResultErrorWidget.widgetType);
        composite.encodeStringElement(descriptor, 1, searchResultErrorWidget.id);
        // Nullable elements go through the nullable encoder call, so null is accepted here.
        composite.encodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, (Object)searchResultErrorWidget.featureId);
        composite.encodeSerializableElement(descriptor, 3, ImageDtoSerializer.INSTANCE, (Object)searchResultErrorWidget.image);
        composite.encodeStringElement(descriptor, 4, searchResultErrorWidget.title);
        composite.encodeStringElement(descriptor, 5, searchResultErrorWidget.body);
        composite.encodeNullableSerializableElement(descriptor, 6, StringValueSerializer.INSTANCE, (Object)searchResultErrorWidget.bottomBody);
        composite.encodeNullableSerializableElement(descriptor, 7, ActionDtoSerializer.INSTANCE, (Object)searchResultErrorWidget.action);
        composite.endStructure(descriptor);
    }
}
