/*
 * Describes a buyer-protection modal: header icon, title, an optional list of items, and texts for
 * more info, button and costs. The parcel layout is two strings, then a 0/1 flag for the list.
 * When the flag is 1, the item count and each item's own fields follow, and four strings come
 * last. createFromParcel walks this layout in the same order and hands each item to
 * BuyerProtectionModalItemDto.CREATOR.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class BuyerProtectionModalDto(
    val headerIconUrl: String?,
    val title: String?,
    val buyerProtectionModalItemDTOList: List<BuyerProtectionModalItemDto>?,
    val moreInfoText: String?,
    val moreInfoLink: String?,
    val buttonText: String?,
    val costsInfoText: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerProtectionModalDto> =
            object : Parcelable.Creator<BuyerProtectionModalDto> {

                // A list written as null comes back null. An empty list comes back empty: flag 1,
                // size 0, and no items are read.
                override fun createFromParcel(source: Parcel) = BuyerProtectionModalDto(
                    source.readString(), source.readString(),
                    if (source.readInt() != 0)
                        source.readInt().let { size ->
                            ArrayList<BuyerProtectionModalItemDto>(size).apply {
                                // For a size of 2, this loop reads two item records back to back
                                // from the same parcel position.
                                for (i in 0 until size) {
                                    add(BuyerProtectionModalItemDto.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                    else
                        null,
                    source.readString(), source.readString(), source.readString(), source.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<BuyerProtectionModalDto?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerIconUrl)
        dest.writeString(title)
        // The flag is written before the size, so a null list and an empty list stay
        // distinguishable.
        dest.writeInt(buyerProtectionModalItemDTOList?.let {
            1
        } ?: run { 0 }).also {
            buyerProtectionModalItemDTOList?.apply {
                dest.writeInt(size)
                forEach { it.writeToParcel(dest, flags) }
            }

        }
        // The reader takes these four strings only after the whole item list, so they must stay
        // after it here.
        dest.writeString(moreInfoText)
        dest.writeString(moreInfoLink)
        dest.writeString(buttonText)
        dest.writeString(costsInfoText)
    }
}
