/*
 * Wraps a loosely typed map of advertising parameters and reads the page type and vertical as
 * strings. The map is parcelled through AdvertisingParametersParceler.
 */
package at.syrodor.models.search.entities

import android.os.Parcelable

import java.io.Serializable
import java.util.HashMap

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
data class AdvertisingParameters(
    val parameters: @WriteWith<AdvertisingParametersParceler> HashMap<String, Any?>?,
) : Serializable, Parcelable {

    /**
     * This returns null if the map is null, the key is absent or the value is not a String.
     */
    fun getPageType() = parameters?.get("pagetype") as? String

    fun getVertical() = parameters?.get("vertical") as? String

    /**
     * Arrays and lists count each element and other values count as one, so {a: [x, y], b: "z"}
     * gives 3. A null map gives 0.
     */
    fun getTotalParametersCount() = parameters?.values?.sumOf { value ->
        when (value) {
            is Array<*> -> value.size
            is List<*> -> value.size
            else -> 1
        }
    } ?: 0
}
