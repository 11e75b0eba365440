/*
 * Carries an advert's identifiers, tagging data and dmpParameters across Android parcels.
 * writeToParcel writes the seven fields in declaration order, and CREATOR reads them back in that
 * same order, so the two sides must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.tagging.TaggingData

public data class AdvertDetail(
    val conversationServerId: String?,
    val adId: Long,
    val integrationName: String?,
    val taggingData: TaggingData?,
    val dmpParameters: DmpParameters?,
    override val adUuid: String,
    override val participantUuid: String
) : ParcelableSource, AdParticipantIds {

    override fun describeContents(): Int = 0

    /**
     * Tagging data goes through Java serialization while dmpParameters is nested as a parcelable;
     * every field except the two ids may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conversationServerId)
        out.writeLong(adId)
        out.writeString(integrationName)
        out.writeSerializable(taggingData)
        out.writeParcelable(dmpParameters, flags)
        out.writeString(adUuid)
        out.writeString(participantUuid)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AdvertDetail> = object : Parcelable.Creator<AdvertDetail> {
            override fun createFromParcel(source: Parcel) = AdvertDetail(
                source.readString(),
                source.readLong(),
                source.readString(),
                source.readSerializable() as TaggingData?,
                source.readParcelable(DmpParameters::class.java.classLoader),
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AdvertDetail>(size)
        }
    }
}
