/*
 * Describes one integration option and supplies the fragment that displays it. HTML integrations
 * always get a web view fragment, and other integrations get their own fragment class.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewFragment
import androidx.fragment.app.DialogFragment as Fragment

data class MessagingIntegrationProvider(
        override val iconUrl: String? = null,
        override val customClientIcon: Int? = null,
        override val name: String,
        override val displayName: String? = null,
        override val isHtml: Boolean = false,
        override val initialCtaText: String? = null,
        override val style: String? = null,
        override val presentationStyle: String? = null,
        private val fragment: Class<out Fragment>? = null
) : IntegrationProvider {

    /**
     * Creates a new fragment on every read. For example, isHtml true with a plain DialogFragment
     * subclass yields IntegrationWebViewFragment, and isHtml false with no class also yields it.
     */
    override val provideIntegrationFragment: Fragment
        get() {
            // HTML integrations need a web view fragment; a custom one is used only if it extends it
            return if (isHtml && !(fragment != null && IntegrationWebViewFragment::class.java.isAssignableFrom(fragment))) {
                IntegrationWebViewFragment()
            } else {
                // newInstance works by reflection, so the class needs an accessible no-argument
                // constructor or this call throws.
                fragment?.newInstance() ?: IntegrationWebViewFragment()
            }
        }
}
