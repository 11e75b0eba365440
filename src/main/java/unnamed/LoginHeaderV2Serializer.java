/*
 * Reads and writes a six-element login header through kotlinx.serialization with an index-driven
 * scheme. The descriptor fixes each key's index, childSerializers gives a serializer per index,
 * and deserialize and serialize switch on or write by that same index. The keys use camelCase, and
 * the serial name is the short LoginHeaderV2 rather than a package path.
 */
package unnamed;

import at.syrodor.dto.common.widget.HeaderDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LoginHeaderV2Serializer implements GeneratedKSerializer {

    public static final LoginHeaderV2Serializer INSTANCE = new LoginHeaderV2Serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The six elements are indexed 0 to 5 in addElement order, from headerType to taggingData,
        // and none is marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("LoginHeaderV2", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("headerType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(12));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {

        // Slots 0 and 4 take the header type and action serializers from the lazy cache on
        // LoginHeaderV2, which uses the same positions. Slot 5 is the tagging data serializer,
        // made nullable.
        kotlin.Lazy[] loginHeaderV2$$cachedSerializer$delegates = LoginHeaderV2.$childSerializers;
        return new KSerializer[]{(KSerializer) loginHeaderV2$$cachedSerializer$delegates[0].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) loginHeaderV2$$cachedSerializer$delegates[4].getValue(), BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor descriptor = LoginHeaderV2Serializer.descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(descriptor);
        kotlin.Lazy[] loginHeaderV2$$cachedSerializer$delegates = LoginHeaderV2.$childSerializers;
        boolean decoding = true;
        // Seen-element mask, with bit 1 << k for element k. A header with every key ends at 0x3F;
        // one without title and taggingData ends at 0x3F & ~0x28 = 0x17. The mask goes to the
        // constructor first.
        int i = 0;
        HeaderDtoType headerDtoType = null;
        String s = null;
        String s1 = null;
        String s2 = null;
        NavigationAction parameters = null;
        TaggingDataDto nullableSerializableElement = null;
        // Loops until decodeElementIndex returns -1, taking elements in whatever order the decoder
        // reports them. Missing elements keep their null start value.
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    headerDtoType = (HeaderDtoType) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) loginHeaderV2$$cachedSerializer$delegates[0].getValue(), headerDtoType);
                    i |= 1;
                    continue;
                case 1:
                    s = beginStructure.decodeStringElement(descriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    s1 = beginStructure.decodeStringElement(descriptor, 2);
                    i |= 4;
                    continue;
                case 3:
                    s2 = beginStructure.decodeStringElement(descriptor, 3);
                    i |= 8;
                    continue;
                case 4:
                    // The action element is kept in the local named parameters, and its prior
                    // value is passed so a repeated key reaches the decoder with it.
                    parameters = (NavigationAction) beginStructure.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) loginHeaderV2$$cachedSerializer$delegates[4].getValue(), parameters);
                    i |= 0x10;
                    continue;
                case 5:
                    nullableSerializableElement = (TaggingDataDto) beginStructure.decodeNullableSerializableElement(descriptor, 5, TaggingDataDtoSerializer.INSTANCE, nullableSerializableElement);
                    i |= 0x20;
                    continue;
                // Indices above 5 go to ThrowHelper.throwUnknownField, and no header is built.
                default:
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor);
        return new LoginHeaderV2(i, headerDtoType, s, s1, s2, parameters, nullableSerializableElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {

        return LoginHeaderV2Serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {

        final LoginHeaderV2 header = (LoginHeaderV2) object;
        SerialDescriptor descriptor = LoginHeaderV2Serializer.descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(descriptor);
        kotlin.Lazy[] loginHeaderV2$$cachedSerializer$delegates = LoginHeaderV2.$childSerializers;
        // Writes all six elements in index order with no presence check; a null taggingData is
        // still written through the nullable call.
        beginStructure.encodeSerializableElement(descriptor, 0, (SerializationStrategy) loginHeaderV2$$cachedSerializer$delegates[0].getValue(), header.headerType);
        beginStructure.encodeStringElement(descriptor, 1, header.id);
        beginStructure.encodeStringElement(descriptor, 2, header.text);
        beginStructure.encodeStringElement(descriptor, 3, header.title);
        beginStructure.encodeSerializableElement(descriptor, 4, (SerializationStrategy) loginHeaderV2$$cachedSerializer$delegates[4].getValue(), header.action);
        beginStructure.encodeNullableSerializableElement(descriptor, 5, TaggingDataDtoSerializer.INSTANCE, header.taggingData);
        beginStructure.endStructure(descriptor);
    }
}
