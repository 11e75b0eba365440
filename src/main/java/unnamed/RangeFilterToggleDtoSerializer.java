/*
 * kotlinx.serialization serializer for RangeFilterToggleDto with four elements in a fixed index
 * order: label as a string, isSelected as a boolean, and fromValue and toValue as nullable longs.
 * The descriptor, childSerializers, deserialize and serialize all rely on that order and have to
 * change together. INSTANCE is the one shared serializer and is also handed to the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RangeFilterToggleDtoSerializer implements GeneratedKSerializer {
    public static final RangeFilterToggleDtoSerializer INSTANCE = new RangeFilterToggleDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.filters.RangeFilterToggleDto", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("isSelected", false);
        // All four are added as not optional; the range bounds get their nullability from their
        // serializers.
        pluginGeneratedSerialDescriptor.addElement("fromValue", false);
        pluginGeneratedSerialDescriptor.addElement("toValue", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer2 longSerializer2 = LongSerializer2.INSTANCE;
        // getNullable wraps LongSerializer2, so indices 2 and 3 accept null values.
        KSerializer fromSerializer = BuiltinSerializersKt.getNullable(longSerializer2);
        KSerializer toSerializer = BuiltinSerializersKt.getNullable(longSerializer2);
        return new KSerializer[]{StringSerializer.instance, BooleanSerializer.instance, fromSerializer, toSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Long value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // i gets one bit per element read: 1 for label, 2 for isSelected, 4 for fromValue and 8
        // for toValue; label plus toValue gives 9, and all four give 15.
        int i = 0;
        String label = null;
        // Elements that never arrive keep these defaults: null, false, null and null.
        boolean isSelected = false;
        Long fromValue = null;
        Long toValue = null;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; elements may come in any order, and each index picks its own
            // branch.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // Unknown indices go to ThrowHelper.throwUnknownField, and the
                                // method returns null after it.
                                ThrowHelper.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            // The toValue read so far is passed as the previous value, and
                            // fromValue below works the same way.
                            value = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer2.INSTANCE, toValue);
                            i |= 8;
                            toValue = value;
                        } else {
                            value = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer2.INSTANCE, fromValue);
                            i |= 4;
                            fromValue = value;
                        }
                    } else {
                        isSelected = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    label = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor with the decoded values.
        return new RangeFilterToggleDto(i, label, isSelected, fromValue, toValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RangeFilterToggleDto rangeFilterToggleDto = (RangeFilterToggleDto) obj;
        // getClass makes a null argument fail with a NullPointerException before encoding starts.
        rangeFilterToggleDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, rangeFilterToggleDto.label);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, rangeFilterToggleDto.isSelected);
        LongSerializer2 longSerializer2 = LongSerializer2.INSTANCE;
        // Null bounds are written through the nullable element encoding instead of being skipped.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, longSerializer2, rangeFilterToggleDto.fromValue);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, longSerializer2, rangeFilterToggleDto.toValue);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
