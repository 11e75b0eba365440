/*
 * Holds one delete reason (id, description and an animation flag) that Gson fills from JSON and
 * Android passes between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must walk the same layout: a 0/1 presence flag followed by the id when present, then the
 * description string, then playAnimation as an int.
 */
package at.syrodor.models.profile.myads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeleteReasonDto(
    @SerializedName("deleteReasonId")
    override val id: Int?,
    override val description: String?,
    override val playAnimation: Boolean
) : ReasonDto() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeleteReasonDto> {

            override fun createFromParcel(source: Parcel): DeleteReasonDto {
                // A leading 0 marks a missing id, otherwise the id follows
                return DeleteReasonDto(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DeleteReasonDto?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Id of the reason meaning the item was sold on syrodor.
         */
        const val SOLD_IN_SYRODOR_DELETE_REASON_ID = 7
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: id 7, description "x" and playAnimation true write the ints 1 and 7, then "x", then
     * 1. A null id writes only 0 before the description.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val reasonId = id
        if (reasonId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reasonId)
        }
        dest.writeString(description)
        dest.writeInt(if (playAnimation) 1 else 0)
    }

}
