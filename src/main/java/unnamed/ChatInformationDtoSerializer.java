/*
 * Serializes and deserializes ChatInformationDto as a three-element structure: heading and
 * partnerName as strings, partnerUuid as a nullable string. The static block builds one shared
 * instance and descriptor whose element order fixes indexes 0, 1 and 2. childSerializers,
 * deserialize and serialize all rely on those indexes. Decoding records which elements were
 * present in a bit mask that goes to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChatInformationDtoSerializer implements GeneratedKSerializer {
	public static final ChatInformationDtoSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		ChatInformationDtoSerializer chatInformationDtoSerializer = new ChatInformationDtoSerializer();
		INSTANCE = chatInformationDtoSerializer;
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.mytransactions.ChatInformationDto", chatInformationDtoSerializer, 3);
		pluginGeneratedSerialDescriptor.k("heading", false);
		pluginGeneratedSerialDescriptor.k("partnerName", false);
		pluginGeneratedSerialDescriptor.k("partnerUuid", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// One serializer instance serves all three slots; only the third is wrapped as nullable,
		// matching index 2.
		StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
		return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		ElementDecoder elementDecoder = decoder.c(serialDescriptor);
		String heading = null;
		String partnerName = null;
		String partnerUuid = null;
		// Bit 1 marks heading, 2 partnerName and 4 partnerUuid, so a payload with only heading and
		// partnerUuid yields 5.
		int mask = 0;
		boolean reading = true;
		while (reading) {
			// Elements may arrive in any order; -1 means there are no more elements and ends the
			// loop.
			int index = elementDecoder.decodeElementIndex(serialDescriptor);
			if (index == -1) {
				reading = false;
			} else if (index == 0) {
				heading = elementDecoder.decodeStringElement(serialDescriptor, 0);
				mask |= 1;
			} else if (index == 1) {
				partnerName = elementDecoder.decodeStringElement(serialDescriptor, 1);
				mask |= 2;
			} else {
				// Any index past 2 goes to ThrowHelper.throwUnknownField, and null is returned if
				// that call comes back.
				if (index != 2) {
					ThrowHelper.throwUnknownField(index);
					return null;
				}
				// The current partnerUuid is passed in as the previous value for this element.
				partnerUuid = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, partnerUuid);
				mask |= 4;
			}
		}
		elementDecoder.endStructure(serialDescriptor);
		return new ChatInformationDto(heading, partnerName, partnerUuid, mask);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		ChatInformationDto value = (ChatInformationDto) obj;
		SerialDescriptor serialDescriptor = descriptor;
		ElementEncoder elementEncoder = encoder.c(serialDescriptor);
		// All three elements are written on every call, in index order, including a null
		// partnerUuid.
		elementEncoder.encodeStringElement(serialDescriptor, 0, value.heading);
		elementEncoder.encodeStringElement(serialDescriptor, 1, value.partnerName);
		elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, value.partnerUuid);
		elementEncoder.endStructure(serialDescriptor);
	}
}
