/*
 * Carries only the properties it overrides from AdDetailWidget, with no fields of its own, and
 * moves them through an Android Parcel. The write order of type, title, flagged listIndex,
 * ContextLinkList record, separatorType and padding must match the reader exactly.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailLastViewedAdsWidget(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
) : AdDetailWidget {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(type)
            writeString(title)
            // Example: listIndex 0 still writes flag 1 then 0, so a real zero is not confused with
            // null.
            if (listIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listIndex)
            }
            contextLinkList.writeToParcel(this, flags)
            writeString(separatorType)
            writeString(padding)
        }
    }

    class Creator : Parcelable.Creator<AdDetailLastViewedAdsWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailLastViewedAdsWidget {
            return with(parcel) {
                // Arguments are evaluated in order, so the inline flag check consumes the flag
                // and, when it is nonzero, the value int, before ContextLinkList reads its record.
                AdDetailLastViewedAdsWidget(
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    ContextLinkList.CREATOR.createFromParcel(this),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<AdDetailLastViewedAdsWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailLastViewedAdsWidget> = Creator()
    }
}
