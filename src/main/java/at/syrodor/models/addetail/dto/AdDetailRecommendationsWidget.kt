/*
 * Carries an ad-detail recommendations widget, which holds only the shared widget fields, through
 * a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailRecommendationsWidget(
        override val type: String?,
        override val title: String?,
        override val listIndex: Int?,
        override val contextLinkList: ContextLinkList,
        override val separatorType: String?,
        override val padding: String?
) : AdDetailWidget {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        // Flag 1 then the value, or 0 alone for null, so that reading can tell null from 0.
        listIndex?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        contextLinkList.writeToParcel(out, flags)
        out.writeString(separatorType)
        out.writeString(padding)
    }

    companion object CREATOR : Parcelable.Creator<AdDetailRecommendationsWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailRecommendationsWidget {
            // Arguments are read left to right in write order, and a 0 flag yields a null
            // listIndex.
            return AdDetailRecommendationsWidget(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()), ContextLinkList.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AdDetailRecommendationsWidget?> = arrayOfNulls(size)
    }
}
