/*
 * Groups the texts of a delete dialog with its delete reasons and optional per-advert tagging
 * data, so they can be passed between Android components as a Parcelable. The parcel holds four
 * strings, then a reason count followed by each DeleteReason in that class's own layout, then a
 * presence flag, a count and the serialized tagging entries. createFromParcel reads these in
 * exactly the same order, so a change on one side alone would shift every later value.
 */
package at.syrodor.model.ad

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tagging.TaggingDataForAdId
import com.google.gson.annotations.SerializedName

data class DeleteReasonList(
        override val actionHeader: String?,
        override val header: String?,
        override val footer: String?,
        override val acceptButtonText: String?,
        @SerializedName(JSON_PROPERTY_DELETE_REASONS)
        override val reasons: List<DeleteReason>,
        override val taggingDataForAds: List<TaggingDataForAdId>?
) : ReasonList() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(actionHeader)
            writeString(header)
            writeString(footer)
            writeString(acceptButtonText)

            // The count comes first so the reader knows how many reason records follow; an empty
            // list writes only 0.
            writeInt(reasons.size)
            for (item: DeleteReason in reasons) {
                // Each reason is written inline with its own writeToParcel, so the reader must
                // call DeleteReason.CREATOR directly, as createFromParcel does.
                item.writeToParcel(dest, 0)
            }

            // 1 marks present tagging data followed by its size, 0 marks none
            taggingDataForAds?.let {
                writeInt(1)
                writeInt(it.size)

                for (item: TaggingDataForAdId in it) {
                    // Each entry is written as a Java-serialized object, which requires
                    // TaggingDataForAdId to be Serializable.
                    writeSerializable(item)
                }
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteReasonList> = object : Parcelable.Creator<DeleteReasonList> {
            override fun createFromParcel(parcel: Parcel): DeleteReasonList {
                return parcel.run {
                    val actionHeader = readString()
                    val header = readString()
                    val footer = readString()
                    val acceptButtonText = readString()

                    val deleteReasons: MutableList<DeleteReason> = ArrayList()

                    val deleteReasonSize = readInt()

                    // For a count of 2, two DeleteReason records are read one after another; a
                    // count of 0 leaves the list empty but not null.
                    for (i in 0 until deleteReasonSize) {
                        deleteReasons.add(DeleteReason.CREATOR.createFromParcel(this))
                    }

                    // A zero flag restores null, which keeps missing tagging data apart from an
                    // empty list, written as flag 1 and size 0.
                    val taggingDataForAds: MutableList<TaggingDataForAdId>? =
                            if (readInt() != 0) {
                                ArrayList<TaggingDataForAdId>().apply {
                                    val taggingDataSize = readInt()
                                    for (i in 0 until taggingDataSize) {
                                        add(readSerializable() as TaggingDataForAdId)
                                    }
                                }
                            } else {
                                null
                            }

                    DeleteReasonList(
                            actionHeader,
                            header,
                            footer,
                            acceptButtonText,
                            deleteReasons,
                            taggingDataForAds
                    )
                }
            }

            override fun newArray(size: Int): Array<DeleteReasonList?> {
                return arrayOfNulls(size)
            }
        }

        private const val JSON_PROPERTY_DELETE_REASONS = "deleteReasons"
    }
}
