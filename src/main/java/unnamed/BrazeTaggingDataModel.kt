/*
 * A serializable, parcelable pair of a tagging event type and a card id. writeToParcel and CREATOR
 * must keep the same field order: eventType as its enum name, then cardId. When
 * kotlinx.serialization decodes input with no eventType, the UNKNOWN default is used.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models_new.common.tagging.BrazeTaggingDataModelEventType
import kotlinx.serialization.Serializable

@Serializable
data class BrazeTaggingDataModel(
    val eventType: BrazeTaggingDataModelEventType = BrazeTaggingDataModelEventType.UNKNOWN,
    val cardId: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(eventType.name)
            writeString(cardId)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrazeTaggingDataModel> = object : Parcelable.Creator<BrazeTaggingDataModel> {
            // Reads eventType then cardId, as writeToParcel writes them.
            override fun createFromParcel(source: Parcel): BrazeTaggingDataModel = BrazeTaggingDataModel(
                BrazeTaggingDataModelEventType.valueOf(source.readString()!!),
                source.readString()!!
            )

            override fun newArray(size: Int): Array<BrazeTaggingDataModel?> = arrayOfNulls(size)
        }
    }
}
