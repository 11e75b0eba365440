/*
 * Converts the product-variations action DTO to and from kotlinx.serialization's structured form.
 * One shared descriptor lists four elements in a fixed index order: title, products, footerText
 * and taggingData. childSerializers, deserialize and serialize all depend on that order. The
 * products serializer is read lazily from the DTO class's serializers array. Decoding accepts
 * fields in whatever order the decoder reports them, then hands the values and a bitmask of the
 * indices it read to the DTO constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionPresentProductVariationsActionDtoSerializer implements GeneratedKSerializer {
	public static final AdInsertionPresentProductVariationsActionDtoSerializer INSTANCE = new AdInsertionPresentProductVariationsActionDtoSerializer();
	/**
	 * Built once in the static block. Its element names and positions must match the indices used
	 * in deserialize and serialize.
	 */
	private static final SerialDescriptor descriptor;
	static {
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionComponentDto.AdInsertionProductVariationRowDto.AdInsertionPresentProductVariationsActionDto", AdInsertionPresentProductVariationsActionDtoSerializer.INSTANCE, 4);
		// The false argument marks each element as not optional in the descriptor.
		serialDescriptor.addElement("title", false);
		serialDescriptor.addElement("products", false);
		serialDescriptor.addElement("footerText", false);
		serialDescriptor.addElement("taggingData", false);
		descriptor = serialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Slot 1 of the DTO's lazy array supplies the serializer for the products list, and it is
		// the only slot read here.
		Lazy[] serializers = AdInsertionPresentProductVariationsActionDto.serializers;
		KSerializer[] childSerializers = new KSerializer[4];
		childSerializers[0] = StringSerializer.INSTANCE;
		childSerializers[1] = ((KSerializer)serializers[1].getValue());
		// Elements 2 and 3 may hold null, so their serializers are wrapped with getNullable.
		childSerializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
		childSerializers[3] = BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE);
		return childSerializers;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = AdInsertionPresentProductVariationsActionDtoSerializer.descriptor;
		StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
		Lazy[] serializers = AdInsertionPresentProductVariationsActionDto.serializers;
		int reading = 1;
		// Each decoded index sets its own bit (1, 2, 4 or 8). For input holding only title and
		// products, the mask ends as 1 | 2 = 3.
		int seenMask = 0;
		String title = null;
		List products = null;
		String footerText = null;
		TaggingDataDto taggingData = null;
		// The loop runs until decodeElementIndex returns -1, so fields may arrive in any order,
		// and a repeated index overwrites the value read earlier.
		while(reading != 0) {
			int index = structureDecoder.decodeElementIndex(serialDescriptor);
			switch(index) {
				case 0: {
					title = structureDecoder.decodeStringElement(serialDescriptor, 0);
					seenMask |= 1;
					break;
				}
				case 1: {
					// The products decoded so far are passed as the previous value, which the
					// decoder may use if the key appears again.
					products = (List)structureDecoder.decodeSerializableElement(serialDescriptor, 1, ((DeserializationStrategy)serializers[1].getValue()), products);
					seenMask |= 2;
					break;
				}
				case 2: {
					footerText = (String)structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, footerText);
					seenMask |= 4;
					break;
				}
				case 3: {
					taggingData = (TaggingDataDto)structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, TaggingDataDtoSerializer.INSTANCE, taggingData);
					seenMask |= 8;
					break;
				}
				case -1: {
					reading = 0;
					break;
				}
				default: {
					SerializerErrors.unknownField(index);
					return null;
				}
			}
		}
		structureDecoder.endStructure(serialDescriptor);
		return new AdInsertionPresentProductVariationsActionDto(seenMask, title, products, footerText, taggingData);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return AdInsertionPresentProductVariationsActionDtoSerializer.descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		AdInsertionPresentProductVariationsActionDto dto = (AdInsertionPresentProductVariationsActionDto)value;
		SerialDescriptor serialDescriptor = AdInsertionPresentProductVariationsActionDtoSerializer.descriptor;
		StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
		Lazy[] serializers = AdInsertionPresentProductVariationsActionDto.serializers;
		// All four elements are written in index order. footerText and taggingData go through the
		// nullable encoder, so null values are accepted there.
		structureEncoder.encodeStringElement(serialDescriptor, 0, dto.title);
		structureEncoder.encodeSerializableElement(serialDescriptor, 1, ((SerializationStrategy)serializers[1].getValue()), dto.products);
		structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, dto.footerText);
		structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, TaggingDataDtoSerializer.INSTANCE, dto.taggingData);
		structureEncoder.endStructure(serialDescriptor);
	}
}
