/*
 * Converts an AdInsertionStep to and from a structure with one element, "arguments", whose value
 * is handled by SinglePageArgumentsSerializer. Both deserialize and serialize work against the one
 * descriptor built in the static block. The element index 0 used in each of them must therefore
 * match the order of the addElement calls there.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionStepDestinationSerializer implements GeneratedKSerializer {
    public static final AdInsertionStepDestinationSerializer INSTANCE = new AdInsertionStepDestinationSerializer();
    /**
     * Built once in the static initializer with one element, so it is never null once INSTANCE is
     * in use.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{SinglePageArgumentsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean z = true;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        Object obj = null;
        int i = 0;
        // Reads element indices until the decoder reports -1. Index 0 decodes the arguments and
        // passes the previous value, so a repeated element is decoded on top of it.
        while (z) {
            int w = composite.decodeElementIndex(serialDescriptor);
            if (w == -1) {
                z = false;
            } else if (w == 0) {
                obj = composite.decodeSerializableElement(serialDescriptor, 0, SinglePageArgumentsSerializer.INSTANCE, obj);
                // Bit 0 of i records that arguments was seen, and the AdInsertionStep constructor
                // receives this mask; if the element never appears, the mask stays 0 and obj stays
                // null.
                i |= 1;
            } else {
                // Any other index is unknown: the failure helper is called and null is returned
                // without ending the structure.
                Failures.unknownField(w);
                return null;
            }
        }
        // Runs only after the -1 index, once every present element has been read.
        composite.endStructure(serialDescriptor);
        return new AdInsertionStep(i, (SinglePageArguments) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionStep adInsertionStep = (AdInsertionStep) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, SinglePageArgumentsSerializer.INSTANCE, adInsertionStep.arguments);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.navigation.AdInsertionNavigationDestination.AdInsertionStepDestination", INSTANCE, 1);
        // false marks the element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("arguments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
