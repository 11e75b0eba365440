/*
 * Serializes and deserializes MotorModelDto as a structure of id, name and isOther. id and name
 * are required strings, and isOther is an optional boolean. Decoding reads elements in whatever
 * order the decoder reports them and passes a seen-mask to the DTO constructor. Encoding writes
 * isOther only when it is true or when the encoder asks for default values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MotorModelDtoSerializer implements GeneratedKSerializer {

	public static final MotorModelDtoSerializer INSTANCE;

	private static final SerialDescriptor descriptor;

	static {
		MotorModelDtoSerializer motorModelDtoSerializer = new MotorModelDtoSerializer();
		INSTANCE = motorModelDtoSerializer;
		PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
			"at.syrodor.dto.aza.AdInsertionComponentDto.AdInsertionMotorMakeModelSelectDto.MotorModelDto",
			motorModelDtoSerializer, 3);
		serialDesc.addElement("id", false);
		serialDesc.addElement("name", false);
		// isOther is registered as optional, so it may be missing from the input. On output it is
		// skipped when false unless defaults are requested.
		serialDesc.addElement("isOther", true);
		descriptor = serialDesc;
	}

	@Override
	public KSerializer<?>[] childSerializers() {
		return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
	}

	@Override
	public Object deserialize(Decoder decoder) {
		String str = null;
		SerialDescriptor descriptor2 = descriptor;
		ElementDecoder compositeDecoder = decoder.beginStructure(descriptor2);
		boolean z = true;
		// Seen-mask bits are 1 for id, 2 for name and 4 for isOther. Input with only id and name
		// gives 3, and isOther stays false.
		int i = 0;
		String str2 = null;
		boolean z2 = false;
		while (z) {
			int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
			if (elementIndex == -1) {
				z = false;
			} else if (elementIndex == 0) {
				str2 = compositeDecoder.decodeStringElement(descriptor2, 0);
				i |= 1;
			} else if (elementIndex == 1) {
				str = compositeDecoder.decodeStringElement(descriptor2, 1);
				i |= 2;
			} else if (elementIndex == 2) {
				z2 = compositeDecoder.decodeBooleanElement(descriptor2, 2);
				i |= 4;
			} else {
				ThrowHelper.throwUnknownField(elementIndex);
				return null;
			}
		}
		compositeDecoder.endStructure(descriptor2);
		// The arguments are passed as mask, id, isOther, name, which is not the descriptor order.
		return new MotorModelDto(i, str2, z2, str);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object obj) {
		MotorModelDto patternValue = (MotorModelDto) obj;
		patternValue.getClass();
		SerialDescriptor descriptor2 = descriptor;
		ElementEncoder compositeEncoder = encoder.beginStructure(descriptor2);
		String str = patternValue.id;
		boolean z = patternValue.isOther;
		compositeEncoder.encodeStringElement(descriptor2, 0, str);
		compositeEncoder.encodeStringElement(descriptor2, 1, patternValue.name);
		// shouldEncodeElementDefault decides whether a default false is still written. When
		// isOther is true, the element is always written.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor2) || z) {
			compositeEncoder.encodeBooleanElement(descriptor2, 2, z);
		}
		compositeEncoder.endStructure(descriptor2);
	}
}
