/*
 * Writes a private seller widget into an Android Parcel and rebuilds it from one. Its layout
 * follows the commercial widget but adds furtherAdCount, userSince and an optional
 * RatingInfoModalDTO before the shared widget fields. writeToParcel and CREATOR share no state;
 * they stay compatible only because both walk the fields in the same order and use the same
 * presence ints for nullable values.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.c_2
import at.syrodor.feed.entities.widgets.ParcelListWriter
import at.syrodor.models.common.ContextLinkList

data class AdDetailSellerDetailPrivateWidget(
    val items: List<List<KeyDescriptionValue>?>?,
    val furtherAdCount: Int?,
    val userSince: String?,
    val ratingInfoModalDTO: RatingInfoModalDTO?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    @Suppress("UNCHECKED_CAST")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null and empty differ on the wire: null is a single 0, while empty is a flag followed by
        // a size of 0.
        if (items == null) out.writeInt(0)
        else {
            // writes the presence flag and the size, then hands back an iterator over the entries
            val iterator = ParcelListWriter.beginList(out, 1, items)
            while (iterator.hasNext()) {
                // The cast is unchecked, as the @Suppress above allows; each row may be null and
                // is then written as a single 0.
                val nextStrong = iterator.next() as List<KeyDescriptionValue>?
                if (nextStrong == null) out.writeInt(0)
                else {
                    // The inner iterator is scoped to this block, so the outer while still reads
                    // from the row iterator.
                    val iterator = ParcelListWriter.beginList(out, 1, nextStrong)
                    while (iterator.hasNext()) {
                        (iterator.next() as KeyDescriptionValue).writeToParcel(out, flags)
                    }
                }
            }
        }
        // A null count is a single 0; the reader otherwise reads one more int as the value.
        if (furtherAdCount == null) out.writeInt(0)
        else c_2.f(out, 1, furtherAdCount)
        out.writeString(userSince)
        // The explicit 1 written here is the flag that the reader checks before calling
        // RatingInfoModalDTO.CREATOR. Without it, the DTO's first field would be taken as the
        // flag.
        if (ratingInfoModalDTO == null) out.writeInt(0)
        else {
            out.writeInt(1)
            ratingInfoModalDTO.writeToParcel(out, flags)
        }
        out.writeString(this.type)
        out.writeString(this.title)
        if (listIndex == null) out.writeInt(0)
        else c_2.f(out, 1, listIndex)
        // contextLinkList is non-null, so no flag is written and the reader calls
        // ContextLinkList.CREATOR directly.
        this.contextLinkList.writeToParcel(out, flags)
        out.writeString(this.separatorType)
        out.writeString(this.padding)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailSellerDetailPrivateWidget> =
            object : Parcelable.Creator<AdDetailSellerDetailPrivateWidget> {
                // Reads items, furtherAdCount, userSince, ratingInfoModalDTO, type, title,
                // listIndex, contextLinkList, separatorType and padding, the same order as
                // writeToParcel. Arguments are evaluated left to right, so each read consumes the
                // next value.
                override fun createFromParcel(parcel: Parcel): AdDetailSellerDetailPrivateWidget =
                    AdDetailSellerDetailPrivateWidget(
                        if (parcel.readInt() == 0) null
                        else Array(parcel.readInt()) {
                            if (parcel.readInt() == 0) null
                            else Array(parcel.readInt()) {
                                // Each KeyDescriptionValue is read without its own flag, matching
                                // the writer, which calls writeToParcel on each one directly.
                                KeyDescriptionValue.CREATOR.createFromParcel(parcel)
                            }.toCollection(ArrayList<KeyDescriptionValue>())
                        }.toCollection(ArrayList<List<KeyDescriptionValue>?>()),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null
                        else RatingInfoModalDTO.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        ContextLinkList.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                    )

                // Gives the Parcelable framework an array of the requested size with every slot
                // null.
                override fun newArray(size: Int): Array<AdDetailSellerDetailPrivateWidget?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
}
