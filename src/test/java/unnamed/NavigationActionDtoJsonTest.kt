/*
 * Reads and writes navigation action JSON with kotlinx.serialization. A confirmation action must
 * find each field at its wire name and survive an encode and decode through its own serializer; it
 * fails to decode when url is missing. An exit action is read into a SerializedPair, with the
 * action type as key and the title as value, and is written back with the type first.
 */
package unnamed

import at.syrodor.dto.common.navigation.AdInsertionDestinationSkeletonTypeDto
import at.syrodor.dto.common.navigation.HttpMethodDto
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NavigationActionDtoJsonTest {
    /**
     * Unknown keys are ignored, so extra fields in a payload do not make decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun confirmationActionReadsEachFieldAtItsWireName() {
        val action = json.decodeFromString(
            NavigationActionDto.Companion.serializer() as kotlinx.serialization.KSerializer<NavigationActionDto>,
            """{"url":"https://x/confirm","httpMethod":"POST","navigationActionType":"AdinConfirmationNavigationAction",
               "destinationSkeleton":{"title":"Done"},"title":"Confirm"}""",
        )
        assertEquals(
            listOf("AdinConfirmationNavigationAction", "Confirm", "https://x/confirm", HttpMethodDto.POST),
            listOf(action.navigationActionType, action.title, action.url, action.httpMethod),
        )
        // A skeleton without a type is the default skeleton.
        assertEquals(AdInsertionDestinationSkeleton("Done", AdInsertionDestinationSkeletonTypeDto.DEFAULT), action.destinationSkeleton)
        // Encoding with the confirmation serializer and decoding the result gives back the same
        // URL.
        val encoded = json.encodeToString(AdinConfirmationNavigationActionSerializer.INSTANCE, action)
        assertEquals(action.url, json.decodeFromString(AdinConfirmationNavigationActionSerializer.INSTANCE, encoded).url)

        assertThrows(MissingFieldException::class.java) {
            // Removing the url member together with its leading comma shows that url is required.
            json.decodeFromString(AdinConfirmationNavigationActionSerializer.INSTANCE, encoded.replace(""","url":"https://x/confirm"""", ""))
        }
    }

    @Test
    fun exitActionKeepsTypeAsKeyAndTitleAsValue() {
        val pair = json.decodeFromString(
            SerializedPair.Companion.serializer(),
            """{"title":"To my ads","navigationActionType":"AdinExitFlowAndGoToMyAdsNavigationAction"}""",
        )
        assertEquals(listOf("AdinExitFlowAndGoToMyAdsNavigationAction", "To my ads"), listOf(pair.key, pair.value))
        assertEquals(
            """{"navigationActionType":"AdinExitFlowAndGoToMyAdsNavigationAction","title":"To my ads"}""",
            json.encodeToString(SerializedPair.Companion.serializer(), pair),
        )
        // Without navigationActionType there is no key, so decoding fails.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(SerializedPair.Companion.serializer(), """{"title":"To my ads"}""")
        }
    }
}
