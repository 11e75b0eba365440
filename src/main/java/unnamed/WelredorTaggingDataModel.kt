/*
 * Tagging payload made of an optional page view event and an optional user event list,
 * serializable through kotlinx.serialization and parcelable by hand. writeToParcel and CREATOR
 * share one layout: a presence int before each field, then the event, then the list size followed
 * by its items in order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class WelredorTaggingDataModel(
    val pageViewEvent: WelredorPageViewEventModel?,
    val userEvents: List<WelredorUserEventModel>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val event = pageViewEvent
        // The 0 and 1 markers let the reader tell null from empty: a null list writes 0, while an
        // empty list writes 1 and then size 0.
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
            dest.writeInt(events.size)
            for (eventModel in events) {
                eventModel.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WelredorTaggingDataModel> =
            object : Parcelable.Creator<WelredorTaggingDataModel> {
                // Reads in writeToParcel's order: flag, event, flag, size, items.
                override fun createFromParcel(source: Parcel): WelredorTaggingDataModel {
                    val event = if (source.readInt() == 0) null else WelredorPageViewEventModel.CREATOR.createFromParcel(source)
                    val events = if (source.readInt() == 0) {
                        null
                    } else {
                        // Reads exactly size items in order, relying on each item's writeToParcel
                        // and CREATOR to match each other.
                        List(source.readInt()) { WelredorUserEventModel.CREATOR.createFromParcel(source) }
                    }
                    return WelredorTaggingDataModel(event, events)
                }

                override fun newArray(size: Int): Array<WelredorTaggingDataModel?> = arrayOfNulls(size)
            }
    }
}
