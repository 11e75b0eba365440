/*
 * Returns the icon of the first entry whose name equals the given one exactly, or null when
 * nothing matches or no list was given.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.ui.model.IntegrationIcon

class GetIconForIntegration(
    private val integrationIcons: List<IntegrationIcon>? = null
) {
    fun execute(integrationProviderName: String): Int? {
        integrationIcons?.forEach {
            if (integrationProviderName == it.integrationName) {
                return it.integrationIcon
            }
        }
        return null
    }
}
