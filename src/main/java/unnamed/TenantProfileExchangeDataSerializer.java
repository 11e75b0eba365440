/*
 * kotlinx.serialization serializer for a structure with two nullable string fields: conversationId
 * at index 0 and notes at index 1. One descriptor, built in the static initializer, drives both
 * directions. serialize always writes both fields, nulls included. deserialize reads fields in
 * whatever order the decoder reports them and records which ones were present.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TenantProfileExchangeDataSerializer implements GeneratedSerializer {
    public static final TenantProfileExchangeDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TenantProfileExchangeDataSerializer serializer = new TenantProfileExchangeDataSerializer();
        INSTANCE = serializer;
        // The third argument declares two elements, which must match the two addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.TenantProfileExchangeDataDto", serializer, 2);
        // The order of the addElement calls fixes the indices 0 and 1 that serialize and
        // deserialize both use.
        pluginGeneratedSerialDescriptor.addElement("conversationId", false);
        pluginGeneratedSerialDescriptor.addElement("notes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each field uses the string serializer wrapped to allow null, matching the nullable
        // encode and decode calls.
        return new KSerializer[]{NullableSerializers.ensureNullable(stringSerializer), NullableSerializers.ensureNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit 0 records that conversationId was read and bit 1 that notes was read. For example,
        // input that holds only notes gives mask 2. The mask goes to the constructor along with
        // the values.
        int mask = 0;
        int reading = 1;
        String notes = null;
        String conversationId = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is DECODE_DONE and ends the loop. Any index other than 0 or 1 goes to
            // throwUnknownField.
            if (index != -1) {
                if (index == 0) {
                    // The earlier value is passed in, and a field that appears again replaces it.
                    conversationId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, conversationId);
                    mask |= 1;
                } else if (index != 1) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    notes = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, notes);
                    mask |= 2;
                }
            } else {
                reading = 0;
            }
        }
        // Called only after the loop has seen DECODE_DONE, so the decoder finishes the structure
        // after every field has been read.
        composite.endStructure(serialDescriptor);
        return new TenantProfileExchangeData(mask, conversationId, notes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TenantProfileExchangeData value = (TenantProfileExchangeData) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both fields are encoded every time, in descriptor index order, even when null.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.conversationId);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.notes);
        composite.endStructure(serialDescriptor);
    }
}
