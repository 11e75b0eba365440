/*
 * Serializes and deserializes FormMotorMakeModel with kotlinx.serialization as two nullable string
 * elements, make and model. The shared descriptor fixes make at index 0 and model at index 1.
 * Decoding accepts the elements in any order and builds a bitmask of which ones arrived. Encoding
 * writes both fields every time, including nulls.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class FormMotorMakeModelSerializer implements GeneratedKSerializer {
    public static final FormMotorMakeModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FormMotorMakeModelSerializer formMotorMakeModelSerializer = new FormMotorMakeModelSerializer();
        INSTANCE = formMotorMakeModelSerializer;
        // The element count of 2 must match the number of addElement calls. Their order gives make
        // index 0 and model index 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.aza.FormMotorMakeModel", formMotorMakeModelSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("make", false);
        pluginGeneratedSerialDescriptor.addElement("model", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are wrapped as nullable, so a null make or model is valid on both paths.
        return new KSerializer[]{NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean z = true;
        int i10 = 0;
        String str = null;
        String str2 = null;
        while (z) {
            // A result of -1 means the input has no more elements. Any index other than 0 or 1
            // goes to throwUnknownField, and null is returned.
            decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        ThrowHelper.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    // Nullable decoding is used here, so an explicit null in the input is stored
                    // as null instead of failing.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    // Model sets bit 2 and make sets bit 1. If both arrive, the mask is 3; if only
                    // model arrives, it is 2 and str stays null.
                    i10 |= 2;
                } else {
                    str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i10 |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask goes to the constructor, so it can tell an element that was absent from one
        // decoded as null.
        return new FormMotorMakeModel(i10, str, str2, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FormMotorMakeModel formMotorMakeModel = (FormMotorMakeModel) obj;
        // The getClass call dereferences the value, so a null model throws NullPointerException
        // before encoding begins.
        formMotorMakeModel.getClass();
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both fields are always written in index order, with no check for default values.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, formMotorMakeModel.make);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, formMotorMakeModel.model);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
