/*
 * Serializes a company information widget for ad details into a Parcel, field by field. The two
 * nullable numeric fields use an int presence flag before their value. The context link list is
 * handed to its own parcelize-generated creator and writer. The creator must read fields in
 * exactly the order writeToParcel emits them, because the parcel carries no field names.
 */
package at.syrodor.models.addetail.dto.jobs

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.common.ContextLinkList

data class JobsCompanyInformationWidgetDto(
    var companyFollow: Boolean?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val logoUrl: String?,
    val industry: String?
) : AdDetailWidget, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsCompanyInformationWidgetDto> = Creator()
    }

    class Creator : Parcelable.Creator<JobsCompanyInformationWidgetDto> {
        /**
         * For companyFollow, a leading 0 means null and consumes one int. A leading 1 is followed
         * by 1 for true or 0 for false. listIndex works the same way, so the value 7 is stored as
         * 1, 7.
         */
        override fun createFromParcel(parcel: Parcel): JobsCompanyInformationWidgetDto =
            JobsCompanyInformationWidgetDto(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<JobsCompanyInformationWidgetDto?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Nullable values are written as 0 for null, or 1 followed by the value
        val companyFollow = this.companyFollow
        // The local copy is needed because companyFollow is a var. A mutable property cannot be
        // smart cast after the null check, but a local val can.
        if (companyFollow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (companyFollow) 1 else 0)
        }

        parcel.writeString(type)
        parcel.writeString(title)
        if (listIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        }

        // This record sits between listIndex and separatorType. The creator reads it at the same
        // point, so it must not be moved.
        contextLinkList.writeToParcel(parcel, flags)

        parcel.writeString(separatorType)
        parcel.writeString(padding)

        parcel.writeString(logoUrl)
        parcel.writeString(industry)
    }
}
