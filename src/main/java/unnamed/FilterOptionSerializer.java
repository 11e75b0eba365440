/*
 * Serialises a filter overview state with three fields (title, selected-options label, reset
 * button) through kotlinx.serialization. The descriptor is built once in the static block and
 * lists all three elements as non-optional. deserialize reads elements by index until the decoder
 * signals the end, records each one seen as a bit, and passes that mask with the values to
 * FilterOverview. serialize hands the fields to FilterOverview's own write$Self method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterOptionSerializer implements GeneratedKSerializer {
	public static final FilterOptionSerializer INSTANCE = new FilterOptionSerializer();
	private static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SearchableMultiSelectFilterOverviewState", INSTANCE, 3);
		generatedDescriptor.addElement("title", false);
		generatedDescriptor.addElement("selectedOptionsLabel", false);
		generatedDescriptor.addElement("resetButton", false);
		descriptor = generatedDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ResetButtonSerializer.INSTANCE)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		ElementDecoder dec = decoder.c(desc);
		boolean isReading = true;
		int i = 0;
		String title = null;
		String selectedOptionsLabel = null;
		SimpleActionState resetButton = null;

		// Elements may arrive in any order; decodeElementIndex returns −1 once the structure is
		// exhausted.
		while (isReading) {
			int index = dec.decodeElementIndex(desc);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index == 2) {
							resetButton = (SimpleActionState) dec.decodeNullableSerializableElement(desc, 2, ResetButtonSerializer.INSTANCE, resetButton);
							// The bits are 1 for title, 2 for label and 4 for reset button, so
							// reading all three gives a mask of 7.
							i |= 4;
						} else {
							// An index outside 0–2 goes to ThrowHelper.unknownField; the null
							// return is reached only if that call does not throw.
							ThrowHelper.unknownField(index);
							return null;
						}
					} else {
						selectedOptionsLabel = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, selectedOptionsLabel);
						i |= 2;
					}
				} else {
					title = dec.decodeStringElement(desc, 0);
					i |= 1;
				}
			} else {
				isReading = false;
			}
		}
		dec.endStructure(desc);
		return new FilterOverview(i, title, selectedOptionsLabel, resetButton, null);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		FilterOverview overview = (FilterOverview) value;
		overview.getClass();
		SerialDescriptor desc = descriptor;
		ElementEncoder elementEncoder = encoder.c(desc);
		FilterOverview.write$Self$search_list_new(overview, elementEncoder, desc);
		elementEncoder.endStructure(desc);
	}
}
