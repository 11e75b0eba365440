/*
 * Moves a jobs search suggestion through Android parcels: two strings and two nullable string
 * maps. writeToParcel writes each field in order, and Creator.createFromParcel reads them back in
 * the same order. Each map is encoded as a presence marker, then its size, then alternating key
 * and value strings. Any change to this layout must be made on both sides, or every later field is
 * misread.
 */
package at.syrodor.models.search

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

class JobsSearchSuggestionData(
    var professionKeyword: String? = null,
    var professionSearchQueryParameters: Map<String, String>? = null,
    var locationSearchParameter: String? = null,
    var locationSearchQueryParameters: Map<String, String>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsSearchSuggestionData> = Creator()
    }

    class Creator : Parcelable.Creator<JobsSearchSuggestionData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): JobsSearchSuggestionData? {
            val professionKeyword = parcel.readString()
            // Because of precedence, the let applies only to the else branch's size read. A 0
            // marker yields null without reading a size.
            val professionSearchQueryParameters = if (parcel.readInt() == 0) null else parcel.readInt()
                .let { size ->
                    LinkedHashMap<String?, String?>(size).apply {
                        repeat(size) {
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
            val locationSearchParameter = parcel.readString()
            // Uses the same marker, size and pair layout as the profession map.
            val locationSearchQueryParameters = if (parcel.readInt() == 0) null else parcel.readInt()
                .let { size ->
                    LinkedHashMap<String?, String?>(size).apply {
                        repeat(size) {
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
            // The unchecked casts give the nullable-keyed maps the declared non-null String types.
            return JobsSearchSuggestionData(
                    professionKeyword,
                professionSearchQueryParameters as Map<String, String>?,
                locationSearchParameter,
                locationSearchQueryParameters as Map<String, String>?
            )
        }

        override fun newArray(size: Int): Array<JobsSearchSuggestionData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here fixes the read order in createFromParcel.
        dest.writeString(professionKeyword)
        professionSearchQueryParameters.also {
            if (it == null) {
                // Null writes just 0 and no size, which matches the reader's early null.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The size comes before the pairs so that the reader knows how many key/value
                // reads to make. An empty map writes 1 then 0.
                dest.writeInt(it.size)
                it.forEach { (key, value) ->
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
        }
        dest.writeString(locationSearchParameter)
        locationSearchQueryParameters.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Uses the same layout as the profession map: the marker 1, the size, then the
                // pairs.
                dest.writeInt(it.size)
                it.forEach { (key, value) ->
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
        }
    }
}
