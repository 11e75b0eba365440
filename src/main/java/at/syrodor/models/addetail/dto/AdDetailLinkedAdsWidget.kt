/*
 * Moves a widget holding an optional list of linked ads, plus the fields it shares through
 * AdDetailWidget, into a Parcel and back. writeToParcel lays the fields down in one fixed order,
 * and CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. The nullable list and listIndex each get a 1/0 presence flag ahead of their data,
 * while strings rely on writeString to carry null.
 */
package at.syrodor.models.addetail.dto

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

@SuppressLint("ParcelCreator")
data class AdDetailLinkedAdsWidget(
    val linkedAds: List<LinkedAds>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present list is written as 1, then its size, then each ad; a null list is just 0. For
        // example, two ads give 1, 2, ad, ad, and an empty list gives 1, 0.
        linkedAds?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)

        dest.writeString(type)
        dest.writeString(title)
        // The flag keeps an index of 0 (written as 1, 0) apart from a missing index (written as
        // 0).
        listIndex?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailLinkedAdsWidget> = object :
            Parcelable.Creator<AdDetailLinkedAdsWidget> {
            override fun createFromParcel(source: Parcel): AdDetailLinkedAdsWidget {
                // Each read must mirror writeToParcel step for step, because one read out of place
                // shifts every later value.
                val list =
                    if (source.readInt() != 0) {
                        buildList {
                            repeat(times = source.readInt()) {
                                // Each LinkedAds reads its own block from the shared parcel,
                                // leaving the position at the start of the next item.
                                add(element = LinkedAds.CREATOR.createFromParcel(source))
                            }
                        }
                    } else null

                val type = source.readString()
                val title = source.readString()
                val listIndex = if (source.readInt() != 0) source.readInt() else null
                val contextLinkList = ContextLinkList.CREATOR.createFromParcel(source)
                val separatorType = source.readString()
                val padding = source.readString()

                return AdDetailLinkedAdsWidget(
                    linkedAds = list,
                    type = type,
                    title = title,
                    listIndex = listIndex,
                    contextLinkList = contextLinkList,
                    separatorType = separatorType,
                    padding = padding,
                )
            }

            override fun newArray(size: Int): Array<AdDetailLinkedAdsWidget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
