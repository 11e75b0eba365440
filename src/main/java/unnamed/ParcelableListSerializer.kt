/*
 * Serializer that stores a list of Parcelables in an Android Bundle, under the key held by a
 * Bundle encoder or decoder. serialize delegates to encodeParcelableList, and deserialize reads
 * the list back from the same bundle and key. Any other encoder or decoder type is rejected with
 * an error.
 */
package unnamed

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ParcelableListSerializer : KSerializer<List<Parcelable>> {
    override val descriptor: SerialDescriptor =
        CutoutBase.buildDescriptor("kotlin.collections.List<android.os.Parcelable>", arrayOf<SerialDescriptor>())

    override fun serialize(
        encoder: Encoder,
        value: List<Parcelable>,
    ) {
        encodeParcelableList(encoder, value)
    }

    override fun deserialize(decoder: Decoder): ArrayList<Parcelable> {
        // Works only with a BundleDecoder. A null result for the key goes to
        // throwMissingSavedState with that key.
        if (decoder is BundleDecoder) {
            val bundle = decoder.bundle
            val key = decoder.key
            return dlf.O(bundle, key, com.uber.rxdogtag.r.B(
                Parcelable::class)) ?: throwMissingSavedState(key)
        }
        // Any other decoder type ends in throwIllegalArgumentFor, with a message naming the serial
        // name and the decoder.
        throwIllegalArgumentFor(EventSender.unsupportedDecoderMessage(descriptor.serialName, decoder))
    }

    fun encodeParcelableList(
        encoder: Encoder,
        list: List<Parcelable>,
    ) {
        if (encoder is BundleEncoder) {
            val bundle = encoder.bundle
            val key = encoder.key
            // The list is converted first because Bundle.putParcelableArrayList accepts only an
            // ArrayList.
            bundle.putParcelableArrayList(key, ComposeUtils3.toArrayList(list))
            return
        }
        // Reached only when the encoder is not a BundleEncoder.
        throwIllegalArgumentFor(EventSender.unsupportedEncoderMessage(descriptor.serialName, encoder))
    }
}
