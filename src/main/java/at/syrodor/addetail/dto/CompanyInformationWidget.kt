/*
 * Carries the company-information widget's follow flag, title and shared widget fields, and moves
 * them through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the same
 * seven fields in the same order, because the parcel holds no field names. Each nullable Boolean
 * and Int is preceded by an int presence flag.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class CompanyInformationWidget(
        val companyFollow: Boolean?,
        override val type: String?,
        val title: String?,
        override val listIndex: Int?,
        override val contextLinkList: ContextLinkList,
        override val separatorType: String?,
        override val padding: String?
) : AdDetailWidget {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyInformationWidget> {
            override fun createFromParcel(parcel: Parcel): CompanyInformationWidget {
                val companyFollow: Boolean?
                val numberTmp = parcel.readInt()
                // A nonzero flag means a follow value comes next. Zero means none was written, so
                // nothing more is read for this field.
                companyFollow = if (numberTmp != 0) {
                    val followTmp = parcel.readInt()
                    followTmp != 0
                } else {
                    null
                }

                val type = parcel.readString()
                val title = parcel.readString()

                val listIndex: Int?
                val listIndexNumberTmp = parcel.readInt()
                // This uses the same presence-flag scheme as companyFollow. For example, 1 then 5
                // yields listIndex 5, while a lone 0 yields null.
                listIndex = if (listIndexNumberTmp != 0) {
                    parcel.readInt()
                } else {
                    null
                }

                return CompanyInformationWidget(companyFollow, type, title, listIndex, parcel.readSerializable() as ContextLinkList, parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CompanyInformationWidget?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Writes 1,1 for true, 1,0 for false and just 0 for null, which matches the reader in
        // createFromParcel.
        if (companyFollow != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (companyFollow) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(type)
        parcel.writeString(title)

        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    override fun describeContents(): Int {
        return 0
    }
}
