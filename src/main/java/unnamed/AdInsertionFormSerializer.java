/*
 * Converts AdInsertionMultiPageFormDestination to and from a kotlinx.serialization structure with
 * one required element, "arguments". That element's MultiPageArguments value is handed to
 * AdInsertionInitialArgumentsItemASerializer in both directions. The descriptor, which carries the
 * destination's fully qualified serial name, is built once in the static initializer. deserialize
 * reads elements in the order the decoder reports them, and serialize writes the single element
 * between beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionFormSerializer implements GeneratedKSerializer {
    public static final AdInsertionFormSerializer INSTANCE = new AdInsertionFormSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.navigation.AdInsertionNavigationDestination.AdInsertionMultiPageFormDestination", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("arguments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedKSerializer
    public final KSerializer[] childSerializers() {
        // Element serializers are listed in descriptor order, so index 0 matches arguments.
        return new KSerializer[]{AdInsertionInitialArgumentsItemASerializer.INSTANCE};
    }

    @Override // unnamed.GeneratedKSerializer
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        ElementDecoder composite = decoder.beginStructure(descriptor2);
        boolean z = true;
        // Bit 0 of i is set once arguments is read. For example, input with no elements gives mask
        // 0 and null arguments, and both are handed to the destination's constructor.
        int i = 0;
        MultiPageArguments multiPageArguments = null;
        while (z) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The value decoded so far is passed as previousValue, so a repeated element is
                // decoded against it.
                multiPageArguments = (MultiPageArguments) composite.decodeSerializableElement(descriptor2, 0, AdInsertionInitialArgumentsItemASerializer.INSTANCE, multiPageArguments);
                i |= 1;
            } else {
                // Any index other than 0 or the end marker -1 is reported as an unknown field.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        composite.endStructure(descriptor2);
        return new AdInsertionMultiPageFormDestination(i, multiPageArguments);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionMultiPageFormDestination adInsertionMultiPageFormDestination = (AdInsertionMultiPageFormDestination) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        ElementEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeSerializableElement(descriptor2, 0, AdInsertionInitialArgumentsItemASerializer.INSTANCE, adInsertionMultiPageFormDestination.arguments);
        composite.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
