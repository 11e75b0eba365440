/*
 * Represents an advert entry in the search list and parcels its id, render slot, content URL and
 * optional targeting map. The writer and createFromParcel use the same order, and the render slot
 * is handed to AdvertisingRenderSlot's own write and CREATOR. Because the map may be null, an int
 * flag goes first, then the entry count, then each key with its string array.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.ads.AdvertisingRenderSlot
import java.util.HashMap
import java.util.UUID

public data class AdvertItem(
    val uid: UUID,
    val renderSlot: AdvertisingRenderSlot,
    val googleAdContentUrl: String?,
    val advertisingParameters: HashMap<String, Array<String>>?,
) : SearchListItem() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The UUID goes through Serializable, and createFromParcel casts it back. Anything other
        // than a UUID there fails with ClassCastException.
        parcel.writeSerializable(uid)
        renderSlot.writeToParcel(parcel, 0)
        parcel.writeString(googleAdContentUrl)

        if (advertisingParameters != null) {
            parcel.writeInt(1) // marker that advertisingParameters is not null
            parcel.writeInt(advertisingParameters.size)

            advertisingParameters.forEach {
                parcel.writeString(it.key)
                parcel.writeStringArray(it.value)
            }
        } else {
            parcel.writeInt(0) // marker that advertisingParameters is null
        }
    }

    public companion object CREATOR : Parcelable.Creator<AdvertItem> {
        override fun createFromParcel(parcel: Parcel): AdvertItem {
            val uid = parcel.readSerializable() as UUID
            val renderSlot = AdvertisingRenderSlot.CREATOR.createFromParcel(parcel)
            val googleAdContentUrl = parcel.readString()

            // Any nonzero value counts as present, not only the 1 that the writer emits.
            val hasAdTargetingParams = parcel.readInt() != 0
            val adTargetingParams = if (hasAdTargetingParams) {
                val size = parcel.readInt()
                HashMap<String, Array<String>>(size).apply {
                    for (i in 0 until size) {
                        // Keys were written from a map, so each appears once. On read, a repeated
                        // key would overwrite the earlier entry.
                        val key = checkNotNull(parcel.readString())
                        val stringArray = checkNotNull(parcel.createStringArray())
                        put(key, stringArray)
                    }
                }
            } else {
                null
            }

            return AdvertItem(
                uid,
                renderSlot,
                googleAdContentUrl,
                adTargetingParams,
            )
        }

        override fun newArray(size: Int): Array<AdvertItem?> {
            return arrayOfNulls(size)
        }
    }
}
