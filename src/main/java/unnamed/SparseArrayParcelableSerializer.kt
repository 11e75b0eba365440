/*
 * Stores a SparseArray of Parcelable values directly in an Android Bundle. It works only with
 * BundleEncoder and BundleDecoder, which supply the bundle and the key of the field being written
 * or read. With any other encoder or decoder, both directions pass a not-supported message to
 * throwError.
 */
package unnamed

import android.os.Parcelable
import android.util.SparseArray
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SparseArrayParcelableSerializer : KSerializer<SparseArray<Parcelable>> {
    override val descriptor: SerialDescriptor =
        buildClassDescriptor("android.util.SparseArray<android.os.Parcelable>", arrayOf())

    override fun deserialize(decoder: Decoder): SparseArray<Parcelable> {
        return if (decoder is BundleDecoder) {
            val bundle = decoder.bundle
            val key = decoder.key
            // A missing or null entry under the key goes to throwMissingSavedState instead of
            // yielding an empty array.
            readSparseParcelableArray(bundle, key, Parcelable::class.java) ?: throwMissingSavedState(key)
        } else {
            throwError(decoderNotSupportedMessage(descriptor.serialName, decoder))
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: SparseArray<Parcelable>
    ) {
        if (encoder is BundleEncoder) {
            val bundle = encoder.bundle
            val key = encoder.key
            bundle.putSparseParcelableArray(key, value)
        } else {
            throwError(encoderNotSupportedMessage(descriptor.serialName, encoder))
        }
    }
}
