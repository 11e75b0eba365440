/*
 * Checks ClassifiedAdObject and PulseListingEvent as they leave the app. An ad makes a Parcel
 * round trip, an ad is turned into its Pulse JSON, and a listing event is turned into JSON with
 * its filters and items. The ad helper fixes every constructor argument except the id parameter
 * and the category list, so each test varies only those two.
 */
package at.syrodor.models.tracking.pulse

import android.os.Parcel
import at.syrodor.models.tracking.pulse.constants.PulseIds
import at.syrodor.models.tracking.pulse.model.event.ClassifiedAdObject
import at.syrodor.models.tracking.pulse.model.event.MarketplaceCategory
import at.syrodor.models.tracking.pulse.model.event.PulseListingEvent
import com.google.gson.Gson
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PulseClassifiedAdJsonTest {
    /**
     * The fixed arguments 7L and uuid-7 are expected back as adId and inside the publisher id. The
     * id parameter goes to a separate position.
     */
    private fun ad(id: Long?, categories: List<MarketplaceCategory?>?) = ClassifiedAdObject(
        7L, "uuid-7", null, "", null, "EUR", id, null, "Bike", "12", BigDecimal("12.50"),
        "private", null, null, "ClassifiedAd", categories,
    )

    @Test
    fun parcelKeepsNullFieldsAndNullCategoryEntries() {
        // A null id and a null list entry must both survive writeToParcel and CREATOR, so the
        // equality check covers nullable fields and nullable elements.
        val original = ad(null, listOf(MarketplaceCategory("Category", "3", "Bikes", null, "Bikes"), null))
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        // The position is reset to 0 before reading, because writing leaves it at the end of the
        // data.
        parcel.setDataPosition(0)
        assertEquals(original, ClassifiedAdObject.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun adJsonLeavesOutEmptyFieldsAndFallsBackToTheAdUuidAccount() {
        val json = ad(5L, emptyList()).toJsonForPulse(Gson())
        assertEquals(7L, json.get("adId").asLong)
        // None of these four keys appears for this ad, and categories is left out for its empty
        // list.
        assertFalse(json.has("adType") || json.has("category") || json.has("contentId") || json.has("categories"))
        assertEquals(BigDecimal("12.50"), json.get("price").asBigDecimal)
        // With no account given, the publisher id is built from the client id and the ad's uuid-7.
        assertEquals("sdrn:${PulseIds.PULSE_CLIENT_ID}:user:uuid-7", json.getAsJsonObject("publisher").get("@id").asString)
        val withCategory = ad(5L, listOf(null)).toJsonForPulse(Gson())
        // A list holding one null writes categories with a JSON null element, unlike the empty
        // list above, which writes no key.
        assertTrue(withCategory.getAsJsonArray("categories").get(0).isJsonNull)
    }

    @Test
    fun listingJsonWritesEveryFilterKeyAndCountsMissingItemsAsZero() {
        val event = PulseListingEvent(null, "l1", "c1", "List", "Car", null, arrayOf(ad(5L, null)),
            null, null, mapOf("carBrand" to "VW"), null)
        val json = event.toJsonForPulse("search")
        // numItems is expected to be 0 while items holds one ad, so the count is not taken from
        // the array.
        assertEquals(0, json.get("numItems").asInt)
        assertEquals("", json.get("category").asString)
        val filters = json.getAsJsonObject("filters")
        assertEquals("VW", filters.get("carBrand").asString)
        // A filter key without a value is still written, as JSON null.
        assertTrue(filters.get("carModel").isJsonNull)
        // The filters' adType comes from the event's Car argument.
        assertEquals("Car", filters.get("adType").asString)
        assertEquals(1, json.getAsJsonArray("items").size())
        // getClassifiedAdObjectForId finds the ad by the string form of its first argument 7L, not
        // by the id parameter 5L.
        assertEquals(event.classifiedAdObjects!![0], event.getClassifiedAdObjectForId("7"))
    }
}
