/*
 * Tagging event data that is both serializable and Parcelable. The trigger goes into a parcel as
 * its enum constant name and comes back through valueOf, so the field order in writeToParcel and
 * createFromParcel must stay the same.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models_new.common.tagging.SegmentTaggingDataModelEventTrigger

import kotlinx.serialization.Serializable

@Serializable
data class SegmentTaggingDataModel(
    val eventName: String,
    val eventTrigger: SegmentTaggingDataModelEventTrigger = SegmentTaggingDataModelEventTrigger.UNKNOWN,
    val eventVersion: Long,
    val eventPayloadString: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventName)
        // A parcel holds the constant's name, so a renamed constant no longer matches when the
        // parcel is read.
        dest.writeString(eventTrigger.name)
        dest.writeLong(eventVersion)
        dest.writeString(eventPayloadString)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SegmentTaggingDataModel> {
            // Null strings fall back to empty text and a missing trigger falls back to UNKNOWN.
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            override fun createFromParcel(parcel: Parcel) = SegmentTaggingDataModel(
                eventName = parcel.readString() ?: "",
                eventTrigger = SegmentTaggingDataModelEventTrigger.valueOf(
                    parcel.readString() ?: "UNKNOWN"
                ),
                eventVersion = parcel.readLong(),
                eventPayloadString = parcel.readString() ?: ""
            )

            override fun newArray(size: Int) = arrayOfNulls<SegmentTaggingDataModel?>(size)
        }
    }
}
