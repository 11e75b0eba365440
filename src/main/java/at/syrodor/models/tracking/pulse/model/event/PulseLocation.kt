/*
 * Turns a postal location into a Pulse address JSON object typed as ADDRESS. The country is
 * private, so it only leaves the object through this JSON.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcelable

import at.syrodor.models.tracking.pulse.constants.ObjectType

import java.io.Serializable

import kotlinx.parcelize.Parcelize

import com.google.gson.JsonObject

@Parcelize
class PulseLocation(
    val postalCode: String?,
    val addressLocality: String?,
    val addressRegion: String?,
    private val addressCountry: String?
) : Serializable, Parcelable {

    /**
     * Every field is written even when null, because Gson's addProperty stores null as JSON null.
     */
    fun toJsonForPulse(): JsonObject {
        val addressJson = JsonObject()
        addressJson.addProperty("@type", ObjectType.ADDRESS.type)
        addressJson.addProperty("addressLocality", addressLocality)
        addressJson.addProperty("addressRegion", addressRegion)
        addressJson.addProperty("addressCountry", addressCountry)
        addressJson.addProperty("postalCode", postalCode)
        return addressJson
    }
}
