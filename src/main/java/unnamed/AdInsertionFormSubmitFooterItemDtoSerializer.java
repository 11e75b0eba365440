/*
 * Converts AdInsertionFormSubmitFooterItemDto to and from the structured
 * "AdinFormSubmitFooterItem" form, which has two elements: index 0 is the footerItemType string
 * and index 1 is the onTap action handled by OnTapActionSerializer. The static initializer builds
 * one shared instance and one descriptor. childSerializers, deserialize and serialize all address
 * elements by these same indices, so the order of the addElement calls and the child array must
 * stay in step.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionFormSubmitFooterItemDtoSerializer implements GeneratedKSerializer {
    public static final AdInsertionFormSubmitFooterItemDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionFormSubmitFooterItemDtoSerializer adInsertionFormSubmitFooterItemDtoSerializer = new AdInsertionFormSubmitFooterItemDtoSerializer();
        INSTANCE = adInsertionFormSubmitFooterItemDtoSerializer;
        // The descriptor receives the new instance itself, which is why INSTANCE is assigned
        // first. The count of 2 must match the two addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("AdinFormSubmitFooterItem", adInsertionFormSubmitFooterItemDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("footerItemType", false);
        pluginGeneratedSerialDescriptor.addElement("onTap", false);
        pluginGeneratedSerialDescriptor.l(new DiscriminatorAnnotation("footerItemType", 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, OnTapActionSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        boolean decoding = true;
        // Bit 0 marks footerItemType as read and bit 1 marks onTap. For input holding both keys
        // the mask ends at 3, and it is passed to the DTO constructor together with the values.
        int mask = 0;
        String footerItemType = null;
        FormSubmitAction onTap = null;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                footerItemType = elementDecoder.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else {
                // Any index other than -1, 0 or 1 goes to ThrowHelper.unknownElement, and no DTO
                // is built.
                if (index != 1) {
                    ThrowHelper.unknownElement(index);
                    return null;
                }
                onTap = (FormSubmitAction) elementDecoder.decodeSerializableElement(serialDescriptor, 1, OnTapActionSerializer.INSTANCE, onTap);
                mask |= 2;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new AdInsertionFormSubmitFooterItemDto(mask, footerItemType, onTap);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionFormSubmitFooterItemDto adInsertionFormSubmitFooterItemDto = (AdInsertionFormSubmitFooterItemDto) obj;
        // getClass() throws NullPointerException on a null argument before anything is written.
        adInsertionFormSubmitFooterItemDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 0, adInsertionFormSubmitFooterItemDto.footerItemType);
        elementEncoder.encodeSerializableElement(serialDescriptor, 1, OnTapActionSerializer.INSTANCE, adInsertionFormSubmitFooterItemDto.onTap);
        elementEncoder.endStructure(serialDescriptor);
    }
}
