/*
 * Makes the picture slider widget Parcelable by hand: writeToParcel writes every field in one
 * fixed order, and Creator.createFromParcel reads them back in exactly that order. Nullable lists
 * and numbers get a leading int flag, 0 for null and 1 for present, and the payload follows only
 * after a 1. The CREATOR field exposes Creator to the Android framework, so any field added or
 * moved must change both methods the same way.
 */
package at.syrodor.models.addetail.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailPictureSliderWidgetDto(
    val advertImageList: List<PictureSliderItemDto>?,
    val tooltips: List<String?>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
) : AdDetailWidget, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val imageList = advertImageList
        if (imageList == null) {
            dest.writeInt(0)
        } else {
            // A present list is written as 1, then its size, then each item, so two images give 1,
            // 2, item, item. An empty list gives 1, 0, which stays distinct from null's single 0.
            dest.writeInt(1)
            dest.writeInt(imageList.size)
            val iterator = imageList.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(dest, flags)
            }
        }
        // No flag is needed here because writeStringList marks a null list on its own, and
        // createStringArrayList reads that back as null.
        dest.writeStringList(tooltips)
        dest.writeString(type)
        dest.writeString(title)
        val index = listIndex
        if (index == null) {
            dest.writeInt(0)
        } else {
            // This uses the same 0/1 presence flag, so a listIndex of 0 is written as 1, 0 and is
            // not confused with null.
            dest.writeInt(1)
            dest.writeInt(index)
        }
        // contextLinkList is non-null, so it is written with no flag and read back directly.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AdDetailPictureSliderWidgetDto> = Creator()
    }

    public class Creator : Parcelable.Creator<AdDetailPictureSliderWidgetDto> {
        public override fun createFromParcel(parcel: Parcel): AdDetailPictureSliderWidgetDto {
            val imageList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val deserializedList = ArrayList<PictureSliderItemDto>(size)
                var index = 0
                // The loop reads exactly the size that was written. A size of 0 yields an empty
                // list and not null.
                while (index != size) {
                    deserializedList.add(PictureSliderItemDto.CREATOR.createFromParcel(parcel))
                    index++
                }
                deserializedList
            }
            val stringList = parcel.createStringArrayList()
            val type = parcel.readString()
            val title = parcel.readString()
            val listIndex = (if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()))
            val contextLinkList = parcelableCreator<ContextLinkList>().createFromParcel(parcel)
            // Kotlin evaluates arguments left to right, so the two trailing readString calls give
            // separatorType and then padding, matching the write order.
            return AdDetailPictureSliderWidgetDto(
                imageList, stringList, type, title, listIndex, contextLinkList, parcel.readString(), parcel.readString()
            )
        }

        public override fun newArray(size: Int): Array<AdDetailPictureSliderWidgetDto?> {
            return arrayOfNulls<AdDetailPictureSliderWidgetDto>(size)
        }
    }
}
