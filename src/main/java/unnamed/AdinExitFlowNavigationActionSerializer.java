/*
 * Encodes and decodes an AdinExitFlowNavigationAction as a structure of two strings through
 * kotlinx.serialization. The static block builds one shared instance and the descriptor that both
 * directions use. childSerializers, deserialize and serialize must all follow the descriptor's
 * element order: navigationActionType at index 0 and title at index 1. While decoding, a bit mask
 * records which elements arrived, and that mask is passed to the constructor along with the
 * values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinExitFlowNavigationActionSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final AdinExitFlowNavigationActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is built first because the descriptor's constructor takes the serializer
        // itself.
        AdinExitFlowNavigationActionSerializer adinExitFlowNavigationActionSerializer =
            new AdinExitFlowNavigationActionSerializer();
        INSTANCE = adinExitFlowNavigationActionSerializer;
        // The element count of 2 must match the addElement calls below, and false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor(
                "AdinExitFlowNavigationAction", adinExitFlowNavigationActionSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement(
            "navigationActionType", false);
        pluginGeneratedSerialDescriptor.addElement(
            "title", false);
        // Attaches class-level annotations to the descriptor through a factory built with the
        // argument 14.
        // Carries NavigationAction's discriminator, as every navigation action's descriptor does.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(NavigationActionDto.DISCRIMINATOR);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds one serializer per element, listed in descriptor index order.
        return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE,
            kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        String navigationActionType = null;
        String title = null;
        boolean decoding = true;
        int fieldMask = 0;
        while (decoding) {
            // Returns the index of the next element in the input, or -1 once the structure has no
            // more elements, which ends the loop.
            int elementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                navigationActionType = elementDecoder.decodeStringElement(serialDescriptor, 0);
                // Bit 1 marks navigationActionType and bit 2 marks title, so input holding only a
                // title leaves fieldMask at 2.
                fieldMask |= 1;
            } else {
                if (elementIndex != 1) {
                    // ThrowHelper.throwUnknownField always throws, so the return below is never
                    // reached.
                    ThrowHelper.throwUnknownField(elementIndex);
                    return null;
                }
                title = elementDecoder.decodeStringElement(serialDescriptor, 1);
                fieldMask |= 2;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return
            new AdinExitFlowNavigationAction(fieldMask,
                navigationActionType, title);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns an empty array because the type takes no type parameters.
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdinExitFlowNavigationAction adinExitFlowNavigationAction =
            (AdinExitFlowNavigationAction) obj;
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // Writes both elements unconditionally in index order, so no mask is needed when encoding.
        elementEncoder.encodeStringElement(serialDescriptor, 0,
            adinExitFlowNavigationAction.navigationActionType);
        elementEncoder.encodeStringElement(serialDescriptor, 1,
            adinExitFlowNavigationAction.title);
        elementEncoder.endStructure(serialDescriptor);
    }
}
