/*
 * Checks that ChatInitialCtaMapper flattens the integrations of every ad in a ChatAdListDto into
 * one list, keeping ad order and, within each ad, integration order. Name, initName and the
 * button's label, href and extraInfo carry over. An empty ad list maps to an empty list.
 */
package at.syrodor.data.repositories.chat

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ChatAdDto
import unnamed.ChatAdExtraInfo
import unnamed.ChatAdIntegrationButtonDto
import unnamed.ChatAdIntegrationDto
import unnamed.ChatAdListDto

class ChatInitialCtaMapperTest {
    private val extraInfo = ChatAdExtraInfo("modal", "primary", "https://example.com/icon")

    /**
     * Label and href derive from name, so each mapped button can be traced to its integration.
     */
    private fun integration(name: String, initName: String?) =
        ChatAdIntegrationDto(name, initName, ChatAdIntegrationButtonDto("Label $name", "https://example.com/$name", extraInfo))

    @Test
    fun eachAdsIntegrationsBecomeModelsInOrder() {
        val models = ChatInitialCtaMapper().map(
            ChatAdListDto(listOf(ChatAdDto(listOf(integration("pay", "init"), integration("ship", null))), ChatAdDto(listOf(integration("meet", null))))),
        )

        assertEquals(listOf("pay", "ship", "meet"), models.map { it.name })
        assertEquals("init", models[0].initName)
        assertEquals("Label ship", models[1].button.label)
        assertEquals("https://example.com/meet", models[2].button.baseHref)
        assertEquals(extraInfo, models[2].button.extraInfo)
        // No ads means no models, not a failure.
        assertEquals(emptyList<Any>(), ChatInitialCtaMapper().map(ChatAdListDto(emptyList())))
    }
}
