/*
 * Converts AdinExitFlowAndGoToVerticalSelectionNavigationAction to and from a two-element
 * structure of strings: navigationActionType at index 0 and title at index 1. The static block
 * creates the shared INSTANCE and its descriptor. deserialize rebuilds the object from the decoded
 * strings plus a mask of which ones were present. serialize writes both strings back in the same
 * order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinExitFlowNavigationActionSerializer2 implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final AdinExitFlowNavigationActionSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdinExitFlowNavigationActionSerializer2 adinExitFlowNavigationActionSerializer = new AdinExitFlowNavigationActionSerializer2();
        INSTANCE = adinExitFlowNavigationActionSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("AdinExitFlowAndGoToVerticalSelectionNavigationAction", adinExitFlowNavigationActionSerializer, 2);
        // Both elements are marked not optional.
        pluginGeneratedSerialDescriptor.addElement("navigationActionType", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        // Carries NavigationAction's discriminator, as every navigation action's descriptor does.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(NavigationActionDto.DISCRIMINATOR);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        serializers[0] = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Both indexes use the same StringSerializer instance, one entry for each descriptor
        // element.
        serializers[1] = serializers[0];
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder decodingKind = decoder.beginStructure(serialDesc);
        String navigationActionType = null;
        String title = null;
        boolean decoding = true;
        // Bit 1 is set for navigationActionType and bit 2 for title. A payload carrying only title
        // ends with presentFields = 2.
        int presentFields = 0;
        while (decoding) {
            // The if chain works like a switch: -1 ends the loop, 0 and 1 read strings, and any
            // other index goes to ThrowHelper.throwUnknownField.
            int decodedObject = decodingKind.decodeElementIndex(serialDesc);
            if (decodedObject == -1) {
                decoding = false;
            } else if (decodedObject == 0) {
                navigationActionType = decodingKind.decodeStringElement(serialDesc, 0);
                presentFields |= 1;
            } else if (decodedObject != 1) {
                ThrowHelper.throwUnknownField(decodedObject);
                return null;
            } else {
                title = decodingKind.decodeStringElement(serialDesc, 1);
                presentFields |= 2;
            }
        }
        decodingKind.endStructure(serialDesc);
        // A missing element stays null here, and the mask goes with it into the constructor.
        return new AdinExitFlowAndGoToVerticalSelectionNavigationAction(presentFields, navigationActionType, title);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The action class has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdinExitFlowAndGoToVerticalSelectionNavigationAction value = (AdinExitFlowAndGoToVerticalSelectionNavigationAction) obj;
        SerialDescriptor serialDesc = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder encodingKind = encoder.beginStructure(serialDesc);
        // Writes both strings in index order with no presence check, so both are always passed to
        // the encoder.
        encodingKind.encodeStringElement(serialDesc, 0, value.navigationActionType);
        encodingKind.encodeStringElement(serialDesc, 1, value.title);
        encodingKind.endStructure(serialDesc);
    }
}
