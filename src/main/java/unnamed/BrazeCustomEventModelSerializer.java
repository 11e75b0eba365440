/*
 * Serializes and deserializes BrazeCustomEventModel through kotlinx.serialization as a structure
 * of three elements: eventType, eventName and eventProperties. A single shared descriptor, built
 * once in the static initializer, fixes the element indices 0, 1 and 2. Both childSerializers and
 * deserialize rely on those indices. Deserialization decodes elements in whatever order the
 * decoder reports them and records a bit for each one it sees. Serialization hands the field
 * writing to the model's own write$Self$models_new.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.BrazeCustomTaggingModelEventType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.json.JSONObject;

public final class BrazeCustomEventModelSerializer implements GeneratedKSerializer {
    public static final BrazeCustomEventModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BrazeCustomEventModelSerializer brazeCustomEventModelSerializer = new BrazeCustomEventModelSerializer();
        INSTANCE = brazeCustomEventModelSerializer;
        // The serial name and the element count of 3 form the schema. The order of the addElement
        // calls below assigns the indices that deserialize switches on and that childSerializers
        // must follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.tagging.BrazeCustomEventModel", brazeCustomEventModelSerializer, 3);
        // The false flag marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("eventType", false);
        pluginGeneratedSerialDescriptor.addElement("eventName", false);
        pluginGeneratedSerialDescriptor.addElement("eventProperties", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with descriptor indices: the event type uses the model's lazily created
        // child serializer, the name is a plain string, and the properties go through the
        // JSONObject serializer.
        return new KSerializer[]{(KSerializer) BrazeCustomEventModel.childSerializers[0].getValue(), StringSerializer.INSTANCE, JSONObjectSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The same lazy array feeds childSerializers, so both paths decode the event type with one
        // serializer.
        Lazy[] lazyArr = BrazeCustomEventModel.childSerializers;
        BrazeCustomTaggingModelEventType brazeCustomTaggingModelEventType = null;
        boolean z = true;
        int i10 = 0;
        String str = null;
        JSONObject jSONObject = null;
        while (z) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop.
            // Other values are element indices, in any order.
            decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any index outside 0 to 2 goes to ThrowHelper.throwUnknownField, and
                            // decoding stops here with null.
                            ThrowHelper.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        // The value already held is passed as the previous value, so a repeated
                        // key hands the decoder what was decoded before.
                        jSONObject = (JSONObject) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, JSONObjectSerializer.INSTANCE, jSONObject);
                        // Each element sets its own bit: eventType is 1, eventName is 2,
                        // eventProperties is 4. If only the type and the properties arrive, the
                        // mask is 1|4 = 5.
                        i10 |= 4;
                    } else {
                        str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i10 |= 2;
                    }
                } else {
                    brazeCustomTaggingModelEventType = (BrazeCustomTaggingModelEventType) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), brazeCustomTaggingModelEventType);
                    i10 |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor receives the seen-elements mask together with the values. Any element
        // that never arrived is still null here.
        return new BrazeCustomEventModel(i10, brazeCustomTaggingModelEventType, str, jSONObject, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrazeCustomEventModel brazeCustomEventModel = (BrazeCustomEventModel) obj;
        // The getClass call dereferences the value, so a null model fails with
        // NullPointerException before any encoding starts.
        brazeCustomEventModel.getClass();
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Writing happens between beginStructure and endStructure on the same composite encoder,
        // and endStructure must come last.
        BrazeCustomEventModel.write$Self$models_new(brazeCustomEventModel, beginStructure, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
