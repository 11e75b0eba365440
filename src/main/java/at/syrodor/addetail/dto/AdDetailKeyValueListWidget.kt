/*
 * Moves a key-value list widget's data across Android Parcels: a nullable list of NameValue pairs
 * followed by the shared widget fields. writeToParcel writes the pair list first, then the type,
 * title, flagged list index, context link list, separator type and padding. The nested creator
 * reads them back in that same order. Each pair is written and rebuilt through NameValue's own
 * parcel methods. The companion's CREATOR publishes the creator for the platform.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

/**
 * Creates an AdDetailKeyValueListWidget instance
 *
 * @param keyValuePairsList list of key-value pairs
 * @param type               the type of the widget
 * @param title              the widget's title
 * @param listIndex          the list index
 * @param contextLinkList    the context link list
 * @param separatorType      the separator type
 * @param padding            the padding
 */
data class AdDetailKeyValueListWidget(
    val keyValuePairsList: List<NameValue>?,
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present list writes flag 1, its size and then each pair. For example, two pairs
        // produce 1, 2 and two inline NameValue records, while a null list produces only 0.
        if (keyValuePairsList != null) {
            parcel.writeInt(1)
            parcel.writeInt(keyValuePairsList.size)
            for (item in keyValuePairsList) {
                // Each pair writes itself with flags 0. The creator relies on NameValue.CREATOR
                // reading back exactly what this call wrote.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(title)
        // The presence flag lets a null index round-trip as null; 4 is written as 1, 4.
        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        // This value is written without a flag because the property is non-null; the matching read
        // uses !!.
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    class AdDetailKeyValueListWidgetCreator : Parcelable.Creator<AdDetailKeyValueListWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailKeyValueListWidget {
            // The constructor arguments below are read in the exact order that writeToParcel
            // writes, so any change to one method must be matched in the other.
            return AdDetailKeyValueListWidget(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<NameValue>(size).apply {
                        repeat(size) {
                            add(NameValue.CREATOR.createFromParcel(parcel) as NameValue)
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

        /**
         * The platform uses this to allocate typed arrays of the widget, with every slot starting
         * as null.
         */
        override fun newArray(size: Int): Array<AdDetailKeyValueListWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailKeyValueListWidget> = AdDetailKeyValueListWidgetCreator()
    }
}
