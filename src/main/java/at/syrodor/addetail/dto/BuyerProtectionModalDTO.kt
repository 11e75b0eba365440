/*
 * Carries the buyer-protection modal's content (header icon, title, item list, more-info text and
 * link, button text) and flattens it into a Parcel. The list is written as a presence flag, a
 * count, then each item in turn. The creator reads the strings, flag, count, items and trailing
 * strings back in that same order, so the two methods must change together.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class BuyerProtectionModalDTO(
    val headerIconUrl: String?,
    val title: String?,
    val buyerProtectionModalItemDTOList: List<BuyerProtectionModalItemDTO>?,
    val moreInfoText: String?,
    val moreInfoLink: String?,
    val buttonText: String?
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerIconUrl)
        dest.writeString(title)
        // Example: two items write 1, then 2, then each item's three strings, while a null list
        // writes a single 0 and no count.
        if (buyerProtectionModalItemDTOList != null) {
            dest.writeInt(1)
            dest.writeInt(buyerProtectionModalItemDTOList.size)
            buyerProtectionModalItemDTOList.forEach { it.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(moreInfoText)
        dest.writeString(moreInfoLink)
        dest.writeString(buttonText)
    }

    companion object {
        @JvmField
        val CREATOR = BuyerProtectionModalDTOCreator()

        class BuyerProtectionModalDTOCreator : Parcelable.Creator<BuyerProtectionModalDTO> {
            override fun createFromParcel(source: Parcel): BuyerProtectionModalDTO {
                return with(source) {
                    val headerIconUrl = source.readString()
                    val title = source.readString()
                    // The count is read only after a nonzero flag, matching the writer. An empty
                    // list comes back as an empty list, not null.
                    val buyerProtectionModalItemDTOList = when (source.readInt()) {
                        0 -> null
                        else -> {
                            val size = source.readInt()

                            buildList<BuyerProtectionModalItemDTO> {
                                // Each item reads its three strings from the shared parcel
                                // position, so the loop must run exactly the written count before
                                // the trailing strings are read.
                                repeat(size) {
                                    add(
                                        BuyerProtectionModalItemDTO.CREATOR.createFromParcel(
                                            this@with
                                        )
                                    )
                                }
                            }
                        }
                    }
                    val moreInfoText = source.readString()
                    val moreInfoLink = source.readString()
                    val buttonText = source.readString()

                    return BuyerProtectionModalDTO(
                        headerIconUrl,
                        title,
                        buyerProtectionModalItemDTOList,
                        moreInfoText,
                        moreInfoLink,
                        buttonText
                    )
                }
            }

            override fun newArray(size: Int): Array<BuyerProtectionModalDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
