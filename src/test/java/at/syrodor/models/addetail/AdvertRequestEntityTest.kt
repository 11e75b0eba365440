/*
 * Checks how AdvertRequestEntity builds its mail text from the suggestion title, the ticked
 * suggestions and the user's own text, and that toDto copies the address only once
 * shouldSendAddress is set.
 */
package at.syrodor.models.addetail

import at.syrodor.models.addetail.model.ContactSuggestion
import at.syrodor.models.addetail.model.ContactSuggestions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AdvertRequestEntityTest {
    @Test
    fun mailJoinsTickedSuggestionsAndTheOwnTextAndTheAddressGoesOnlyWhenAsked() {
        val entity = AdvertRequestEntity(
            customRequestText = "Hi",
            contactSuggestions = ContactSuggestions("T", listOf(ContactSuggestion(1, "a"), ContactSuggestion(2, "b"))),
            contactSuggestionsCheckboxList = arrayListOf(false, true),
            telephone = "0660",
            streetNumber = "Gasse 1",
            postalCode = "1010",
        )
        // Only the second box is ticked, so the result is title "T", then "b", then "Hi", one per
        // line.
        assertEquals("T\nb\nHi", entity.mailContent)
        entity.contactSuggestionsCheckboxList = arrayListOf(false, false)
        // With nothing ticked, the title is left out as well, not just the suggestions.
        assertEquals("Hi", entity.mailContent)

        val dto = entity.toDto()
        assertEquals("Hi", dto.mailContent)
        assertEquals("0660", dto.telephone)
        // shouldSendAddress is still unset, so the street stays out of the DTO.
        assertNull(dto.street)
        entity.shouldSendAddress = true
        // toDto is called again, so it reflects the flag set just before.
        assertEquals("Gasse 1", entity.toDto().street)
        assertEquals("1010", entity.toDto().postcode)
    }
}
