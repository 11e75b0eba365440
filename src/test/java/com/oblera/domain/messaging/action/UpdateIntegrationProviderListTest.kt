/*
 * Checks that UpdateIntegrationProviderList.execute matches each incoming integration to an
 * existing provider with the same name. Matches go through the generator's update and every other
 * integration goes through create. Providers that match no integration are dropped from the
 * result. The generator records each call in order, so the test can see which path each
 * integration took.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.model.Integration
import com.oblera.domain.messaging.model.IntegrationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

class UpdateIntegrationProviderListTest {
    /**
     * Builds an IntegrationProvider as a dynamic proxy that answers only getName and returns null
     * for every other method, so the code under test can rely on nothing but the name.
     */
    private fun provider(name: String) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IntegrationProvider::class.java)) { _, method, _ ->
            if (method.name == "getName") name else null
        } as IntegrationProvider

    private fun integration(name: String) = Integration(name, "icon", false, name, null, null, "modal")

    @Test
    fun supportedIntegrationsUpdateTheAppsProvidersAndOthersAreCreated() {
        val calls = mutableListOf<String>()
        val generator = object : IntegrationProviderGenerator {
            override fun createIntegrationProvider(integration: Integration) =
                provider(integration.name).also { calls += "create ${integration.name}" }

            // Returns the very instance it was given, which lets the assertSame below show that a
            // matched provider is reused and not replaced.
            override fun updateIntegrationProvider(integrationProvider: IntegrationProvider, integrations: Integration) =
                integrationProvider.also { calls += "update ${integrations.name}" }
        }
        val payment = provider("payment")
        val list = UpdateIntegrationProviderList(listOf(payment, provider("delivery")), generator)

        val providers = list.execute(listOf(integration("payment"), integration("rating")))

        assertEquals(listOf("update payment", "create rating"), calls)
        // "delivery" matches no integration and is left out, and the order of the result follows
        // the integration list.
        assertEquals(listOf("payment", "rating"), providers.map { it.name })
        assertSame(payment, providers.first())
        // A null provider list counts as having no providers, so the only integration goes through
        // create.
        assertEquals(listOf("rating"), UpdateIntegrationProviderList(null, generator).execute(listOf(integration("rating"))).map { it.name })
    }
}
