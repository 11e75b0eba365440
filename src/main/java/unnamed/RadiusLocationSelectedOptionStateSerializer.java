/*
 * Serializes and deserializes RadiusLocationSelectedOptionState as three elements: a label at
 * index 0, a nullable subLabel at index 1 and a queryParameters list at index 2. Deserialize reads
 * elements in any order, records them in a bit mask and passes the mask to the state constructor.
 * Serialize hands the writing of the fields to the state's own write$Self$search_list_new method.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RadiusLocationSelectedOptionStateSerializer implements GeneratedKSerializer {
    /**
     * INSTANCE is assigned at its declaration, which comes before the static block, so the
     * descriptor below receives a non-null serializer.
     */
    public static final RadiusLocationSelectedOptionStateSerializer INSTANCE = new RadiusLocationSelectedOptionStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.RadiusLocationSelectedOptionState", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("subLabel", false);
        // These three calls fix the indexes 0, 1 and 2 that deserialize switches on, and none of
        // the elements is marked optional.
        pluginGeneratedSerialDescriptor.addElement("queryParameters", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = RadiusLocationSelectedOptionState.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only subLabel is wrapped as nullable. The list serializer comes from slot 2 of the lazy
        // array, matching its element index.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lazySerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        Lazy[] lazySerializers = RadiusLocationSelectedOptionState.serializers;
        boolean reading = true;
        // Bits 1, 2 and 4 mark label, subLabel and queryParameters. For example, a payload with
        // only label and queryParameters gives 5.
        int seenMask = 0;
        String label = null;
        String subLabel = null;
        List queryParameters = null;
        while (reading) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop, and an index outside 0 to 2 is reported, after which
            // null is returned.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            SerializationErrors.unknownIndex(index);
                            return null;
                        }
                        queryParameters = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 2, (ValueDeserializer) lazySerializers[2].getValue(), queryParameters);
                        seenMask |= 4;
                    } else {
                        // The nullable decoder lets an explicit null subLabel be read while still
                        // setting its bit.
                        subLabel = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, subLabel);
                        seenMask |= 2;
                    }
                } else {
                    label = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // Missing fields stay null, and an extra trailing null argument is passed to the
        // constructor.
        return new RadiusLocationSelectedOptionState(seenMask, label, subLabel, queryParameters, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RadiusLocationSelectedOptionState value = (RadiusLocationSelectedOptionState) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        // Field writing is delegated to the state class, and the structure is ended afterwards.
        RadiusLocationSelectedOptionState.write$Self$search_list_new(value, elementEncoder, serialDescriptor);
        elementEncoder.endStructure(serialDescriptor);
    }
}
