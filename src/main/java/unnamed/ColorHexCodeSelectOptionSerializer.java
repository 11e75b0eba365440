/*
 * Serializes and deserializes a ColorHexCodeSelectOption as a structure of three elements: a value
 * string, a label string and a list of hex codes. The static block builds one shared descriptor
 * that names the elements in index order. childSerializers, deserialize and serialize all address
 * elements by those same indices, so all four must keep the same order. The serializer for the
 * list element comes lazily from the option class's childSerializers array.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ColorHexCodeSelectOptionSerializer implements GeneratedKSerializer {
    public static final ColorHexCodeSelectOptionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ColorHexCodeSelectOptionSerializer serializer = new ColorHexCodeSelectOptionSerializer();
        INSTANCE = serializer;
        // The trailing 3 is the element count and must equal the number of addElement calls below;
        // false marks each element as not optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.ColorHexCodeSelectOptionDto", serializer, 3);
        desc.addElement("value", false);
        desc.addElement("label", false);
        desc.addElement("hexCodes", false);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] cache = ColorHexCodeSelectOption.childSerializers;
        // Entries line up with element indices 0 to 2; only the list serializer is resolved
        // lazily, through the shared cache.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) cache[2].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ElementDecoder composite = decoder.c(desc);
        Lazy[] cache = ColorHexCodeSelectOption.childSerializers;
        boolean running = true;
        int index = 0;
        String value = null;
        String label = null;
        Object hexCodes = null;

        while (running) {
            // A return of -1 means no elements remain; elements may arrive in any order, so the
            // loop dispatches on the index it gets.
            int elementIndex = composite.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    value = composite.decodeStringElement(desc, 0);
                    // Each bit records one element that was read: reading value and hexCodes but
                    // not label leaves index at 1 | 4 = 5, and that mask is handed to the
                    // constructor.
                    index |= 1;
                    break;
                case 1:
                    label = composite.decodeStringElement(desc, 1);
                    index |= 2;
                    break;
                case 2:
                    // The list decoded earlier is passed as the previous value in case the element
                    // appears more than once.
                    hexCodes = composite.decodeSerializableElement(desc, 2, (DecodingStrategy) cache[2].getValue(), hexCodes);
                    index |= 4;
                    break;
                default:
                    // Any index other than -1, 0, 1 or 2 goes to throwUnknownField; the return
                    // only ends the method.
                    ThrowHelper.throwUnknownField(elementIndex);
                    return null;
            }
        }
        composite.endStructure(desc);
        return new ColorHexCodeSelectOption(index, value, label, (List) hexCodes);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ColorHexCodeSelectOption option = (ColorHexCodeSelectOption) value;
        SerialDescriptor desc = descriptor;
        ElementEncoder composite = encoder.c(desc);
        Lazy[] cache = ColorHexCodeSelectOption.childSerializers;

        composite.encodeStringElement(desc, 0, option.value);
        composite.encodeStringElement(desc, 1, option.label);
        // Elements are written in descriptor order, and each uses the same serializer that reads
        // it.
        composite.encodeSerializableElement(desc, 2, (EncodingStrategy) cache[2].getValue(), option.hexCodes);
        composite.endStructure(desc);
    }
}
