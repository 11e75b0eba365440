/*
 * Turns a classified-ad tracking event into the JSON object that Pulse tracking expects.
 * toJsonForPulse first builds a nested publisher account object and an array of categories. It
 * then writes both into a single ad object, together with the ad's plain fields. The class is
 * Parcelable through @Parcelize, so the event can be passed in Android bundles before it is
 * serialized.
 */
package at.syrodor.tracking.pulse.model.event

import android.os.Parcelable
import at.syrodor.tracking.pulse.constants.ObjectType
import at.syrodor.tracking.pulse.constants.PulseEventType
import at.syrodor.tracking.pulse.model.AdEvent
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import common.tracking.json.util.putIdentifier
import common.tracking.json.util.putProperty
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
class PulseClassifiedAdEvent(
    override val adType: String,
    override val type: PulseEventType?,
    override val id: String?,
    override val contentId: String?,
    override val name: String?,
    val publisherType: String?,
    val adId: Long?,
    val currency: String?,
    val location: PulseLocation?,
    val price: String?,
    val priceAsNumber: BigDecimal?,
    val category: String?,
    val publisherUuid: String?,
    val categories: List<MarketplaceCategory?>?
) : AdEvent, Parcelable {

    /**
     * Each call builds new JsonObjects, so changing the result does not touch the event. The gson
     * argument is only passed on to the category entries.
     */
    fun toJsonForPulse(gson: Gson): JsonObject {
        val publisher = JsonObject().apply {
            putIdentifier("iad.examplemarket.example", "user", publisherUuid ?: "")
            putProperty("@type", ObjectType.ACCOUNT.type)
        }
        val categoriesJson = JsonArray().apply {
            categories?.forEach {
                // A null entry in categories gives null here, and Gson's JsonArray.add stores that
                // as a JSON null, so the array keeps one slot for each list entry.
                val categoryAsJson = it?.toJsonForPulse(gson)
                add(categoryAsJson)
            }
        }
        return JsonObject().apply {
            // The identifier falls back to an empty string when id is null, and so do category and
            // name below. The other properties go to putProperty exactly as they are.
            putIdentifier("examplemarket", "classified", id?.toString() ?: "")
            putProperty("@type", ObjectType.AD.type)
            putProperty("adId", adId)
            putProperty("adType", adType)
            putProperty("category", category ?: "")
            putProperty("location", location?.toJsonForPulse())
            putProperty("publisherType", publisherType)
            // The price property comes from the BigDecimal priceAsNumber, so Pulse receives it as
            // a number rather than as text.
            putProperty("price", priceAsNumber)
            putProperty("contentId", contentId)
            putProperty("currency", currency)
            putProperty("name", name ?: "")
            putProperty("publisher", publisher)
            putProperty("categories", categoriesJson)
        }
    }
}
