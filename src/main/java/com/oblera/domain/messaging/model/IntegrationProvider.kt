/*
 * Defines the data an integration provider exposes to the UI. It derives a display title from that
 * data and supplies Diff checks that identify providers by name.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.ui.utils.Diff
import androidx.fragment.app.DialogFragment

interface IntegrationProvider : Diff<IntegrationProvider> {
    val name: String
    val displayName: String
    val iconUrl: String
    val isHtml: Boolean
    val initialCtaText: String?
    val style: String?
    val presentationStyle: String
    val customClientIcon: Int?
    val provideIntegrationFragment: DialogFragment?

    val title: String
        get() { /* Falls back to the display name when the CTA text is null or empty */
            // Copying the property into a local lets the compiler smart-cast it to non-null after
            // the empty checks.
            val initialCtaText = this.initialCtaText

            // Example: CTA text "Connect" gives "Connect"; null or empty CTA text with display
            // name "Shop" gives "Shop"; both empty gives "".
            return if (initialCtaText.isNullOrEmpty() && displayName.isNullOrEmpty()) {
                ""
            } else if (initialCtaText.isNullOrEmpty()) {
                displayName
            } else {
                initialCtaText
            }
        }

    override fun areItemsTheSame(other: IntegrationProvider?): Boolean = other?.name == this.name

    /**
     * style, presentationStyle, customClientIcon and provideIntegrationFragment are not compared,
     * so a change to only those counts as unchanged content.
     */
    override fun areContentsTheSame(other: IntegrationProvider?): Boolean = other != null &&
        other.name == this.name &&
        other.displayName == this.displayName &&
        other.iconUrl == this.iconUrl &&
        other.isHtml == this.isHtml &&
        other.initialCtaText == this.initialCtaText
}
