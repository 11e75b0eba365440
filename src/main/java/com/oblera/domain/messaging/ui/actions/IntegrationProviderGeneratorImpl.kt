package com.oblera.domain.messaging.ui.actions

import androidx.fragment.app.DialogFragment
import com.oblera.domain.messaging.action.IntegrationProviderGenerator
import com.oblera.domain.messaging.model.Integration
import com.oblera.domain.messaging.model.IntegrationProvider

/**
 * Makes the integration providers of the messaging configuration's integrations. A provider made
 * from an integration alone takes the app's own icon for its name, where the app has one, and
 * brings no fragment; the app's own provider of that name, updated from the integration, takes the
 * integration's texts, icon link and styles and keeps its own icon and fragment.
 */
class IntegrationProviderGeneratorImpl(
    private val getIconForIntegration: GetIconForIntegration
) : IntegrationProviderGenerator {

    override fun createIntegrationProvider(integration: Integration): IntegrationProvider =
        Provider(integration, getIconForIntegration.execute(integration.name), null)

    override fun updateIntegrationProvider(integrationProvider: IntegrationProvider, integrations: Integration): IntegrationProvider =
        Provider(
            integrations,
            integrationProvider.customClientIcon ?: getIconForIntegration.execute(integrations.name),
            integrationProvider.provideIntegrationFragment
        )

    private data class Provider(
        override val name: String,
        override val displayName: String,
        override val iconUrl: String,
        override val isHtml: Boolean,
        override val initialCtaText: String?,
        override val style: String?,
        override val presentationStyle: String,
        override val customClientIcon: Int?,
        override val provideIntegrationFragment: DialogFragment?,
    ) : IntegrationProvider {
        constructor(integration: Integration, icon: Int?, fragment: DialogFragment?) : this(
            integration.name,
            integration.displayName,
            integration.iconUrl,
            integration.isHtml,
            integration.initialCtaText,
            integration.style,
            integration.presentationStyle,
            icon,
            fragment,
        )
    }
}
