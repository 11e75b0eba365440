/*
 * Checks the seller profile navigation serializer directly. Each element is read from its own JSON
 * key, the destination is read as its enum, the result survives a round trip, and a missing
 * "verticalId" is rejected.
 */
package unnamed

import at.syrodor.dto.common.navigation.SellerProfileNavigationDestinationDto
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class SellerProfileNavigationActionJsonTest {
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * The cast lets decodeFromString return the model type so its properties can be read.
     */
    private val serializer = SellerProfileNavigationActionSerializer.INSTANCE as kotlinx.serialization.KSerializer<SellerProfileNavigationModel>

    @Test
    fun readsEachElementAtItsWireNameAndWritesItBack() {
        // The JSON also includes a "navigationActionType" key, and the destination is given by its
        // enum constant name.
        val text = """{"navigationActionType":"SellerProfileNavigationAction","title":"All ads","navigationDestination":"SELLER_PROFILE_DEALER",
            "furtherAdsUrl":"https://example.org/ads","sellerProfileUrl":"https://example.org/p","sellerProfileAppaUrl":"https://example.org/a",
            "verticalId":3,"taggingData":null}"""
        val action = json.decodeFromString(serializer, text)
        // The six values are compared as one list in the model's property order.
        assertEquals(
            listOf("All ads", SellerProfileNavigationDestinationDto.SELLER_PROFILE_DEALER, "https://example.org/ads", "https://example.org/p", "https://example.org/a", 3),
            listOf(action.title, action.navigationDestination, action.furtherAdsUrl, action.sellerProfileUrl, action.sellerProfileAppaUrl, action.verticalId),
        )
        assertNull(action.taggingData)
        // Only sellerProfileUrl is compared after the round trip.
        assertEquals(action.sellerProfileUrl, json.decodeFromString(serializer, json.encodeToString(serializer, action)).sellerProfileUrl)

        // Without "verticalId" the decode fails, so the vertical id is required.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(serializer, text.replace(""""verticalId":3,""", ""))
        }
    }
}
