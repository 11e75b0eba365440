/*
 * kotlinx.serialization serializer that stores an android.util.SizeF as a whole into a Bundle,
 * under the key held by the encoder or decoder. Only the Bundle-backed encoder and decoder are
 * supported; any other kind goes to SharedFunctions.throwIllegalArgumentFor with a message naming
 * the descriptor.
 */
package unnamed;

import android.os.Bundle;
import android.util.SizeF;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SizeFSerializer implements KSerializer {

	public static final SizeFSerializer INSTANCE = new SizeFSerializer();

	public static final SerialDescriptorImpl descriptor;

	static {
		// The descriptor has no child elements, since the value is stored whole.
		descriptor = CutoutBase.buildDescriptor("android.util.SizeF", new SerialDescriptor[0]);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		if(decoder instanceof BundleDecoder) {
			BundleDecoder bundleDecoder = (BundleDecoder) decoder;
			Bundle bundle = bundleDecoder.bundle;
			bundle.getClass();
			String key = bundleDecoder.key;
			key.getClass();
			SizeF size = bundle.getSizeF(key);
			// An absent or null entry is reported as a missing key.
			if(size == null) {
				BundleErrors.missingKey(key);
				throw null;
			}
			return size;
		}
		SharedFunctions.throwIllegalArgumentFor(EventSender.unsupportedDecoderMessage(descriptor.serialName, decoder));
		return null;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		SizeF size = (SizeF) value;
		// A null value throws NullPointerException before anything is written to the bundle.
		size.getClass();
		if(encoder instanceof BundleEncoder) {
			BundleEncoder bundleEncoder = (BundleEncoder) encoder;
			Bundle bundle = bundleEncoder.bundle;
			String key = bundleEncoder.key;
			key.getClass();
			bundle.putSizeF(key, size);
			return;
		}
		SharedFunctions.throwIllegalArgumentFor(EventSender.unsupportedEncoderMessage(descriptor.serialName, encoder));
	}
}
