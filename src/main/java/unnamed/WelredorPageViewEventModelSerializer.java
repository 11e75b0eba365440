/*
 * Converts WelredorPageViewEventModel to and from kotlinx.serialization formats with four
 * elements: properties as a JSONObject through JSONObjectSerializer, a nullable
 * shouldEnrichWithClientData flag, a nullable title and a non-null url string. Decoding reads
 * elements in any order into locals and a presence mask, then builds the model. Encoding opens a
 * structure and hands the writing of fields to the model's own write$Self$models_new.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.json.JSONObject;

public final class WelredorPageViewEventModelSerializer implements GeneratedKSerializer {
    public static final WelredorPageViewEventModelSerializer INSTANCE = new WelredorPageViewEventModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.tagging.WelredorPageViewEventModel", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("properties", false);
        pluginGeneratedSerialDescriptor.addElement("shouldEnrichWithClientData", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * The order must match descriptor indices 0 to 3; properties and url use non-null serializers,
     * while the flag and the title accept null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{JSONObjectSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.instance), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Presence mask where element n sets bit 1 << n; a payload with only properties and url
        // gives 1 | 8 = 9, and one with all four gives 15.
        int i = 0;
        JSONObject jSONObject = null;
        boolean z = true;
        Boolean bool = null;
        String str = null;
        String str2 = null;
        // The loop ends when the decoder returns -1; repeated keys overwrite earlier values, and
        // the previous value is passed to each serializable element.
        while (z) {
            int iDecodeElementIndex = elementDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                jSONObject = (JSONObject) elementDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, JSONObjectSerializer.INSTANCE, jSONObject);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                bool = (Boolean) elementDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.instance, bool);
                i |= 2;
            } else if (iDecodeElementIndex == 2) {
                str = (String) elementDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                i |= 4;
            } else {
                // Any index other than -1 through 3 reaches DecodingErrors.unknownField, and the
                // method returns null.
                if (iDecodeElementIndex != 3) {
                    DecodingErrors.unknownField(iDecodeElementIndex);
                    return null;
                }
                str2 = elementDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                i |= 8;
            }
        }
        elementDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask tells the model which fields were actually read, and the trailing null fills
        // the constructor's last parameter.
        return new WelredorPageViewEventModel(i, jSONObject, bool, str, str2, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WelredorPageViewEventModel value = (WelredorPageViewEventModel) obj;
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        ElementEncoder elementEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // Which elements are written, and how, is decided by the model's generated writer; this
        // method only wraps it between beginStructure and endStructure.
        WelredorPageViewEventModel.write$Self$models_new(value, elementEncoderBeginStructure, descriptor2);
        elementEncoderBeginStructure.endStructure(descriptor2);
    }
}
