/*
 * Converts a conversation delta-sync DTO to and from kotlinx.serialization formats through a
 * five-element descriptor: updates, read, delete, last_sync_ts and active_integrations.
 * deserialize and serialize both take element serializers by index from the DTO's lazy
 * childSerializers array, except index 3, which is handled as a plain string. Decoding records
 * which elements arrived in a bitmask that is passed to the DTO constructor.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConversationSyncSerializer implements GeneratedKSerializer {
    public static final ConversationSyncSerializer INSTANCE = new ConversationSyncSerializer();
    /**
     * Built once in the static block under the DTO's serial name; every element is added with
     * isOptional false.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketresponse.ConversationSyncWithDeltaResponseDto", INSTANCE, 5);
        descriptor1.addElement("updates", false);
        descriptor1.addElement("read", false);
        descriptor1.addElement("delete", false);
        descriptor1.addElement("last_sync_ts", false);
        descriptor1.addElement("active_integrations", false);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolves the lazy entries; position 3 is StringSerializer because last_sync_ts is read
        // and written as a primitive string.
        kotlin.Lazy[] childSerializers = ConversationSyncWithDeltaResponseDto.childSerializers;
        return new KSerializer[]{ (KSerializer)childSerializers[0].getValue(), (KSerializer)childSerializers[1].getValue(), (KSerializer)childSerializers[2].getValue(), StringSerializer.INSTANCE, (KSerializer)childSerializers[4].getValue() };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ConversationSyncSerializer.descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(descriptor);
        kotlin.Lazy[] childSerializers = ConversationSyncWithDeltaResponseDto.childSerializers;
        // Loop flag only: it is set to 0 when decodeElementIndex reports -1, the end of the
        // structure.
        int mask = 1;
        // Presence bitmask: updates 1, read 2, delete 4, last_sync_ts 8, active_integrations 16;
        // e.g. input holding only updates and last_sync_ts gives 9.
        int n = 0;
        List updates = null;
        List read = null;
        List delete = null;
        String lastSyncTS = null;
        Map integrations = null;
        // Elements may arrive in any order, and each index picks its own branch.
        while(mask != 0) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        if(index != 2) {
                            if(index != 3) {
                                if(index != 4) {
                                    // An index outside 0..4 goes to ThrowHelper.throwUnknownField.
                                    ThrowHelper.throwUnknownField(index);
                                    return null;
                                }
                                // The current value is passed as the previous value, so a repeated
                                // key is decoded with the earlier result available to the element
                                // serializer.
                                integrations = (Map)beginStructure.decodeSerializableElement(descriptor, 4, (DeserializationStrategy)childSerializers[4].getValue(), integrations);
                                n |= 16;
                            }
                            else {
                                lastSyncTS = beginStructure.decodeStringElement(descriptor, 3);
                                n |= 8;
                            }
                        }
                        else {
                            delete = (List)beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), delete);
                            n |= 4;
                        }
                    }
                    else {
                        read = (List)beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), read);
                        n |= 2;
                    }
                }
                else {
                    updates = (List)beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), updates);
                    n |= 1;
                }
            }
            else {
                mask = 0;
            }
        }
        // endStructure runs only after the loop has ended on -1.
        beginStructure.endStructure(descriptor);
        // Elements never seen stay null, and their bits stay clear in n.
        return new ConversationSyncWithDeltaResponseDto(n, updates, read, delete, lastSyncTS, integrations);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConversationSyncWithDeltaResponseDto value1 = (ConversationSyncWithDeltaResponseDto)value;
        // getClass() throws NullPointerException for a null value before anything is written.
        value1.getClass();
        SerialDescriptor descriptor = ConversationSyncSerializer.descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(descriptor);
        kotlin.Lazy[] childSerializers = ConversationSyncWithDeltaResponseDto.childSerializers;
        // All five elements are written unconditionally in index order, with nothing skipped for
        // null or default values.
        beginStructure.encodeSerializableElement(descriptor, 0, (SerializationStrategy)childSerializers[0].getValue(), value1.updates);
        beginStructure.encodeSerializableElement(descriptor, 1, (SerializationStrategy)childSerializers[1].getValue(), value1.read);
        beginStructure.encodeSerializableElement(descriptor, 2, (SerializationStrategy)childSerializers[2].getValue(), value1.delete);
        beginStructure.encodeStringElement(descriptor, 3, value1.lastSyncTS);
        beginStructure.encodeSerializableElement(descriptor, 4, (SerializationStrategy)childSerializers[4].getValue(), value1.activeIntegrations);
        beginStructure.endStructure(descriptor);
    }
}
