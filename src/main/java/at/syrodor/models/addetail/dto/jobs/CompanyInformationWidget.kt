/*
 * Holds the company information widget for the ad detail page and moves it through a Parcel.
 * writeToParcel and the private constructor used by CREATOR walk the fields in the same order.
 * Each nullable Int or Boolean is encoded as a presence flag plus its value.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.common.ContextLinkList

/**
 * companyFollow is the only mutable field. Because this is a data class, changing it also changes
 * the results of equals and hashCode.
 */
data class CompanyInformationWidget(
    var companyFollow: Boolean?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val logoUrl: String?,
    val industry: String?
) : AdDetailWidget {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values: presence flag followed by the value
        val companyFollow = companyFollow
        if (companyFollow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (companyFollow) 1 else 0)
        }
        dest.writeString(type)
        dest.writeString(title)
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
        dest.writeString(logoUrl)
        dest.writeString(industry)
    }

    /**
     * Each read must mirror the write above, including the flag int before companyFollow and
     * listIndex, or every later field shifts.
     */
    private constructor(input: Parcel) : this(
        companyFollow = if (input.readInt() == 0) null else input.readInt() != 0,
        type = input.readString(),
        title = input.readString(),
        listIndex = if (input.readInt() == 0) null else input.readInt(),
        contextLinkList = ContextLinkList.CREATOR.createFromParcel(input),
        separatorType = input.readString(),
        padding = input.readString(),
        logoUrl = input.readString(),
        industry = input.readString()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyInformationWidget> = object : Parcelable.Creator<CompanyInformationWidget> {
            override fun createFromParcel(source: Parcel): CompanyInformationWidget =
                CompanyInformationWidget(source)
            override fun newArray(size: Int): Array<CompanyInformationWidget?> = arrayOfNulls(size)
        }
    }
}
