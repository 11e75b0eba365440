/*
 * Carries the report-ad widget of an ad detail page through a Parcel, with the field order fixed
 * by writeToParcel and mirrored in CREATOR.createFromParcel.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

/**
 * A plain class, not a data class, so two instances with equal fields are not equal by content.
 */
class AdDetailReportAd(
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
        // A listIndex of 3 writes 1, 3; null writes only 0.
        listIndex?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        contextLinkList.writeToParcel(out, flags)
        out.writeString(separatorType)
        out.writeString(padding)
    }

    companion object CREATOR : Parcelable.Creator<AdDetailReportAd> {
        override fun createFromParcel(parcel: Parcel): AdDetailReportAd {
            // The reads follow the write order. Changing one method without the other shifts every
            // later field.
            return AdDetailReportAd(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()), ContextLinkList.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AdDetailReportAd?> = arrayOfNulls(size)
    }
}
