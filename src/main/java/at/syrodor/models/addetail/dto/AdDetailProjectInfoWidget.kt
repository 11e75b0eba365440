/*
 * Carries a project-info widget of an ad detail screen through an Android Parcel. writeToParcel
 * writes the fields in one fixed order, and CREATOR.createFromParcel reads them back in that same
 * order. A nullable list or Int is preceded by an int flag: 1 when present, 0 when null. Any
 * change to field order in one method must be made in the other.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailProjectInfoWidget(
        val keyValuePairsList: List<NameValue>?,
        val projectName: String?,
        val projectLinkTitle: String?,
        val projectLinkUrl: String?,
        val projectImageUrl: String?,
        val projectPrice: String?,
        override val type: String?,
        override val title: String?,
        override val listIndex: Int?,
        override val contextLinkList: ContextLinkList,
        override val separatorType: String?,
        override val padding: String?
) : AdDetailWidget {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A present list is written as flag 1, then its size, then each NameValue in its own
        // parcel form; for two items that is 1, 2, item, item. A null list writes only 0.
        keyValuePairsList?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        out.writeString(projectName)
        out.writeString(projectLinkTitle)
        out.writeString(projectLinkUrl)
        out.writeString(projectImageUrl)
        out.writeString(projectPrice)
        out.writeString(type)
        out.writeString(title)
        // A listIndex of 5 writes 1 then 5; null writes just 0.
        listIndex?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // contextLinkList is non-null, so it has no flag and always writes its own data here.
        contextLinkList.writeToParcel(out, flags)
        out.writeString(separatorType)
        out.writeString(padding)
    }

    companion object CREATOR : Parcelable.Creator<AdDetailProjectInfoWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailProjectInfoWidget {
            // Kotlin evaluates these arguments left to right, so the reads run in write order. A 0
            // flag gives null without reading a size, and a size of 0 gives an empty list rather
            // than null.
            return AdDetailProjectInfoWidget(if (parcel.readInt() == 0) null else parcel.readInt().let { count -> ArrayList<NameValue>(count).apply { repeat(count) { this.add(NameValue.CREATOR.createFromParcel(parcel)) } } }, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()), ContextLinkList.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AdDetailProjectInfoWidget?> = arrayOfNulls(size)
    }
}
