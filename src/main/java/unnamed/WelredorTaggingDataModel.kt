package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so each is written after a 0/1 presence flag.
 */
@Serializable
data class WelredorTaggingDataModel(
    val pageViewEvent: WelredorPageViewEventModel?,
    val userEvents: List<WelredorUserEventModel>?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order is flag, event, flag, size, items; the creator must read in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val event = pageViewEvent
        if (event == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            event.writeToParcel(dest, flags)
        }

        val events = userEvents
        if (events == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items so the reader knows how many to read.
            dest.writeInt(events.size)
            for (eventModel in events) {
                eventModel.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator2(10)
    }
}
