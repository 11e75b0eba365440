/*
 * Holds a multi-select filter's state and sends it through a Parcel with hand-written code.
 * writeToParcel writes the id, the overview, the counted option groups, the query parameter name,
 * the optional parameter maps and the optional top banner. createFromParcel reads them back in
 * that same order, so the two methods must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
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
     * The read order in createFromParcel must match this write order, and each count is written
     * before its items so the reader knows how many to read.
     */
    override fun writeToParcel(parcel: Parcel, n: Int) {
        parcel.writeString(id)
        overview.writeToParcel(parcel, n)
        parcel.writeInt(optionGroups.size)
        for (optionGroup in optionGroups) {
            optionGroup.writeToParcel(parcel, n)
        }
        parcel.writeString(queryParameterName)
        // The local copy lets the compiler smart-cast the nullable property.
        val additionalQueryParametersOnChange = additionalQueryParametersOnChange
        // A null list is written as the flag 0; a list as the flag 1, its size and its maps.
        if (additionalQueryParametersOnChange == null) {
            parcel.writeInt(0)
        } else {
            val writeAndIterate: Iterator<*> =
                writeSizedIterator(parcel, 1, additionalQueryParametersOnChange)
            while (writeAndIterate.hasNext()) {
                // Each map is written as its entry count followed by alternating key and value
                // strings.
                val map = writeAndIterate.next() as Map<*, *>
                parcel.writeInt(map.size)
                for (entry in map.entries) {
                    parcel.writeString(entry.key as String)
                    parcel.writeString(entry.value as String)
                }
            }
        }
        val topBanner = topBanner
        // The optional banner uses the same flag scheme: 0 for null, or 1 followed by the banner.
        if (topBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topBanner.writeToParcel(parcel, n)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiSelectFilterState> = object : Parcelable.Creator<MultiSelectFilterState> {
            // The strings are read with !!, so a null read where the writer put a string throws.
            override fun createFromParcel(source: Parcel) = MultiSelectFilterState(
                source.readString()!!,
                MultiSelectFilterOverviewState.CREATOR.createFromParcel(source),
                List(source.readInt()) { parcelableCreator<MultiSelectFilterOptionGroupState>().createFromParcel(source) },
                source.readString()!!,
                if (source.readInt() == 0) null else List(source.readInt()) {
                    // Each map is rebuilt as a HashMap from its count and its pairs; for example,
                    // a count of 2 reads four strings.
                    HashMap<String, String>().apply { repeat(source.readInt()) { put(source.readString()!!, source.readString()!!) } }
                },
                if (source.readInt() == 0) null else FilterTopBannerState.CREATOR.createFromParcel(source),
            )

            override fun newArray(size: Int) = arrayOfNulls<MultiSelectFilterState>(size)
        }
    }
}
