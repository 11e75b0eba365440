/*
 * KSerializer that, by kind, either wraps a MutableStateFlow around a value serializer (kind 0) or
 * encodes an Android SparseArray as parallel key and value lists (kind 1). The constructor picks
 * the inner serializer and descriptor once. serialize and deserialize switch on the same kind to
 * convert between the outer type and what the inner serializer handles.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SwitchingSerializer
		implements KSerializer {

	public SwitchingSerializer(KSerializer valueSerializer, int kind) {
		this.kind = kind;
		switch (kind) {
			case 1:
				// The payload serializer for the element type becomes both the inner serializer
				// and the source of the descriptor.
				this.descriptor = (this.serializer = SparseArrayPayload.Companion.serializer(valueSerializer)).getDescriptor();
				return;
			default: {
				this.serializer = valueSerializer;
				DescriptorKind valueKind = valueSerializer.getDescriptor().d();
				// The state-flow descriptor reuses the value's kind when it is a SizeMode2, and
				// otherwise wraps the value's descriptor.
				this.descriptor = valueKind instanceof SizeMode2
						? CutoutBase.primitiveDescriptor("kotlinx.coroutines.flow.MutableStateFlow", (SizeMode2) valueKind)
						: CutoutBase.wrappedDescriptor("kotlinx.coroutines.flow.MutableStateFlow", valueSerializer.getDescriptor());
				return;
			}
		}
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		switch (this.kind) {
			case 0: {
				StateValueHolder holder = (StateValueHolder) value;
				// Only the flow's current value is encoded.
				encoder.l((EncodingStrategy) this.serializer, ((kotlinx.coroutines.flow.g0) holder).getValue());
				return;
			}
			default: {
				SparseArray array = (SparseArray) value;
				int size = array.size();
				// Keys come out in SparseArray index order, which is ascending; e.g. {7:"b",
				// 3:"a"} gives keys [3, 7] and values ["a", "b"].
				ArrayList keys = new ArrayList<>(size);
				for (int i = 0; i < size; i++) {
					keys.add(Integer.valueOf(array.keyAt(i)));
				}
				int valueCount = array.size();
				ArrayList values = new ArrayList<>(valueCount);
				for (int i = 0; i < valueCount; i++) {
					values.add(array.valueAt(i));
				}
				SparseArrayPayload payload = new SparseArrayPayload<>(keys, values);
				encoder.l((EncodingStrategy) this.serializer, payload);
				return;
			}
		}
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		switch (this.kind) {
			case 0:
				return BitmapTransformUtils.newStateFlow(decoder.p((DecodingStrategy) this.serializer));
			default: {
				SparseArrayPayload payload = (SparseArrayPayload) decoder.p((DecodingStrategy) this.serializer);
				List keys = payload.keys;
				int size = keys.size();
				List values = payload.values;
				SparseArray array;
				// A payload whose two lists differ in length is rejected instead of being paired
				// up.
				if (size == values.size()) {
					array = new SparseArray<>(keys.size());
					int count = keys.size();
					for (int i = 0; i < count; i++) {
						// append fits here because keys arrive in the ascending order that
						// serialize wrote them.
						array.append(((Number) keys.get(i)).intValue(), values.get(i));
					}
				} else {
					ThrowHelper.fail("Failed requirement.");
					array = null;
				}
				return array;
			}
		}
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return this.descriptor;
	}

	public final int kind;
	public final KSerializer serializer;
	public final SerialDescriptor descriptor;
}
