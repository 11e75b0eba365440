/*
 * Parcelable detail model for a job advert: its widgets, favourite state, tagging and DMP data,
 * and nine action URLs. writeToParcel and createFromParcel must keep an identical field order. The
 * nullable Int and DmpParameters get a 0/1 presence flag, booleans travel as 0/1 ints, and
 * TaggingData uses Java serialization. Widgets are written as a count followed by class-tagged
 * parcelables. widgets and isCurrentlyFavorited are var, so they can change after construction.
 */
package at.syrodor.models.addetail.jobs

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.tagging.TaggingData

class JobsAdvertDetailEntity(
    val adId: String?,
    var widgets: List<AdDetailWidget>,
    val verticalId: Int?,
    val isOriginallyFavorited: Boolean,
    var isCurrentlyFavorited: Boolean,
    val taggingData: TaggingData?,
    val dmpParameters: DmpParameters?,
    val shareUrl: String?,
    val selfUrl: String?,
    val jobsApplyExternalUrl: String?,
    val jobsApplyInternalUrl: String?,
    val jobsApplyInternalAttachmentUrl: String?,
    val saveUrl: String?,
    val unsaveUrl: String?,
    val expiredAdvertSimilarJobsUrl: String?,
    val internalApplicationConfigUrl: String?,
) : Parcelable  {
    companion object CREATOR : Parcelable.Creator<JobsAdvertDetailEntity> {
        override fun createFromParcel(parcel: Parcel): JobsAdvertDetailEntity {
            return JobsAdvertDetailEntity(
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<AdDetailWidget>(size).apply {
                        repeat(size) {
                            // readParcelable uses this class's class loader to find each widget's
                            // concrete type, and a null entry throws.
                            add(parcel.readParcelable<AdDetailWidget>(JobsAdvertDetailEntity::class.java.classLoader)!!)
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as TaggingData?,
                if (parcel.readInt() != 0) parcelableCreator<DmpParameters>().createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<JobsAdvertDetailEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Returns the first widget castable to T, or null if none is. reified keeps the as? check at
     * runtime. For example, widgets [A, B, A] with T = A give the first A.
     */
    inline fun <reified T> getWidgetOrNull(): T? = widgets.mapNotNull { it as? T }.firstOrNull()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(adId)
            // The count prefix tells the reader how many widgets follow.
            writeInt(widgets.size)
            for (widget in widgets) {
                writeParcelable(widget, flags)
            }
            if (verticalId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(verticalId)
            }
            // The reader treats any nonzero int as true.
            writeInt(if (isOriginallyFavorited) 1 else 0)
            writeInt(if (isCurrentlyFavorited) 1 else 0)
            // writeSerializable accepts null, and the reader casts the result back to
            // TaggingData?.
            writeSerializable(taggingData)
            val parameters = dmpParameters
            // Flag 1 is followed by the inline DmpParameters data, which the reader only parses
            // when the flag is nonzero.
            if (parameters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                parameters.writeToParcel(this, flags)
            }
            // These nine strings must keep the same order as the nine readString calls at the end
            // of createFromParcel.
            writeString(shareUrl)
            writeString(selfUrl)
            writeString(jobsApplyExternalUrl)
            writeString(jobsApplyInternalUrl)
            writeString(jobsApplyInternalAttachmentUrl)
            writeString(saveUrl)
            writeString(unsaveUrl)
            writeString(expiredAdvertSimilarJobsUrl)
            writeString(internalApplicationConfigUrl)
        }
    }
}
