/*
 * Reads and writes a three-field chat ad integration object with kotlinx.serialization. One shared
 * descriptor fixes the element order, which sets the indices 0, 1 and 2 used in both directions.
 * Deserializing loops over whatever element indices the decoder reports and records which fields
 * arrived in a bit mask. It then hands the mask and the values to the ChatAdIntegrationDto
 * constructor. Serializing writes the same three fields in index order through the same child
 * serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChatAdIntegrationDtoSerializer implements ap5 {
    public static final ChatAdIntegrationDtoSerializer INSTANCE = new ChatAdIntegrationDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 3 must match the three k calls below. Adding a field means raising the
        // count and extending both deserialize and serialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.chat.ChatAdIntegrationDto", INSTANCE, 3);
        generatedDescriptor.k("name", false);
        generatedDescriptor.k("initName", false);
        generatedDescriptor.k("button", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        nuc stringSerializer = nuc.a;
        // The order matches the descriptor elements: name uses the plain string serializer,
        // initName uses the string serializer wrapped by hhf.x, and button uses the shared
        // ButtonSerializer.
        return new KSerializer[]{stringSerializer, hhf.x(stringSerializer), ButtonSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder0) {
        SerialDescriptor descriptor = ChatAdIntegrationDtoSerializer.descriptor;
        pm2 composite = decoder0.c(descriptor);
        boolean reading = true;
        String name = null;
        String initName = null;
        ChatAdIntegrationButtonDto button = null;
        int mask = 0;
        while(reading) {
            int index = composite.w(descriptor);
            // An index of -1 is the decoder's signal that no elements remain, so the loop ends.
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                name = composite.u(descriptor, 0);
                // Each field sets its own bit. Reading all three gives mask 7, while input holding
                // only name and button gives 1 | 4 = 5.
                mask |= 1;
            }
            else if(index == 1) {
                initName = (String)composite.j(descriptor, 1, nuc.a, initName);
                mask |= 2;
            }
            else if(index == 2) {
                button = (ChatAdIntegrationButtonDto)composite.i(descriptor, 2, ButtonSerializer.INSTANCE, button);
                mask |= 4;
            }
            else {
                // Any index beyond 2 goes to ThrowHelper rather than being skipped.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }

        // The structure is closed only after the loop ends, before the object is built.
        composite.a(descriptor);
        return new ChatAdIntegrationDto(mask, name, initName, button);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ChatAdIntegrationDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder0, Object object0) {
        ChatAdIntegrationDto dto = (ChatAdIntegrationDto)object0;
        SerialDescriptor descriptor = ChatAdIntegrationDtoSerializer.descriptor;
        qm2 composite = encoder0.c(descriptor);
        composite.p(descriptor, 0, dto.name);
        // initName and button go through the same child serializers used to read them back.
        composite.y(descriptor, 1, nuc.a, dto.initName);
        composite.q(descriptor, 2, ButtonSerializer.INSTANCE, dto.button);
        composite.a(descriptor);
    }
}
