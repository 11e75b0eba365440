/*
 * Holds an ad's postal address and turns it into a Pulse address object. toJsonForPulse writes the
 * address @type and the four fields through PulseJsonUtils.putProperty. Null fields are passed
 * through unchanged.
 */
package at.syrodor.tracking.pulse.model.event

import android.os.Parcelable
import at.syrodor.tracking.pulse.constants.ObjectType
import com.google.gson.JsonObject
import app.common.pulse.json.PulseJsonUtils
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
class PulseLocation(
    val postalCode: String?,
    val addressLocality: String?,
    val addressRegion: String?,
    val addressCountry: String?
) : Serializable, Parcelable {

    /**
     * Unlike the event serializers, this one takes no Gson instance and builds a new object on
     * each call.
     */
    fun toJsonForPulse() = JsonObject().apply {
        PulseJsonUtils.putProperty(this, "@type", ObjectType.ADDRESS.type)
        PulseJsonUtils.putProperty(this, "addressLocality", addressLocality)
        PulseJsonUtils.putProperty(this, "addressRegion", addressRegion)
        PulseJsonUtils.putProperty(this, "addressCountry", addressCountry)
        PulseJsonUtils.putProperty(this, "postalCode", postalCode)
    }
}
