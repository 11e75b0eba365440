/*
 * Converts AdInsertionValidateFooterItemDto to and from a kotlinx.serialization structure of two
 * elements: a string footerItemType at index 0 and an onTap validate action at index 1. Both
 * directions share one static descriptor. deserialize reads elements in whatever order the decoder
 * reports them, records which ones it saw in a bit mask, and passes the values and the mask to the
 * DTO constructor. serialize writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinValidateFooterItemSerializer implements GeneratedKSerializer {

    public static final AdinValidateFooterItemSerializer INSTANCE = new AdinValidateFooterItemSerializer();
    /**
     * Built once in the static block. Its element order fixes the indices used by every encode and
     * decode call below.
     */
    private static final SerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(
                "AdinValidateFooterItem", INSTANCE, 2);

        // Both elements are added with isOptional false, so neither may be left out of the input.
        descriptor1.addElement("footerItemType", false);
        descriptor1.addElement("onTap", false);
        descriptor1.l(new DiscriminatorAnnotation("footerItemType", 0));

        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                AdInsertionMultiPageFormValidateActionDtoSerializer.INSTANCE
        };
    }
    @Override
    public final Object deserialize(Decoder decoderOutput0) {
        ElementDecoder beginStructure = decoderOutput0.beginStructure(INSTANCE.getDescriptor());
        AdInsertionMultiPageFormValidateActionDto decodeSerializableElement;
        String decodeStringElement;
        int decodeElementIndex;
        boolean shouldContinue = true;
        int bitMask0 = 0;
        decodeStringElement = null;
        decodeSerializableElement = null;

        while (shouldContinue) {
            decodeElementIndex = beginStructure.decodeElementIndex(INSTANCE.getDescriptor());
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        ThrowHelper.throwUnknownField(decodeElementIndex);
                        return null;
                    } else {
                        // The value read so far is passed in, so a repeated element can build on
                        // the earlier value.
                        decodeSerializableElement = (AdInsertionMultiPageFormValidateActionDto) beginStructure.decodeSerializableElement(INSTANCE.getDescriptor(), 1, AdInsertionMultiPageFormValidateActionDtoSerializer.INSTANCE, decodeSerializableElement);
                        // onTap sets bit value 2 and footerItemType sets 1, so a complete read
                        // gives mask 3. A missing element leaves its bit clear for the DTO
                        // constructor to see.
                        bitMask0 |= 2;
                    }
                } else {
                    decodeStringElement = beginStructure.decodeStringElement(INSTANCE.getDescriptor(), 0);
                    bitMask0 |= 1;
                }
            } else {
                shouldContinue = false;
            }
        }
        beginStructure.endStructure(INSTANCE.getDescriptor());
        return new AdInsertionValidateFooterItemDto(bitMask0, decodeStringElement, decodeSerializableElement);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoderOutput0, Object serializedObject) {
        AdInsertionValidateFooterItemDto value = (AdInsertionValidateFooterItemDto) serializedObject;
        // A null value throws NullPointerException before anything is written.
        value.getClass();
        ElementEncoder beginStructure = encoderOutput0.beginStructure(INSTANCE.getDescriptor());
        beginStructure.encodeStringElement(INSTANCE.getDescriptor(), 0, value.footerItemType);
        beginStructure.encodeSerializableElement(INSTANCE.getDescriptor(), 1, AdInsertionMultiPageFormValidateActionDtoSerializer.INSTANCE, value.onTap);
        beginStructure.endStructure(INSTANCE.getDescriptor());
    }
}
