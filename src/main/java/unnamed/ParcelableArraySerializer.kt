/*
 * Decodes a Parcelable array directly from the Bundle and key held by a bundle-backed decoder. Any
 * other decoder is rejected with a message naming the descriptor's serial name.
 */
package unnamed

import android.os.Build
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

abstract class ParcelableArraySerializer : KSerializer<Array<Parcelable>> {

    companion object {
        @JvmField
        val descriptor =
            classSerialDescriptor("kotlin.Array<android.os.Parcelable>", emptyArray<SerialDescriptor>())

        @JvmStatic
        fun decode(decoder: Decoder): Array<Parcelable> {
            if (decoder is GeneratedDec) {
                val bundle = decoder.bundle
                val key = decoder.key
                // API 34 and later use the class-checked getter, while older releases use the
                // untyped getParcelableArray.
                val parcelables = if (Build.VERSION.SDK_INT >= 34) {
                    BundleApi34.getParcelableArray(bundle, key, Parcelable::class.java) as Array<Parcelable>?
                } else {
                    bundle.getParcelableArray(key)
                }
                // A missing or null entry is reported with its key instead of being returned.
                return parcelables ?: throwMissingSavedState(key)
            }
            throwIllegalArgument(unsupportedDecoderMessage(descriptor.serialName, decoder))
        }
    }
}
