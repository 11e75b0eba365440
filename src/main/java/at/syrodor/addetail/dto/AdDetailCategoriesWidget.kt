/*
 * Carries the category-path block of the ad detail screen and flattens it into a Parcel in field
 * order, which the CREATOR companion reads back in exactly that order. Each nullable non-string
 * field (categoryPath and listIndex) is preceded by a 1/0 presence flag.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailCategoriesWidget(
    val categoryPath: CategoryPath?,
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A present categoryPath writes flag 1 followed by its own parcel data, while null
            // writes only 0.
            categoryPath?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            writeString(type)
            writeString(title)
            listIndex?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeSerializable(contextLinkList)
            writeString(separatorType)
            writeString(padding)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AdDetailCategoriesWidget> {

        /**
         * A flag of 0 yields null with no further reads; otherwise CategoryPath.CREATOR reads the
         * nested data at the current position, so its reads must consume exactly what
         * CategoryPath's writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = AdDetailCategoriesWidget(
            if (parcel.readInt() == 0) null else CategoryPath.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as ContextLinkList,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AdDetailCategoriesWidget?>(size)
    }
}
