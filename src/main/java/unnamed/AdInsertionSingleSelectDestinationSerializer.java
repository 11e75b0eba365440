/*
 * Converts AdInsertionSingleSelectDestination values to and from kotlinx.serialization form as a
 * structure with one required element, arguments, whose encoding is handed to
 * AdInsertionSingleSelectArgumentsSerializer. The static block builds the single INSTANCE and its
 * descriptor together. deserialize, serialize and childSerializers all address that one element by
 * index 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionSingleSelectDestinationSerializer implements GeneratedKSerializer {
    public static final AdInsertionSingleSelectDestinationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionSingleSelectDestinationSerializer adInsertionSingleSelectDestinationSerializer = new AdInsertionSingleSelectDestinationSerializer();
        INSTANCE = adInsertionSingleSelectDestinationSerializer;
        // The element count of 1 here must match the single index that deserialize accepts and
        // serialize writes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.navigation.AdInsertionNavigationDestination.AdInsertionSingleSelectDestination", adInsertionSingleSelectDestinationSerializer, 1);
        pluginGeneratedSerialDescriptor.k("arguments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{AdInsertionSingleSelectArgumentsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        pm2 a = decoder.c(serialDescriptor);
        boolean z = true;
        int i = 0;
        AdInsertionSingleSelectArguments arguments = null;
        // Loops over the indices returned for the descriptor: -1 ends the loop, 0 reads the
        // arguments, and any other index goes to ThrowHelper.throwUnknownField.
        while (z) {
            int index = a.w(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                // The previously read value is passed back in, and i becomes 1 to record that
                // element 0 was seen. The mask goes to the constructor together with the value, so
                // a missing element leaves i at 0 and arguments null.
                arguments = (AdInsertionSingleSelectArguments) a.i(serialDescriptor, 0, AdInsertionSingleSelectArgumentsSerializer.INSTANCE, arguments);
                i = 1;
            } else {
                ThrowHelper.throwUnknownField(index);
                // Reached only if throwUnknownField returns.
                return null;
            }
        }
        a.a(serialDescriptor);
        return new AdInsertionSingleSelectDestination(i, arguments);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionSingleSelectDestination value = (AdInsertionSingleSelectDestination) obj;
        // getClass() throws NullPointerException for a null value before anything is encoded.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        qm2 a = encoder.c(serialDescriptor);
        a.q(serialDescriptor, 0, AdInsertionSingleSelectArgumentsSerializer.INSTANCE, value.getArguments());
        a.a(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
