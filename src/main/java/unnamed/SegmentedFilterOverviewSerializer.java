/*
 * Serializes SegmentedFilterOverviewDto with a three-element descriptor: filterOverviewType,
 * selectedIndex and overview. deserialize reads elements in whatever order the decoder yields them
 * and records each one seen in a bitmask, which it passes to the DTO constructor. serialize writes
 * all three in index order. Each side opens a composite with c on the descriptor, and the
 * composite is closed with a only after every element has been handled.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SegmentedFilterOverviewSerializer implements ap5 {
	public static final SegmentedFilterOverviewSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		SegmentedFilterOverviewSerializer segmentedFilterOverviewSerializer = new SegmentedFilterOverviewSerializer();
		INSTANCE = segmentedFilterOverviewSerializer;
		// Declares 3 elements, and the names added below take indices 0, 1 and 2, which serialize
		// and deserialize both use.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SegmentedFilterOverview", segmentedFilterOverviewSerializer, 3);
		pluginGeneratedSerialDescriptor.k("filterOverviewType", false);
		pluginGeneratedSerialDescriptor.k("selectedIndex", false);
		pluginGeneratedSerialDescriptor.k("overview", false);
		pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(7));
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Array order follows the element indices: the entry for filterOverviewType, the entry for
		// selectedIndex, then the DTO's third lazy child serializer wrapped by hhf.x.
		return new KSerializer[]{nuc.a, cr6.a, hhf.x((KSerializer) SegmentedFilterOverviewDto.childSerializers[2].getValue())};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		pm2 elementDecoder = decoder.c(serialDescriptor);
		Lazy[] childSerializers = SegmentedFilterOverviewDto.childSerializers;
		String filterOverviewType = null;
		CategoryFilterOverview categoryFilterOverview = null;
		boolean running = true;
		// Bit values are 1 for index 0, 2 for index 1 and 4 for index 2. Example: input holding
		// only filterOverviewType and overview leaves the mask at 5.
		int seenMask = 0;
		int selectedIndex = 0;
		while(running) {
			// The decoder returns the next element index, and -1 ends the loop.
			int index = elementDecoder.w(serialDescriptor);
			if(index == -1) {
				running = false;
			} else if(index == 0) {
				filterOverviewType = elementDecoder.u(serialDescriptor, 0);
				seenMask |= 1;
			} else if(index == 1) {
				selectedIndex = elementDecoder.o(serialDescriptor, 1);
				seenMask |= 2;
			} else {
				if(index != 2) {
					// Any index other than -1, 0, 1 or 2 goes to throwUnknownField, and the null
					// return is reached only if that call returns.
					ThrowHelper.throwUnknownField(index);
					return null;
				}
				// The earlier categoryFilterOverview is passed back in, so a repeated index 2
				// hands the previous value to the decoding call.
				categoryFilterOverview = (CategoryFilterOverview) elementDecoder.j(serialDescriptor, 2, (yo3) childSerializers[2].getValue(), categoryFilterOverview);
				seenMask |= 4;
			}
		}
		// The composite is closed after the loop and before the DTO is built.
		elementDecoder.a(serialDescriptor);
		// An element that never arrived keeps its starting value, null for the string and the
		// overview or 0 for selectedIndex, and its bit stays unset in the mask.
		return new SegmentedFilterOverviewDto(seenMask, filterOverviewType, selectedIndex, categoryFilterOverview);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		SegmentedFilterOverviewDto segmentedFilterOverviewDto = (SegmentedFilterOverviewDto) obj;
		segmentedFilterOverviewDto.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		qm2 elementEncoder = encoder.c(serialDescriptor);
		Lazy[] childSerializers = SegmentedFilterOverviewDto.childSerializers;
		// All three elements are written on every call, in index order 0, 1, 2.
		elementEncoder.p(serialDescriptor, 0, segmentedFilterOverviewDto.filterOverviewType);
		elementEncoder.j(1, segmentedFilterOverviewDto.selectedIndex, serialDescriptor);
		elementEncoder.y(serialDescriptor, 2, (s3c) childSerializers[2].getValue(), segmentedFilterOverviewDto.overview);
		elementEncoder.a(serialDescriptor);
	}
}
