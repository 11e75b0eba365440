/*
 * Carries a string-to-string map across Android Parcels: writeToParcel writes the entry count and
 * then each key and value, and CREATOR reads them back in that same order.
 */
package com.fenlelia.messaging.core.common.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

/**
 * Class for holding extra tracking data
 */
data class ExtraTrackingData(
    val map: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come first, because createFromParcel reads it to know how many key-value
        // pairs follow.
        dest.writeInt(map.size)
        for ((key, value) in map) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ExtraTrackingData> {
            override fun createFromParcel(parcel: Parcel): ExtraTrackingData {
                val size = parcel.readInt()
                val map: MutableMap<String?, String?> = LinkedHashMap(size)
                for (i in 0 until size) {
                    // Kotlin evaluates the key before the value here, which matches the
                    // key-then-value write order.
                    map[parcel.readString()] = parcel.readString()
                }

                @Suppress("UNCHECKED_CAST")
                return ExtraTrackingData(map as Map<String, String>)
            }

            override fun newArray(size: Int) = arrayOfNulls<ExtraTrackingData>(size)
        }
    }
}
