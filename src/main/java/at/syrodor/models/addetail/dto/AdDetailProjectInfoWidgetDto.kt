/*
 * Copies an ad-detail project widget into an Android Parcel and back, by hand. The widget holds an
 * optional list of name/value pairs, several project strings and the shared widget fields.
 * writeToParcel writes everything in a fixed sequence, and the nested Creator must read it in
 * exactly that sequence. Otherwise later fields shift and get the wrong values. The nested
 * name/value entries and the context link list use their own parcel code. The companion's CREATOR
 * is what Android uses to rebuild the object.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailProjectInfoWidgetDto(
    val keyValuePairsList: List<NameValueDto>?,
    val projectName: String?,
    val projectLinkTitle: String?,
    val projectLinkUrl: String?,
    val projectImageUrl: String?,
    val projectPrice: String?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nullable values are written as a presence flag followed by the value
        val pairs = keyValuePairsList
        if (pairs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The pair count follows the flag. For example, three pairs write 1, then 3, then each
            // pair's own fields in list order.
            dest.writeInt(pairs.size)
            for (pair in pairs) {
                pair.writeToParcel(dest, flags)
            }
        }
        // The five project strings are written before the shared widget fields, and the reader
        // relies on that position.
        dest.writeString(projectName)
        dest.writeString(projectLinkTitle)
        dest.writeString(projectLinkUrl)
        dest.writeString(projectImageUrl)
        dest.writeString(projectPrice)
        dest.writeString(type)
        dest.writeString(title)
        // The local copy lets the compiler treat listIndex as non-null inside the else branch.
        val index = listIndex
        if (index == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(index)
        }
        // This class does not control the context link list's layout; it only delegates to it.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AdDetailProjectInfoWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailProjectInfoWidgetDto {
            // This mirrors the write side. A flag of 0 gives null; otherwise a count is read and
            // that many pair records are built.
            val keyValuePairsList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<NameValueDto>(size)
                repeat(size) {
                    list.add(NameValueDto.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The arguments are read from the parcel in the order written. Moving one line would
            // misalign every field after it.
            return AdDetailProjectInfoWidgetDto(
                keyValuePairsList = keyValuePairsList,
                projectName = parcel.readString(),
                projectLinkTitle = parcel.readString(),
                projectLinkUrl = parcel.readString(),
                projectImageUrl = parcel.readString(),
                projectPrice = parcel.readString(),
                type = parcel.readString(),
                title = parcel.readString(),
                listIndex = if (parcel.readInt() != 0) parcel.readInt() else null,
                contextLinkList = parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                separatorType = parcel.readString(),
                padding = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int) = arrayOfNulls<AdDetailProjectInfoWidgetDto>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailProjectInfoWidgetDto> = Creator()
    }
}
