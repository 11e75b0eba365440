/*
 * kotlinx.serialization serializer for RadiusSliderDto, which has ten non-optional elements:
 * label, five ints (minValue, maxValue, step, selectedValue, defaultValue), unitLabel, infoText,
 * queryParameterName and isActive. unitLabel and infoText use the hhf.x-wrapped string serializer
 * with j and y, while the others use direct calls. The static descriptor fixes the element order.
 * childSerializers, the switch in deserialize and the write sequence in serialize all rely on that
 * order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RadiusSliderDtoSerializer implements ap5 {
    public static final RadiusSliderDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RadiusSliderDtoSerializer radiusSliderDtoSerializer = new RadiusSliderDtoSerializer();
        INSTANCE = radiusSliderDtoSerializer;

        // 10 is the element count. A new field needs this count raised, plus an addElement call, a
        // child serializer, a switch case with the next bit, and a write.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.filters.RadiusSliderDto", radiusSliderDtoSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("minValue", false);
        pluginGeneratedSerialDescriptor.addElement("maxValue", false);
        pluginGeneratedSerialDescriptor.addElement("step", false);
        pluginGeneratedSerialDescriptor.addElement("selectedValue", false);
        pluginGeneratedSerialDescriptor.addElement("defaultValue", false);
        pluginGeneratedSerialDescriptor.addElement("unitLabel", false);
        pluginGeneratedSerialDescriptor.addElement("infoText", false);
        pluginGeneratedSerialDescriptor.addElement("queryParameterName", false);
        pluginGeneratedSerialDescriptor.addElement("isActive", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        nuc stringSerializer = nuc.a;
        KSerializer unitLabelSerializer = hhf.x(stringSerializer);
        KSerializer infoTextSerializer = hhf.x(stringSerializer);
        cr6 intSerializer = cr6.a;
        // Positions follow the element indexes: 0 is a string, 1 to 5 use cr6.a for the ints, 6
        // and 7 are hhf.x-wrapped, 8 is a string and 9 uses uc1.a.
        return new KSerializer[]{stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, unitLabelSerializer, infoTextSerializer, stringSerializer, uc1.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int updatedFields;
        SerialDescriptor serialDescriptor = descriptor;
        pm2 compositeDecoder = decoder.c(serialDescriptor);
        boolean isActive = false;
        String label = null;
        String unitLabel = null;
        String infoText = null;
        String queryParameterName = null;
        // An element that never arrives keeps its starting value (0, null or false), and its bit
        // stays clear in seenFields.
        int defaultValue = 0;
        int minValue = 0;
        int maxValue = 0;
        int selectedValue = 0;
        int step = 0;
        int seenFields = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.w(serialDescriptor);
            // Case k sets bit 1 << k, so label is 1, minValue 2, and so on up to isActive at 512.
            // With every element read, the mask is 1023.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    updatedFields = 1 | seenFields;
                    label = compositeDecoder.u(serialDescriptor, 0);
                    seenFields = updatedFields;
                    break;
                case 1:
                    updatedFields = seenFields | 2;
                    minValue = compositeDecoder.o(serialDescriptor, 1);
                    seenFields = updatedFields;
                    break;
                case 2:
                    updatedFields = seenFields | 4;
                    maxValue = compositeDecoder.o(serialDescriptor, 2);
                    seenFields = updatedFields;
                    break;
                case 3:
                    updatedFields = seenFields | 8;
                    step = compositeDecoder.o(serialDescriptor, 3);
                    seenFields = updatedFields;
                    break;
                case 4:
                    updatedFields = seenFields | 16;
                    selectedValue = compositeDecoder.o(serialDescriptor, 4);
                    seenFields = updatedFields;
                    break;
                case 5:
                    updatedFields = seenFields | 32;
                    defaultValue = compositeDecoder.o(serialDescriptor, 5);
                    seenFields = updatedFields;
                    break;
                case 6:
                    updatedFields = seenFields | 64;
                    // The previous unitLabel is passed back into j, and infoText is read the same
                    // way below.
                    unitLabel = (String) compositeDecoder.j(serialDescriptor, 6, nuc.a, unitLabel);
                    seenFields = updatedFields;
                    break;
                case 7:
                    updatedFields = seenFields | 128;
                    infoText = (String) compositeDecoder.j(serialDescriptor, 7, nuc.a, infoText);
                    seenFields = updatedFields;
                    break;
                case 8:
                    updatedFields = seenFields | 256;
                    queryParameterName = compositeDecoder.u(serialDescriptor, 8);
                    seenFields = updatedFields;
                    break;
                case 9:
                    // This case sets the bit before reading, while the others compute
                    // updatedFields first. The final mask is the same either way.
                    seenFields |= 512;
                    isActive = compositeDecoder.t(serialDescriptor, 9);
                    break;
                default:
                    // unknown element index
                    lud.b(index);
                    // Any index above 9 or below -1 goes to lud.b and returns before the composite
                    // decoder's a is called.
                    return null;
            }
        }
        compositeDecoder.a(serialDescriptor);
        // Constructor arguments follow element order, with the mask first.
        return new RadiusSliderDto(seenFields, label, minValue, maxValue, step, selectedValue, defaultValue, unitLabel, infoText, queryParameterName, isActive);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RadiusSliderDto radiusSliderDto = (RadiusSliderDto) obj;
        radiusSliderDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        qm2 compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.p(serialDescriptor, 0, radiusSliderDto.label);
        // j takes the index first and the descriptor last, unlike p, y and o.
        compositeEncoder.j(1, radiusSliderDto.minValue, serialDescriptor);
        compositeEncoder.j(2, radiusSliderDto.maxValue, serialDescriptor);
        compositeEncoder.j(3, radiusSliderDto.step, serialDescriptor);
        compositeEncoder.j(4, radiusSliderDto.selectedValue, serialDescriptor);
        compositeEncoder.j(5, radiusSliderDto.defaultValue, serialDescriptor);
        nuc stringSerializer = nuc.a;
        // unitLabel and infoText go through y with nuc.a, matching their hhf.x entries in
        // childSerializers.
        compositeEncoder.y(serialDescriptor, 6, stringSerializer, radiusSliderDto.unitLabel);
        compositeEncoder.y(serialDescriptor, 7, stringSerializer, radiusSliderDto.infoText);
        compositeEncoder.p(serialDescriptor, 8, radiusSliderDto.queryParameterName);
        compositeEncoder.o(serialDescriptor, 9, radiusSliderDto.isActive);
        // All ten elements are written on every call in index order, and the composite is closed
        // last.
        compositeEncoder.a(serialDescriptor);
    }
}
