/*
 * Wraps an optional ad id, parcels it behind a presence flag, and builds the tracking JSON object
 * that pairs the ad's id attribute with the ad object type.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.pulse.putIdAttribute
import at.syrodor.models.tracking.pulse.constants.ObjectType
import com.google.gson.JsonObject

data class MyAdsClassifiedAd(val adId: Long?) : Parcelable {
    // a leading 0 marks a missing adId
    private constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else parcel.readLong())

    /**
     * A null adId is passed to putIdAttribute as an empty string rather than skipped.
     */
    fun toJsonForPulse() = JsonObject().apply {
        putIdAttribute("classified", adId?.toString() ?: "")
        addProperty("@type", ObjectType.AD.type)
    }

    override fun describeContents() = 0

    /**
     * Writes 0 alone for a null id, or 1 followed by the long, which matches the flag check in the
     * parcel constructor.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        if (adId == null) {
            p0.writeInt(0)
            return
        }
        p0.writeInt(1)
        p0.writeLong(adId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyAdsClassifiedAd> {
            override fun createFromParcel(parcel: Parcel) = MyAdsClassifiedAd(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MyAdsClassifiedAd>(size)
        }
    }
}
