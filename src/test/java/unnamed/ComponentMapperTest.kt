/*
 * Checks that ComponentMapper turns a ChatIntegrationDto into a ChatIntegrationModel, flattening
 * each action's extra info into the action model.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ComponentMapperTest {
    @Test
    fun actionsTakeTheirStylesFromExtraInfoAndAMissingListStaysNull() {
        val dto = ChatIntegrationDto(
            "Delivery",
            true,
            listOf(
                ActionDto("Pay", "https://pay", ExtraInfoResponseDto("custom", "p2p-msg-cta-primary-button")),
                ActionDto("Help", "https://help", null),
            ),
        )

        // The extra info's two strings become the action's third and fourth fields, and the last
        // two are null in both actions. An action without extra info gets four nulls.
        assertEquals(
            ChatIntegrationModel(
                "Delivery",
                true,
                listOf(
                    ChatIntegrationActionModel("Pay", "https://pay", "custom", "p2p-msg-cta-primary-button", null, null),
                    ChatIntegrationActionModel("Help", "https://help", null, null, null, null),
                ),
            ),
            ComponentMapper().transform(dto),
        )
        // A null action list stays null and is not turned into an empty list.
        assertEquals(ChatIntegrationModel(null, null, null), ComponentMapper().transform(ChatIntegrationDto(null, null, null)))
    }
}
