/*
 * Converts a ProcessData record to and from the kotlinx.serialization format as a structure with
 * two elements: an int at index 0 and a string at index 1. The static block builds the shared
 * descriptor once. Each direction opens a structure on that descriptor, reads or writes the
 * elements by index, then ends the structure. childSerializers lists the element serializers in
 * the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProcessDataSerializer implements GeneratedKSerializer {
    private static final SerialDescriptor descriptor;
    public static final ProcessDataSerializer INSTANCE = new ProcessDataSerializer();

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when it is
        // passed here. The order of the two name registrations fixes the indices: pid is 0 and
        // uuid is 1.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.ProcessData", INSTANCE, 2);
        d.k("pid", false);
        d.k("uuid", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntValueSerializer.INSTANCE, StringValueSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProcessDataSerializer.descriptor;
        ElementDecoder c = decoder.c(descriptor);
        String str = null;
        boolean running = true;
        int i = 0;
        int i2 = 0;
        // Reads element indices until the decoder returns -1, so elements may arrive in any order.
        // Each field sets one bit in i2: 1 for pid and 2 for uuid. When both are read the mask is
        // 3, and that mask goes to the ProcessData constructor as its first argument.
        while (running) {
            int decodeElementIndex = c.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                i = c.decodeIntElement(descriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than -1, 0 or 1 is handed to ThrowHelper.throwUnknownField along
                // with its number.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                str = c.decodeStringElement(descriptor, 1);
                i2 |= 2;
            }
        }
        c.endStructure(descriptor);
        return new ProcessData(i2, str, i);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ProcessData processData = (ProcessData) obj;
        SerialDescriptor serialDesc = descriptor;
        ElementEncoder out = encoder.c(serialDesc);
        // Writes in index order, pid then uuid, to match the descriptor and childSerializers.
        out.encodeIndexed(0, processData.pid, serialDesc);
        out.encodeStringElement(serialDesc, 1, processData.uuid);
        out.endStructure(serialDesc);
    }
}
