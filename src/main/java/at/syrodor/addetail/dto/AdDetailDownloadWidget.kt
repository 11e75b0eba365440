/*
 * Moves a download widget's data across Android Parcels: a nullable list of typed context links,
 * type, title, an optional list index, a required context link list, separator type and padding.
 * writeToParcel writes these fields in a fixed order, and the nested creator reads them back in
 * exactly that order. The CREATOR field exposes that creator so the platform can rebuild
 * instances. Reordering, adding or removing a field on one side without the other would shift
 * every later read.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailDownloadWidget(
    val typedContextLinks: List<TypedContextLink>?,
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) :
    AdDetailWidget {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present list is written as flag 1, then its size, then each element as a Serializable;
        // a null list writes only flag 0. For example, two links produce 1, 2, link, link.
        if (typedContextLinks != null) {
            parcel.writeInt(1)
            parcel.writeInt(typedContextLinks.size)
            for (item in typedContextLinks) {
                parcel.writeSerializable(item)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(title)
        // The Int? is preceded by a presence flag, so 7 is written as 1, 7 and null as a lone 0,
        // which the creator turns back into null.
        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        // No presence flag is written here because the property is non-null; the creator applies
        // !! to this read, so a null value there throws.
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    class AdDetailDownloadWidgetCreator : Parcelable.Creator<AdDetailDownloadWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailDownloadWidget {
            // Kotlin evaluates constructor arguments left to right, so the reads below happen in
            // the same order as the writes in writeToParcel.
            return AdDetailDownloadWidget(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<TypedContextLink>(size).apply {
                        repeat(size) {
                            add(parcel.readSerializable() as TypedContextLink)
                        }
                    }
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readSerializable()!! as ContextLinkList,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailDownloadWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailDownloadWidget> = AdDetailDownloadWidgetCreator()
    }
}
