/*
 * Serializable, parcelable tracking event where only eventToken is required; eventType defaults to
 * UNKNOWN, and revenue and currency default to null.
 */
package unnamed

import android.os.Parcelable

import at.syrodor.models_new.common.tagging.AdjustTaggingDataModelEventType

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TrackingEvent(
    val eventType: AdjustTaggingDataModelEventType = AdjustTaggingDataModelEventType.UNKNOWN,
    val eventToken: String,
    val revenue: Double? = null,
    val currency: String? = null
) : Parcelable {

    /**
     * Replaces the generated toString so the output shows a class label other than TrackingEvent.
     */
    override fun toString(): String {
        return "AdjustTaggingDataModel(eventType=" + eventType + ", eventToken=" + eventToken + ", revenue=" + revenue + ", currency=" + currency + ")"
    }
}
