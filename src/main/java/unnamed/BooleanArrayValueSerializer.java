/*
 * Serializes and deserializes a BooleanArrayValue as a structure with one field, "value", which
 * holds a boolean array handled by BooleanArraySerializer. The static block builds the singleton
 * and its descriptor once. serialize and deserialize both open a structure on that descriptor,
 * handle element 0 and then close it, so the descriptor's element order must match the index used
 * in both methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BooleanArrayValueSerializer implements GeneratedKSerializer {

	public static final BooleanArrayValueSerializer INSTANCE;

	private static final SerialDescriptor descriptor;

	static {
		BooleanArrayValueSerializer booleanArrayValueSerializer = new BooleanArrayValueSerializer();
		INSTANCE = booleanArrayValueSerializer;
		PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
			"androidx.savedstate.serialization.serializers.BooleanArrayValue",
			booleanArrayValueSerializer, 1);
		// Element 0 is registered as required. deserialize reports whether it was read by passing
		// 1 or 0 as the first constructor argument.
		serialDesc.addElement("value", false);
		descriptor = serialDesc;
	}

	@Override
	public KSerializer<?>[] childSerializers() {
		return new KSerializer[]{BooleanArraySerializer.INSTANCE};
	}

	@Override
	public KSerializer<?>[] typeParametersSerializers() {
		return ViewUtils2.EMPTY_SERIALIZERS;
	}

	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor2 = descriptor;
		ElementDecoder compositeDecoder = decoder.beginStructure(descriptor2);
		boolean z = true;
		// z2 ends as a seen-mask. It is 1 if element 0 was decoded at least once and 0 otherwise.
		int z2 = 0;
		int i = 0;
		boolean[] booleanData = null;
		while (z) {
			int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
			// An index of -1 means the decoder has no more elements. Any index other than 0 is
			// unknown to this descriptor and goes to throwUnknownField.
			if (elementIndex != -1) {
				if (elementIndex != 0) {
					ThrowHelper.throwUnknownField(elementIndex);
					return null;
				}
				// The previous array is passed back, so a repeated "value" element is decoded with
				// the earlier result as its old value.
				booleanData = (boolean[]) compositeDecoder.decodeSerializableElement(descriptor2, 0, BooleanArraySerializer.INSTANCE, booleanData);
				i = 1;
			} else {
				i = z2;
				z = false;
			}
			z2 = i;
		}
		compositeDecoder.endStructure(descriptor2);
		return new BooleanArrayValue(z2, booleanData);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object obj) {
		BooleanArrayValue patternValue = (BooleanArrayValue) obj;
		patternValue.getClass();
		SerialDescriptor descriptor2 = descriptor;
		ElementEncoder compositeEncoder = encoder.beginStructure(descriptor2);
		compositeEncoder.encodeSerializableElement(descriptor2, 0, BooleanArraySerializer.INSTANCE, patternValue.getValue());
		compositeEncoder.endStructure(descriptor2);
	}
}
