/*
 * Runs UpdateIntegrationProviderList over one existing provider and three incoming integrations.
 * An integration that matches an existing provider updates it, while the others are built by the
 * generator.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.action.UpdateIntegrationProviderList
import com.oblera.domain.messaging.model.Integration
import com.oblera.domain.messaging.ui.model.IntegrationIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IntegrationProviderGeneratorImplTest {
    @Test
    fun theAppsProviderTakesTheIntegrationsTextsAndKeepsItsIconAndOthersGetTheAppsIconByName() {
        // Existing provider for payment, built with client icon 7; its texts differ from the
        // incoming payment integration.
        val appsProvider = IntegrationProviderGeneratorImpl(GetIconForIntegration(listOf(IntegrationIcon("payment", 7))))
            .createIntegrationProvider(Integration("payment", "old-icon", false, "Old", null, null, "modal"))
        // The generator used for new providers knows an icon only for rating.
        val generator = IntegrationProviderGeneratorImpl(GetIconForIntegration(listOf(IntegrationIcon("rating", 9))))

        // Results come back in the order of the integration list.
        val (payment, rating, delivery) = UpdateIntegrationProviderList(listOf(appsProvider), generator).execute(
            listOf(
                Integration("payment", "pay-icon", true, "Pay", "Pay now", "primary", "sheet"),
                Integration("rating", "rate-icon", false, "Rate", null, null, "modal"),
                Integration("delivery", "ship-icon", false, "Ship", null, null, "modal"),
            )
        )

        // Icon, name, title and presentation style all come from the incoming integration, not
        // from the old provider.
        assertEquals(listOf("pay-icon", "Pay", "Pay now", "sheet"), listOf(payment.iconUrl, payment.displayName, payment.title, payment.presentationStyle))
        // Payment keeps the client icon of its existing provider, even though the generator has
        // none for it.
        assertEquals(7, payment.customClientIcon)
        assertEquals(9, rating.customClientIcon)
        // With no title in the integration, rating's title falls back to its display name.
        assertEquals("Rate", rating.title)
        // Delivery has no icon entry anywhere, so its client icon is null.
        assertNull(delivery.customClientIcon)
    }
}
