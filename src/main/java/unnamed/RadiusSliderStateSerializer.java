/*
 * Converts the radius slider filter state to and from kotlinx.serialization's element format,
 * through one shared instance and a descriptor of eleven named elements. Deserialize reads
 * elements in any order. It keeps primitives at zero or false and strings at null until they are
 * seen, then hands a presence mask to the model constructor. Serialize delegates to the model's
 * own write$Self method instead of writing each element here.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RadiusSliderStateSerializer implements GeneratedKSerializer {
    /**
     * Declared before the static block, so the instance already exists when the descriptor
     * constructor receives it.
     */
    public static final RadiusSliderStateSerializer INSTANCE = new RadiusSliderStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.RadiusSliderState", INSTANCE, 11);
        // The order of names fixes the element indices 0 to 10 used by childSerializers and
        // deserialize.
        pluginGeneratedSerialDescriptor.k("label", false);
        pluginGeneratedSerialDescriptor.k("minValue", false);
        pluginGeneratedSerialDescriptor.k("maxValue", false);
        pluginGeneratedSerialDescriptor.k("step", false);
        pluginGeneratedSerialDescriptor.k("sliderSteps", false);
        pluginGeneratedSerialDescriptor.k("selectedValue", false);
        pluginGeneratedSerialDescriptor.k("defaultValue", false);
        pluginGeneratedSerialDescriptor.k("unitLabel", false);
        pluginGeneratedSerialDescriptor.k("infoText", false);
        pluginGeneratedSerialDescriptor.k("queryParameterName", false);
        pluginGeneratedSerialDescriptor.k("isActive", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        nuc stringSerializer = nuc.a;
        // Slot types follow deserialize. Indices 1, 2 and 5 are read as floats, and 3, 4 and 6 as
        // ints. Indices 7 and 8 are the two nullable strings, and 10 is the boolean.
        return new KSerializer[]{stringSerializer, x45.a, x45.a, cr6.a, cr6.a, x45.a, cr6.a, hhf.x(stringSerializer), hhf.x(stringSerializer), stringSerializer, uc1.a};
    }

    @Override
    public RadiusSliderState deserialize(Decoder compositeDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = compositeDecoder.c(serialDescriptor);
        boolean z = true;
        String label = null;
        String unitLabel = null;
        String infoText = null;
        String queryParameterName = null;
        float minValue = 0.0f;
        float maxValue = 0.0f;
        float selectedValue = 0.0f;
        // Presence mask: element n sets bit n. A payload with every element gives 2047, and one
        // with only label and isActive gives 1 | 1024 = 1025.
        int i = 0;
        int step = 0;
        int sliderSteps = 0;
        int defaultValue = 0;
        boolean isActive = false;
        while (z) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 ends the loop, and elements can arrive in any order.
                case -1:
                    z = false;
                    break;
                case 0:
                    label = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    minValue = elementDecoder.decodeFloatElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    maxValue = elementDecoder.decodeFloatElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    step = elementDecoder.decodeIntElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    sliderSteps = elementDecoder.decodeIntElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    selectedValue = elementDecoder.decodeFloatElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    defaultValue = elementDecoder.decodeIntElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    // unitLabel and infoText use the nullable path, so null is a valid decoded
                    // value for them.
                    unitLabel = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 7, nuc.a, unitLabel);
                    i |= 128;
                    break;
                case 8:
                    infoText = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 8, nuc.a, infoText);
                    i |= 256;
                    break;
                case 9:
                    queryParameterName = elementDecoder.decodeStringElement(serialDescriptor, 9);
                    i |= 512;
                    break;
                case 10:
                    isActive = elementDecoder.decodeBooleanElement(serialDescriptor, 10);
                    i |= 1024;
                    break;
                // An index outside 0 to 10 is reported through DecodingErrors.unknownIndex, and
                // null is returned without ending the structure.
                default:
                    DecodingErrors.unknownIndex(index);
                    return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // Absent elements reach the constructor as 0, false or null; the mask records which values
        // were really present.
        return new RadiusSliderState(i, label, minValue, maxValue, step, sliderSteps, selectedValue, defaultValue, unitLabel, infoText, queryParameterName, isActive, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RadiusSliderState radiusSliderState = (RadiusSliderState) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        // The model writes its own elements, and endStructure runs after it.
        RadiusSliderState.write$Self$search_list_new(radiusSliderState, elementEncoder, serialDescriptor);
        elementEncoder.endStructure(serialDescriptor);
    }
}
