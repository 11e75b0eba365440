/*
 * Converts NavigationBundleInfo objects to and from kotlinx.serialization's structured format as
 * three elements: title, taggingData and url. The static block creates the shared INSTANCE and a
 * descriptor whose element order fixes indexes 0 to 2 for childSerializers, deserialize and
 * serialize. Decoding collects the elements in any order, marks each seen index in a bit mask, and
 * passes the mask with the values to the NavigationBundleInfo constructor; encoding always writes
 * all three in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for [NavigationBundleInfo]
 */
public final class NavigationBundleInfoSerializer implements GeneratedKSerializer {
    public static final NavigationBundleInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final NavigationBundleInfoSerializer navigationBundleInfoSerializer = new NavigationBundleInfoSerializer();
        INSTANCE = navigationBundleInfoSerializer;
        // Element count 3 must match the addElement calls; each call's position is the element's
        // index and false marks it not optional.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.NavigationActionAdInsertionBundleInfoModel", (GeneratedKSerializer)navigationBundleInfoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }

    /**
     * Index order: title as a string, taggingData as a nullable TaggingDataModelSerializer value,
     * url as a string.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE), (KSerializer)StringSerializer.INSTANCE };
    }

    /**
     * Reads elements until decodeElementIndex returns -1; title sets 0x1, taggingData 0x2, url
     * 0x4. Input with title and url but no taggingData gives mask 5 and leaves taggingData null.
     */
    @Override
    public final Object deserialize(final Decoder decoderInstance) {
        final SerialDescriptor descriptor$kotlinx_serialization_core = this.getDescriptor();
        final CompositeDecoder beginStructure = decoderInstance.beginStructure(descriptor$kotlinx_serialization_core);
        String stringElement = null;
        TaggingData2 taggingData = null;
        String stringElement2 = null;
        int i = 1;
        int j = 0;
        while (i != 0) {
            final int elementIndex = beginStructure.decodeElementIndex(descriptor$kotlinx_serialization_core);
            if (elementIndex == -1) {
                i = 0;
            }
            else if (elementIndex != 0) {
                if (elementIndex != 1) {
                    if (elementIndex != 2) {
                        // An index other than 0, 1 or 2 goes to DecodingErrors.unknownField and
                        // null is returned.
                        DecodingErrors.unknownField(elementIndex);
                        return null;
                    }
                    stringElement2 = beginStructure.decodeStringElement(descriptor$kotlinx_serialization_core, 2);
                    j |= 0x4;
                }
                else {
                    // The taggingData read so far is passed as the previous value, and a null
                    // element is accepted.
                    taggingData = (TaggingData2)beginStructure.decodeNullableSerializableElement(descriptor$kotlinx_serialization_core, 1, TaggingDataModelSerializer.INSTANCE, (Object)taggingData);
                    j |= 0x2;
                }
            }
            else {
                stringElement = beginStructure.decodeStringElement(descriptor$kotlinx_serialization_core, 0);
                j |= 0x1;
            }
        }
        beginStructure.endStructure(descriptor$kotlinx_serialization_core);
        return new NavigationBundleInfo(j, stringElement, taggingData, stringElement2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NavigationBundleInfoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final NavigationBundleInfo navigationBundleInfo = (NavigationBundleInfo)o;
        final SerialDescriptor descriptor$kotlinx_serialization_core = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor$kotlinx_serialization_core);
        beginStructure.encodeStringElement(descriptor$kotlinx_serialization_core, 0, navigationBundleInfo.title);
        // taggingData uses the nullable encoder, so a null value can be written; title and url are
        // plain strings.
        beginStructure.encodeNullableSerializableElement(descriptor$kotlinx_serialization_core, 1, TaggingDataModelSerializer.INSTANCE, (Object)navigationBundleInfo.taggingData);
        beginStructure.encodeStringElement(descriptor$kotlinx_serialization_core, 2, navigationBundleInfo.url);
        beginStructure.endStructure(descriptor$kotlinx_serialization_core);
    }
}
