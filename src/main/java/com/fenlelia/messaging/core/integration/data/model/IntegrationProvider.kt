/*
 * Interface for integration providers that implements Diff comparison and a derived title on top
 * of abstract properties, which implementers must supply.
 */
package com.fenlelia.messaging.core.integration.data.model

import androidx.fragment.app.Fragment
import com.oblera.domain.messaging.ui.utils.Diff

interface IntegrationProvider : Diff<IntegrationProvider> {
    /**
     * Providers count as the same item when their names are equal.
     */
    override fun areItemsTheSame(other: IntegrationProvider?): Boolean = other?.name == name
    /**
     * Compares name, displayName, iconUrl, isHtml and initialCtaText, while customClientIcon,
     * style, presentationStyle and the fragment are ignored.
     */
    override fun areContentsTheSame(other: IntegrationProvider?): Boolean {
        return other?.name == name &&
            other.displayName == displayName &&
            other.iconUrl == iconUrl &&
            other.isHtml == isHtml &&
            other.initialCtaText == initialCtaText
    }

    /**
     * A non-empty initialCtaText takes priority, then displayName, and otherwise the title is
     * empty; for example, a null initialCtaText with displayName "Chat" gives "Chat".
     */
    val title: String
        get() {
            if (initialCtaText.isNullOrEmpty() && displayName.isNullOrEmpty()) return ""
            if (initialCtaText.isNullOrEmpty().not()) return initialCtaText!!
            return displayName.orEmpty()
        }

    val name: String
    val iconUrl: String?
    val isHtml: Boolean
    val customClientIcon: Int?
    val displayName: String?
    val provideIntegrationFragment: Fragment?
    val initialCtaText: String?
    val style: String?
    val presentationStyle: String?
}
