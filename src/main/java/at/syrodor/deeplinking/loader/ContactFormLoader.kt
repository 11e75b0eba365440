/*
 * Opens the contact form for the given ad id after the base loader has run, taking the form's url
 * from the configured CMS article links.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.EnterContactFormModifier
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import unnamed.AdDetailConfigData

class ContactFormLoader(
    val adId: String
) : ApplicationDataLoader() {

    override suspend fun loadData(data: DeepLinkingEntryPoint, source: SendChannel<DeepLinkResult>) {
        super.loadData(data, source)

        // The cast throws if store is not an AdDetailConfigData. Missing links or a missing
        // "website_contact_form" key leave the url null, and the modifier is still sent with it.
        val configValues = (store as AdDetailConfigData).cmsArticleLinks
        val website = configValues?.get("website_contact_form")
        source.send(
            DeepLinkStackResult(
                deepLinkModifier = EnterContactFormModifier(infoContactString = adId, url = website),
                deepLinkingEntryPoint = null
            )
        )
    }
}
