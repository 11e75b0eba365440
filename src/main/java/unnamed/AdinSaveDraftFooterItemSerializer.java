/*
 * Converts AdInsertionSaveDraftFooterItemDto to and from the kotlinx.serialization format as a
 * structure with two required elements: footerItemType, a string, and onTap, a save-draft action.
 * The descriptor is built once in the static initializer and is shared by every call. deserialize
 * reads elements in whatever order the decoder reports them and records a bit for each one it
 * sees. That bit mask goes to the DTO constructor with the values. serialize always writes both
 * elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinSaveDraftFooterItemSerializer implements StructSerializer {
    public static final AdinSaveDraftFooterItemSerializer INSTANCE = new AdinSaveDraftFooterItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when it is passed here as
        // the descriptor's serializer.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("AdinSaveDraftFooterItem", INSTANCE, 2);
        // The false argument marks the element as not optional, and the same holds for onTap.
        serialDescriptor.addElement("footerItemType", false);
        serialDescriptor.addElement("onTap", false);
        serialDescriptor.l(new DiscriminatorAnnotation("footerItemType", 0));
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the element indices: the string serializer for 0 and the
        // action serializer for 1.
        return new KSerializer[]{StringSerializer.INSTANCE, AdInsertionMultiPageFormSaveDraftActionDtoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AdinSaveDraftFooterItemSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        int seenElements = 0;
        String footerItemType = null;
        ActionDto onTap = null;
        while (decoding) {
            // A result of -1 means the decoder has no more elements, which ends the loop.
            int index = elementDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The current onTap is passed in as the previous value, so a repeated
                        // element is decoded against the value read before it.
                        onTap = (ActionDto) elementDecoder.decodeSerializableElement(descriptor, 1, AdInsertionMultiPageFormSaveDraftActionDtoSerializer.INSTANCE, onTap);
                        // Bit 0 (value 1) marks footerItemType and bit 1 (value 2) marks onTap.
                        // When both elements are present, the mask passed to the DTO is 3.
                        seenElements |= 2;
                        continue;
                    }
                    // Any index other than 0 or 1 goes to the unknown-field helper. The return
                    // after it only ends the method.
                    ThrowHelper.throwUnknownFieldException(index);
                    return null;
                }
                footerItemType = elementDecoder.decodeStringElement(descriptor, 0);
                seenElements |= 1;
                continue;
            }
            decoding = false;
        }
        // The structure is closed only after the loop has ended, and before the DTO is built.
        elementDecoder.endStructure(descriptor);
        return new AdInsertionSaveDraftFooterItemDto(seenElements, footerItemType, onTap);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdInsertionSaveDraftFooterItemDto item = (AdInsertionSaveDraftFooterItemDto) value;
        SerialDescriptor descriptor = AdinSaveDraftFooterItemSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        // Both elements are written unconditionally, in descriptor order.
        elementEncoder.encodeStringElement(descriptor, 0, item.footerItemType);
        elementEncoder.encodeSerializableElement(descriptor, 1, AdInsertionMultiPageFormSaveDraftActionDtoSerializer.INSTANCE, item.onTap);
        elementEncoder.endStructure(descriptor);
    }
}
