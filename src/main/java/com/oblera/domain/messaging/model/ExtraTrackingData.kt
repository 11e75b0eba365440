/*
 * Carries a string-to-string map across Android Parcels. writeToParcel flattens the map into a
 * count followed by alternating keys and values, and the Creator reads that same sequence back, so
 * the two must keep the same order.
 */
package com.oblera.domain.messaging.model

import android.os.Parcel
import android.os.Parcelable

data class ExtraTrackingData(
    val map: Map<String, String>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many key/value pairs to read.
        dest.writeInt(map.size)
        map.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ExtraTrackingData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): ExtraTrackingData {
            val size = source.readInt()
            // A LinkedHashMap keeps the entries in the order they were read.
            val map = LinkedHashMap<String?, String?>(size).apply {
                repeat(size) {
                    put(source.readString(), source.readString())
                }
            }
            return ExtraTrackingData(map as Map<String, String>)
        }

        override fun newArray(size: Int): Array<ExtraTrackingData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraTrackingData> = Creator()
    }
}
