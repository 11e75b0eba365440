/*
 * Converts tagging data to and from a structure of eight fields: a nullable welredor model at
 * index 0 and seven nullable lists at indices 1 to 7. The static descriptor lists the fields in
 * index order, and childSerializers, deserialize and serialize must all keep that order. Decoding
 * loops over element indices, stores each value in its slot and sets the matching bit in a
 * presence mask. It then passes the mask, the eight slots and a trailing null to the TaggingData2
 * constructor. Encoding passes the open structure encoder to TaggingData2's static write method.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TaggingDataModelSerializer implements GeneratedKSerializer {
    public static final TaggingDataModelSerializer INSTANCE = new TaggingDataModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 8 must match the eight addElement calls, and none of the fields is optional. A
        // new field needs its own index, serializer slot, decode case and mask bit.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.tagging.TaggingDataModel", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("welredor", false);
        pluginGeneratedSerialDescriptor.addElement("piano", false);
        pluginGeneratedSerialDescriptor.addElement("pulse", false);
        pluginGeneratedSerialDescriptor.addElement("adjust", false);
        pluginGeneratedSerialDescriptor.addElement("braze", false);
        pluginGeneratedSerialDescriptor.addElement("segment", false);
        pluginGeneratedSerialDescriptor.addElement("brazeCustomEvents", false);
        pluginGeneratedSerialDescriptor.addElement("brazeUserInterests", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses the welredor serializer directly, so only entries 1 to 7 of this array are
        // read.
        kotlin.Lazy[] serializers = TaggingData2.$childSerializers;
        // Every entry is wrapped as nullable to match the decodeNullableSerializableElement calls;
        // getValue creates each lazy serializer on first use and reuses it after that.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(WelredorTaggingDataModelSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[6].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[7].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        StructureDecoder c = decoder.c(descriptor);
        // Loop flag: 1 keeps decoding, and the end marker sets it to 0.
        int i = 1;
        kotlin.Lazy[] serializers = TaggingData2.$childSerializers;
        // Presence mask: bit n is set once index n has been decoded.
        int i2 = 0;
        WelredorTaggingDataModel welredorTaggingDataModel = null;
        List list9 = null;
        List list10 = null;
        List list11 = null;
        List list12 = null;
        List list13 = null;
        List list14 = null;
        List list15 = null;
        while (i != 0) {
            // Indices may come in any order, and a repeated index gets its earlier value as the
            // previous value.
            int v = c.decodeElementIndex(descriptor);
            switch (v) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    // Index 0 uses its own serializer rather than entry 0 of the lazy array.
                    welredorTaggingDataModel = (WelredorTaggingDataModel) c.decodeNullableSerializableElement(descriptor, 0, WelredorTaggingDataModelSerializer.INSTANCE, welredorTaggingDataModel);
                    i2 |= 1;
                    break;
                case 1:
                    // Indices 1 to 7 take their deserializer from the same position in the lazy
                    // array.
                    list9 = (List) c.decodeNullableSerializableElement(descriptor, 1, (ValueDeserializer) serializers[1].getValue(), list9);
                    i2 |= 2;
                    break;
                case 2:
                    list10 = (List) c.decodeNullableSerializableElement(descriptor, 2, (ValueDeserializer) serializers[2].getValue(), list10);
                    i2 |= 4;
                    break;
                case 3:
                    list11 = (List) c.decodeNullableSerializableElement(descriptor, 3, (ValueDeserializer) serializers[3].getValue(), list11);
                    i2 |= 8;
                    break;
                case 4:
                    list12 = (List) c.decodeNullableSerializableElement(descriptor, 4, (ValueDeserializer) serializers[4].getValue(), list12);
                    i2 |= 16;
                    break;
                case 5:
                    list13 = (List) c.decodeNullableSerializableElement(descriptor, 5, (ValueDeserializer) serializers[5].getValue(), list13);
                    i2 |= 32;
                    break;
                case 6:
                    list14 = (List) c.decodeNullableSerializableElement(descriptor, 6, (ValueDeserializer) serializers[6].getValue(), list14);
                    i2 |= 64;
                    break;
                case 7:
                    list15 = (List) c.decodeNullableSerializableElement(descriptor, 7, (ValueDeserializer) serializers[7].getValue(), list15);
                    // Index n sets bit 1 << n, so index 7 sets 128 and a fully filled object gives
                    // mask 255.
                    i2 |= 128;
                    break;
                default:
                    // An unknown index is reported, and decoding returns null without calling
                    // endStructure.
                    SerializerErrors.reportUnknownField(v);
                    return null;
            }
        }
        c.endStructure(descriptor);
        // Input with only piano and braze gives mask 2 | 16 = 18, and every other slot stays null.
        return new TaggingData2(i2, welredorTaggingDataModel, list9, list10, list11, list12, list13, list14, list15, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TaggingData2 taggingData = (TaggingData2) value;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder c = encoder.c(serialDescriptor);
        // The writes for each field happen in TaggingData2's static write method, which needs the
        // encoder still open, so endStructure must come after it.
        TaggingData2.write$Self$models_new(taggingData, c, serialDescriptor);
        c.endStructure(serialDescriptor);
    }
}
