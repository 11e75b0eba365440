/*
 * Lets an ad-detail widget with an optional follow flag be flattened into an Android Parcel and
 * rebuilt from it. writeToParcel emits the fields in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order, so any change to one side needs the same change on the
 * other; CREATOR exposes the Creator to Android.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class CompanyInformationWidget(
    val companyFollow: Boolean?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : Parcelable, AdDetailWidget
{
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A nullable value is written as a presence int, then the value only when present: true
        // gives 1,1, false gives 1,0, null gives just 0.
        parcel.writeInt(if (companyFollow != null) 1 else 0)
        if (companyFollow != null) {
            parcel.writeInt(if (companyFollow) 1 else 0)
        }
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeInt(if (listIndex != null) 1 else 0)
        if (listIndex != null) {
            parcel.writeInt(listIndex)
        }
        contextLinkList.writeToParcel(parcel, 0)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CompanyInformationWidget> {
        override fun createFromParcel(parcel: Parcel): CompanyInformationWidget {
            // Kotlin evaluates arguments left to right, matching the write order; the inner read
            // runs only when the presence marker is nonzero.
            val widget = CompanyInformationWidget(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                ContextLinkList.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
            return widget
        }

        override fun newArray(size: Int): Array<CompanyInformationWidget?> {
            return arrayOfNulls<CompanyInformationWidget>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyInformationWidget> = Creator()
    }
}
