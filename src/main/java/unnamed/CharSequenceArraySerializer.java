/*
 * Decodes a CharSequence array for kotlinx.serialization by reading it directly from the Bundle
 * and key held by a BundleDecoder.
 */
package unnamed;

import android.os.Bundle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class CharSequenceArraySerializer implements KSerializer {
    public static final SimpleDescriptor descriptor = DescriptorFactory.create("kotlin.Array<kotlin.CharSequence>", new SerialDescriptor[0]);

    public static CharSequence[] decodeArray(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            CharSequence[] charSequenceArray = bundle.getCharSequenceArray(key);
            // A missing key, or a key whose value is not a CharSequence array, gives null here and
            // is reported through BundleKeyErrors.missing.
            if (charSequenceArray == null) {
                BundleKeyErrors.missing(key);
                throw null;
            }
            return charSequenceArray;
        }
        // Any other decoder type is rejected with a message built from the descriptor's serial
        // name and the decoder.
        ErrorRaiser.raise(DecoderMessages.unsupportedDecoder(descriptor.serialName, decoder));
        return null;
    }
}
