/*
 * Lets this serializable interest record travel between Android components as a Parcel.
 * writeToParcel stores the event type by its enum name and then the three strings. CREATOR reads
 * them back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models_new.common.tagging.BrazeCustomTaggingModelEventType
import kotlinx.serialization.Serializable

@Serializable
data class BrazeUserInterestModel(
    val eventType: BrazeCustomTaggingModelEventType,
    val interestKey: String,
    val lastInterestKey: String?,
    val value: String,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventType.name)
        parcel.writeString(interestKey)
        parcel.writeString(lastInterestKey)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrazeUserInterestModel> {
            // Reads must follow the write order exactly. The non-null fields use !!, so a missing
            // value there throws. valueOf also throws if the stored name matches no constant. Only
            // lastInterestKey may come back null.
            override fun createFromParcel(parcel: Parcel) = BrazeUserInterestModel(
                eventType = BrazeCustomTaggingModelEventType.valueOf(parcel.readString()!!),
                interestKey = parcel.readString()!!,
                lastInterestKey = parcel.readString(),
                value = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<BrazeUserInterestModel>(size)
        }
    }
}
