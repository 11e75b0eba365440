/*
 * Converts a title-with-attributes ad detail widget into an Android Parcel and rebuilds it from
 * one. A Parcel carries no field names, so Creator.createFromParcel must read the fields in
 * exactly the order writeToParcel writes them. Changing a field on one side only shifts every
 * later read. Nullable lists and objects are preceded by an int flag (0 for null, 1 for present),
 * and strings are written directly.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailTitleWithAttributesWidget(
    val attributes: List<NameValue>?,
    val additionalPerks: AdditionalPerks?,
    val badges: List<NameValue>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
) : AdDetailWidget {
    override fun describeContents(): Int = 0

    /**
     * Example: attributes null, perks present and two badges writes 0; then 1 and the perks; then
     * 1, 2 and both badges; then the strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.attributes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size follows the presence flag so the reader knows how many NameValue entries to
            // decode before moving on to the perks flag.
            out.writeInt(this.attributes.size)
            this.attributes.forEach { it.writeToParcel(out, flags) }
        }

        if (this.additionalPerks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.additionalPerks.writeToParcel(out, flags)
        }

        if (this.badges == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.badges.size)
            this.badges.forEach { it.writeToParcel(out, flags) }
        }

        out.writeString(this.type)
        out.writeString(this.title)
        if (this.listIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.listIndex)
        }

        // contextLinkList is non-null, so it gets no presence flag and the reader decodes it
        // unconditionally.
        this.contextLinkList.writeToParcel(out, flags)
        out.writeString(this.separatorType)
        out.writeString(this.padding)
    }

    class Creator : Parcelable.Creator<AdDetailTitleWithAttributesWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailTitleWithAttributesWidget {
            // Kotlin evaluates constructor arguments left to right, so each read takes its value
            // from the parcel in the order writeToParcel wrote it.
            return AdDetailTitleWithAttributesWidget(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The element count is read once and used both as capacity and loop bound
                    parcel.readInt().let { size ->
                        ArrayList<NameValue>(size).apply {
                            for (i in 0 until size) {
                                add(NameValue.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) null else AdditionalPerks.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { size ->
                        ArrayList<NameValue>(size).apply {
                            for (i in 0 until size) {
                                add(NameValue.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                ContextLinkList.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AdDetailTitleWithAttributesWidget?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailTitleWithAttributesWidget> = Creator()
    }
}
