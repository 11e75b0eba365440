/*
 * Converts WelredorUserEventModel to and from a kotlinx.serialization structure of four elements:
 * eventType, name, properties and shouldEnrichWithClientData. properties is handled as a
 * JSONObject through JSONObjectSerializer, and shouldEnrichWithClientData is a nullable Boolean.
 * Decoding gathers the elements in any order with a presence mask and builds the model. Encoding
 * delegates the field writes to the model's own generated write$Self$models_new between
 * beginStructure and endStructure.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.WelredorTaggingDataModelEventType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.json.JSONObject;

public final class WelredorUserEventModelSerializer implements GeneratedKSerializer {
    public static final WelredorUserEventModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WelredorUserEventModelSerializer welredorUserEventModelSerializer = new WelredorUserEventModelSerializer();
        INSTANCE = welredorUserEventModelSerializer;
        // The element count of 4 must match the four addElement calls, whose order sets the
        // indices 0 to 3 used below.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.tagging.WelredorUserEventModel", welredorUserEventModelSerializer, 4);
        descriptor2.addElement("eventType", false);
        descriptor2.addElement("name", false);
        descriptor2.addElement("properties", false);
        descriptor2.addElement("shouldEnrichWithClientData", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The slot order is eventType (lazy serializer from slot 0), name, properties and a
        // nullable Boolean, matching the descriptor indices.
        return new KSerializer[]{(KSerializer) WelredorUserEventModel.childSerializers[0].getValue(), StringSerializer.INSTANCE, JSONObjectSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.instance)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = WelredorUserEventModel.childSerializers;
        WelredorTaggingDataModelEventType eventType = null;
        String name = null;
        JSONObject properties = null;
        Boolean enrich = null;
        // Bit n of mask marks that element n was decoded. For example, input with only eventType
        // and name gives 1 | 2 = 3.
        int mask = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            // -1 ends the loop. Each branch passes the value decoded so far as the old value when
            // it reads a repeated element.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                keepGoing = false;
            } else if (index == 0) {
                eventType = (WelredorTaggingDataModelEventType) composite.decodeSerializableElement(serialDescriptor, 0, (DecodingStrategy) serializers[0].getValue(), eventType);
                mask |= 1;
            } else if (index == 1) {
                name = composite.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                // properties goes through JSONObjectSerializer, so the format must supply whatever
                // shape that serializer reads.
                properties = (JSONObject) composite.decodeSerializableElement(serialDescriptor, 2, JSONObjectSerializer.INSTANCE, properties);
                mask |= 4;
            } else if (index == 3) {
                // shouldEnrichWithClientData is read as nullable, so an explicit null is accepted
                // and still sets bit 8.
                enrich = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.instance, enrich);
                mask |= 8;
            } else {
                // Indices above 3 go to throwUnknownField. The null return is reached only if that
                // call returns normally.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new WelredorUserEventModel(mask, eventType, name, properties, enrich, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WelredorUserEventModel model = (WelredorUserEventModel) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        // The element order and the encode calls live in the model's write$Self$models_new, not in
        // this class.
        WelredorUserEventModel.write$Self$models_new(model, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
