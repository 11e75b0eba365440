/*
 * Holds the data for an ad-detail categories widget and copies it by hand to and from an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so any change to one must be made to the other. The nullable
 * categoryPath and listIndex each have an int written before them: 0 when the value is null, 1
 * when it is present.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailCategoriesWidget(
    val categoryPath: CategoryPath?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {

    companion object CREATOR: Parcelable.Creator<AdDetailCategoriesWidget> {

        override fun createFromParcel(parcel: Parcel): AdDetailCategoriesWidget {
            // Reads happen in the exact order of writeToParcel. For example, a null listIndex was
            // written as a single 0, so only one int is read and the next read is contextLinkList.
            return AdDetailCategoriesWidget(
                categoryPath = if (parcel.readInt() == 0) null else CategoryPath.CREATOR.createFromParcel(
                    parcel
                ),
                type = parcel.readString(),
                title = parcel.readString(),
                listIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                contextLinkList = ContextLinkList.CREATOR.createFromParcel(parcel),
                separatorType = parcel.readString(),
                padding = parcel.readString())
        }

        override fun newArray(size: Int): Array<AdDetailCategoriesWidget?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, parcelableFlags: Int) {
        if (categoryPath == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            categoryPath.writeToParcel(out, parcelableFlags)
        }
        out.writeString(type)
        out.writeString(title)
        if (listIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listIndex)
        }
        contextLinkList.writeToParcel(out, parcelableFlags)
        out.writeString(separatorType)
        out.writeString(padding)
    }
}
