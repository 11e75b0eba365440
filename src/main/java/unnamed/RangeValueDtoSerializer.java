/*
 * kotlinx serialization serializer for a range filter value with two required strings and a
 * nullable long. A three-element descriptor built once in the static block is shared by every
 * call. serialize writes the elements in index order. deserialize accepts them in whatever order
 * the decoder reports and records which ones it saw in a bitmask that it hands to the DTO
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RangeValueDtoSerializer implements GeneratedKSerializer {
	public static final RangeValueDtoSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		RangeValueDtoSerializer rangeValueDtoSerializer = new RangeValueDtoSerializer();
		INSTANCE = rangeValueDtoSerializer;
		// The element count of 3 must equal the number of k calls below and the length of the
		// childSerializers array.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.filters.RangeValueDto", rangeValueDtoSerializer, 3);
		// The false flag marks each element as not optional.
		pluginGeneratedSerialDescriptor.k("placeholder", false);
		pluginGeneratedSerialDescriptor.k("queryParameterName", false);
		pluginGeneratedSerialDescriptor.k("selectedValue", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		KSerializer selectedValueSerializer = BuiltinSerializersKt.getNullable(LongSerializer2.INSTANCE);
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// Array positions must match descriptor indices: 0 is placeholder, 1 is
		// queryParameterName, and 2 is the nullable selectedValue.
		return new KSerializer[]{stringSerializer, stringSerializer, selectedValueSerializer};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		ElementDecoder c = decoder.beginStructure(serialDescriptor);
		Long l = null;
		boolean z = true;
		String str = null;
		String str2 = null;
		// Presence mask with bit 1 for index 0, bit 2 for index 1 and bit 4 for index 2. If all
		// three elements arrive, the mask is 7. If only placeholder arrives, it is 1.
		int i = 0;
		while (z) {
			// An index of -1 means the decoder has no more elements and ends the loop.
			int w = c.decodeElementIndex(serialDescriptor);
			if (w != -1) {
				if (w != 0) {
					if (w != 1) {
						if (w == 2) {
							// The previously decoded value is passed back in, which matters if the
							// same index appears twice.
							l = (Long) c.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer2.INSTANCE, l);
							i |= 4;
						} else {
							// Any index outside 0 to 2 goes to unknownFieldIndex.
							ThrowHelper.unknownFieldIndex(w);
							return null;
						}
					} else {
						str2 = c.decodeStringElement(serialDescriptor, 1);
						i |= 2;
					}
				} else {
					str = c.decodeStringElement(serialDescriptor, 0);
					i |= 1;
				}
			} else {
				z = false;
			}
		}
		// Must come after all element reads so the decoder can close the structure.
		c.endStructure(serialDescriptor);
		return new RangeValueDto(i, str, str2, l, null);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		RangeValueDto value = (RangeValueDto) obj;
		SerialDescriptor serialDescriptor = descriptor;
		ElementEncoder c = encoder.beginStructure(serialDescriptor);
		((ElementEncoder) c).encodeStringElement(serialDescriptor, 0, value.getPlaceholder());
		((ElementEncoder) c).encodeStringElement(serialDescriptor, 1, value.getQueryParameterName());
		((ElementEncoder) c).encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer2.INSTANCE, value.getSelectedValue());
		((ElementEncoder) c).endStructure(serialDescriptor);
	}
}
