/*
 * Stores a list of character sequences directly in an Android Bundle and reads it back. The list
 * is not encoded element by element. Both directions only accept the Bundle-backed encoder or
 * decoder, whose bundle and key pick the entry. Any other encoder or decoder leads to an
 * illegal-argument error built from the descriptor's serial name. serialize casts its value to
 * List and delegates to encodeStringList.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringListSerializer2 implements KSerializer {
    public static final StringListSerializer2 INSTANCE = new StringListSerializer2();
    /**
     * Built with no element descriptors; it only supplies the serial name that goes into the
     * unsupported-encoder and unsupported-decoder messages.
     */
    public static final BuiltDescriptor DESCRIPTOR = DescriptorBuilders.build("kotlin.collections.List<kotlin.CharSequence>", new SerialDescriptor[0]);

    @Override
    public final ArrayList deserialize(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            ArrayList<CharSequence> charSequenceArrayList = bundle.getCharSequenceArrayList(key);
            // The Bundle getter yields null when the key is absent or holds another type, and that
            // case goes to the missing-key report instead of being returned.
            if (charSequenceArrayList == null) {
                SavedStateErrors.missingKey(key);
                throw null;
            }
            return charSequenceArrayList;
        }
        CutoutBase.throwIllegalArgumentFor(SerializerMessages.unsupportedDecoder(DESCRIPTOR.serialName, decoder));
        return null;
    }

    public final void encodeStringList(Encoder encoder, List list) {
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            Bundle bundle = bundleEncoder.bundle;
            String key = bundleEncoder.key;
            // The putter takes an ArrayList, so the incoming list is converted before storing.
            bundle.putCharSequenceArrayList(key, ComposeUtils3.toArrayList(list));
            return;
        }
        CutoutBase.throwIllegalArgumentFor(SerializerMessages.unsupportedEncoder(DESCRIPTOR.serialName, encoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encodeStringList(encoder, (List) obj);
    }
}
