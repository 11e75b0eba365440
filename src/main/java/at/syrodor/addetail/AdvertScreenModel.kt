/*
 * Holds the advert data passed between screens and writes it into a Parcel by hand. writeToParcel
 * and CREATOR.createFromParcel must use the same fields in the same order: five strings, then a
 * presence flag with an optional vertical id, then conversationButtonAction.
 */
package at.syrodor.addetail

import android.os.Parcel
import android.os.Parcelable

data class AdvertScreenModel(
        val adDetailLink: String? = null,
        val adDetailId: String? = null,
        val adDetailTitle: String? = null,
        val adDetailPrice: String? = null,
        val adDetailImageLink: String? = null,
        val verticalId: Int? = null,
        val conversationButtonAction: Int = 1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertScreenModel> = object : Parcelable.Creator<AdvertScreenModel> {
            override fun createFromParcel(src: Parcel): AdvertScreenModel? {
                // The constructor arguments are read in the order writeToParcel writes them. A
                // flag of 0 gives a null verticalId and skips the second readInt, so the next int
                // read is conversationButtonAction.
                return AdvertScreenModel(
                        src.readString(),
                        src.readString(),
                        src.readString(),
                        src.readString(),
                        src.readString(),
                        if (src.readInt() != 0) src.readInt() else null,
                        src.readInt()
                )
            }

            override fun newArray(size: Int): Array<AdvertScreenModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adDetailLink)
        dest.writeString(adDetailId)
        dest.writeString(adDetailTitle)
        dest.writeString(adDetailPrice)
        dest.writeString(adDetailImageLink)
        // A nullable Int has no direct parcel form, so a flag comes first. For example, verticalId
        // 5 writes 1 and then 5, while null writes only 0.
        verticalId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }?: dest.writeInt(0)
        dest.writeInt(conversationButtonAction)
    }
}
