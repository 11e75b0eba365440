/*
 * Copies an ad-detail widget with an optional list of premium service boxes into an Android Parcel
 * and back, by hand. writeToParcel writes the fields in a fixed order, and the nested Creator
 * reads them back in that same order, so the two must always change together. The companion's
 * CREATOR is the static field that Android looks up to rebuild the object. Each box and the
 * context link list handle their own parcel layout.
 */
package at.syrodor.models.addetail.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailPremiumServiceBoxesWidgetDto(
    val premiumServiceBoxes: List<AdDetailPremiumServiceBoxDto>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nullable values are written as a presence flag followed by the value
        val boxes = premiumServiceBoxes
        if (boxes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count follows the presence flag so the reader knows how many box records come
            // next. For example, two boxes write 1, then 2, then each box's fields.
            dest.writeInt(boxes.size)
            for (box in boxes) {
                box.writeToParcel(dest, flags)
            }
        }
        // writeString can store null by itself, so these strings need no presence flag.
        dest.writeString(type)
        dest.writeString(title)
        val index = listIndex
        if (index == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(index)
        }
        // The context link list is not nullable here, so it is written directly with no flag.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AdDetailPremiumServiceBoxesWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailPremiumServiceBoxesWidgetDto {
            // A flag of 0 gives a null list. Any other value means a count and that many box
            // records follow.
            val premiumServiceBoxes = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is created with the parcelled count as its capacity, so adding the
                // boxes never resizes it.
                val list = ArrayList<AdDetailPremiumServiceBoxDto>(size)
                repeat(size) {
                    list.add(AdDetailPremiumServiceBoxDto.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Named arguments are evaluated in the order written, which keeps each read in step
            // with writeToParcel.
            return AdDetailPremiumServiceBoxesWidgetDto(
                premiumServiceBoxes = premiumServiceBoxes,
                type = parcel.readString(),
                title = parcel.readString(),
                listIndex = if (parcel.readInt() != 0) parcel.readInt() else null,
                contextLinkList = parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                separatorType = parcel.readString(),
                padding = parcel.readString()
            )
        }

        /**
         * Android uses this to allocate arrays of the type. Every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<AdDetailPremiumServiceBoxesWidgetDto>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailPremiumServiceBoxesWidgetDto> = Creator()
    }
}
