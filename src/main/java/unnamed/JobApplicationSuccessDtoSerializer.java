/*
 * Converts JobApplicationSuccessDto2 to and from kotlinx.serialization formats as a one-element
 * structure whose element 0 is the widgets list. Serializing, deserializing and childSerializers()
 * all take that element's serializer from the same lazy entry in
 * JobApplicationSuccessDto2.$childSerializers. Every call uses the single descriptor built in the
 * static block.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class JobApplicationSuccessDtoSerializer implements GeneratedKSerializer {
	public static final JobApplicationSuccessDtoSerializer INSTANCE;
	private static final SerialDescriptor descriptor;
	static {
		// The instance must exist before the descriptor because the descriptor constructor takes
		// it; the trailing 1 is the element count.
		JobApplicationSuccessDtoSerializer jobApplicationSuccessDtoSerializer = new JobApplicationSuccessDtoSerializer();
		INSTANCE = jobApplicationSuccessDtoSerializer;
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.jobapplication.JobApplicationSuccessDto", jobApplicationSuccessDtoSerializer, 1);
		serialDescriptor.k("widgets", false);
		descriptor = serialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{(KSerializer) JobApplicationSuccessDto2.$childSerializers[0].getValue()};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		ElementDecoder compositeDecoder = decoder.c(desc);
		kotlin.Lazy[] childSerializers = JobApplicationSuccessDto2.$childSerializers;
		List list = null;
		boolean hasMore = true;
		int i = 0;
		while (true) {
			if (hasMore) {
				int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
				// -1 means no more elements, so the next pass ends the structure and builds the
				// result.
				if (decodeElementIndex == -1) {
					hasMore = false;
				} else if (decodeElementIndex == 0) {
					// The earlier list is passed back in, so a repeated widgets element starts
					// from the previous value. i becomes 1 once element 0 is read, stays 0 if
					// widgets never appears, and is handed to the constructor.
					list = (List) compositeDecoder.decodeSerializableElement(desc, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
					i = 1;
				} else {
					ThrowHelper.throwUnknownField(decodeElementIndex);
					return null;
				}
			} else {
				compositeDecoder.endStructure(desc);
				return new JobApplicationSuccessDto2(i, list);
			}
		}
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		JobApplicationSuccessDto2 jobApplicationSuccessDto2 = (JobApplicationSuccessDto2) obj;
		// getClass() makes a null argument fail before anything is encoded.
		jobApplicationSuccessDto2.getClass();
		SerialDescriptor desc = descriptor;
		ElementEncoder compositeEncoder = encoder.c(desc);
		compositeEncoder.encodeSerializableElement(desc, 0, (SerializationStrategy) JobApplicationSuccessDto2.$childSerializers[0].getValue(), jobApplicationSuccessDto2.widgets);
		compositeEncoder.endStructure(desc);
	}
}
