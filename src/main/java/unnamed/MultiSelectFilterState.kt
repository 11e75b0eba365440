package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class MultiSelectFilterState constructor(
    override val id: String,
    val overview: MultiSelectFilterOverviewState,
    val optionGroups: List<MultiSelectFilterOptionGroupState>,
    val queryParameterName: String,
    val additionalQueryParametersOnChange: List<Map<String, String>>?,
    val topBanner: FilterTopBannerState? = null
) : IdentifiableParcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel layout, so any reader has to consume the fields in exactly
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, n: Int) {
        parcel.writeString(id)
        overview.writeToParcel(parcel, n)
        val list: Iterator<*> = IdGenerator2.writeAndIterate(optionGroups, parcel)
        while (list.hasNext()) {
            (list.next() as MultiSelectFilterOptionGroupState).writeToParcel(parcel, n)
        }
        parcel.writeString(queryParameterName)
        val additionalQueryParametersOnChange = additionalQueryParametersOnChange
        // A null list is written as size 0, which an empty list would also produce, so a reader
        // cannot tell the two apart.
        if (additionalQueryParametersOnChange == null) {
            parcel.writeInt(0)
        } else {
            val writeAndIterate: Iterator<*> =
                BaseDto.writeSizedIterator<Map<String, String>>(parcel, 1, additionalQueryParametersOnChange)
            while (writeAndIterate.hasNext()) {
                val map = writeAndIterate.next() as Map<*, *>
                // Each map is written as its entry count followed by key and value pairs, so two
                // entries take one int and four strings.
                parcel.writeInt(map.size)
                for (entry in map.entries) {
                    parcel.writeString(entry.key as String)
                    parcel.writeString(entry.value as String)
                }
            }
        }
        val topBanner = topBanner
        // A 0 or 1 flag comes before the banner, so that a null banner writes no body.
        if (topBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topBanner.writeToParcel(parcel, n)
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<MultiSelectFilterState> = ModelParcelCreator<MultiSelectFilterState>(10)
    }
}
