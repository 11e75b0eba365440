/*
 * Serializes and deserializes BoughtListResponseDto as a four-field structure with items,
 * pagination, filters and contextLinks at indices 0 to 3. The two list fields take their
 * serializers from the lazily created array BoughtListResponseDto.serializers, using slots 0 and
 * 3. Pagination and filters use fixed singleton serializers. childSerializers, deserialize and
 * serialize all read the same slots, so the array layout and the descriptor indices must stay
 * aligned. Decoding collects fields in any order and passes a bit mask of the fields it saw to the
 * DTO constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BoughtListResponseSerializer implements GeneratedKSerializer {

	public static final BoughtListResponseSerializer INSTANCE;

	private static final SerialDescriptor descriptor;

	static {
		BoughtListResponseSerializer boughtListResponseSerializer = new BoughtListResponseSerializer();
		INSTANCE = boughtListResponseSerializer;
		PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
			"at.syrodor.dto.mytransactions.BoughtListResponseDto",
			boughtListResponseSerializer, 4);
		// All four elements are registered as required, and serialize writes every one of them
		// unconditionally.
		serialDesc.addElement("items", false);
		serialDesc.addElement("pagination", false);
		serialDesc.addElement("filters", false);
		serialDesc.addElement("contextLinks", false);
		descriptor = serialDesc;
	}

	@Override
	public KSerializer<?>[] childSerializers() {
		// Calling getValue forces the lazy list serializers to be created. Slots 1 and 2 of the
		// array are not read here.
		kotlin.Lazy[] lazySerializers = BoughtListResponseDto.serializers;
		return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), PaginationDtoSerializer.INSTANCE, FiltersDtoSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue()};
	}

	@Override
	public Object deserialize(Decoder decoder) {
		FilterList filterList = null;
		PaginationDto paginationDto = null;
		SerialDescriptor descriptor2 = descriptor;
		ElementDecoder compositeDecoder = decoder.beginStructure(descriptor2);
		kotlin.Lazy[] lazySerializers = BoughtListResponseDto.serializers;
		boolean z = true;
		// This is the seen-mask: bit 0 is items, bit 1 pagination, bit 2 filters and bit 3
		// contextLinks. For example, input containing only items and filters yields 1 | 4 = 5.
		int i2 = 0;
		List list = null;
		List list2 = null;
		while (z) {
			int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
			// An index of -1 ends decoding. Indices outside 0 to 3 are rejected through
			// throwUnknownField.
			if (elementIndex == -1) {
				z = false;
			} else if (elementIndex == 0) {
				// The current value is passed back, so a repeated element is decoded against the
				// value read before it.
				list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, (ReadStrategy) lazySerializers[0].getValue(), list);
				i2 |= 1;
			} else if (elementIndex == 1) {
				paginationDto = (PaginationDto) compositeDecoder.decodeSerializableElement(descriptor2, 1, PaginationDtoSerializer.INSTANCE, paginationDto);
				i2 |= 2;
			} else if (elementIndex == 2) {
				filterList = (FilterList) compositeDecoder.decodeSerializableElement(descriptor2, 2, FiltersDtoSerializer.INSTANCE, filterList);
				i2 |= 4;
			} else if (elementIndex == 3) {
				list2 = (List) compositeDecoder.decodeSerializableElement(descriptor2, 3, (ReadStrategy) lazySerializers[3].getValue(), list2);
				i2 |= 8;
			} else {
				ThrowHelper.throwUnknownField(elementIndex);
				return null;
			}
		}
		compositeDecoder.endStructure(descriptor2);
		// The mask is passed along with the fields in the order items, pagination, filters,
		// contextLinks. Any field that was never seen is still null.
		return new BoughtListResponseDto(i2, list, paginationDto, filterList, list2);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object obj) {
		BoughtListResponseDto patternValue = (BoughtListResponseDto) obj;
		patternValue.getClass();
		SerialDescriptor descriptor2 = descriptor;
		ElementEncoder compositeEncoder = encoder.beginStructure(descriptor2);
		kotlin.Lazy[] lazySerializers = BoughtListResponseDto.serializers;
		compositeEncoder.encodeSerializableElement(descriptor2, 0, (WriteStrategy) lazySerializers[0].getValue(), patternValue.items);
		compositeEncoder.encodeSerializableElement(descriptor2, 1, PaginationDtoSerializer.INSTANCE, patternValue.pagination);
		compositeEncoder.encodeSerializableElement(descriptor2, 2, FiltersDtoSerializer.INSTANCE, patternValue.filters);
		compositeEncoder.encodeSerializableElement(descriptor2, 3, (WriteStrategy) lazySerializers[3].getValue(), patternValue.contextLinks);
		compositeEncoder.endStructure(descriptor2);
	}
}
