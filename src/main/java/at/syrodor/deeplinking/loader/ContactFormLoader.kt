package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.EnterContactFormModifier
import unnamed.ExtendedMarkerSource
import unnamed.ModifiedEntry

class ContactFormLoader(
    val adId: String
) : DeepLinkLoaderBase() {

    override suspend fun loadData(data: DeepLinkingEntryPoint, source: ExtendedMarkerSource) {
        // The base load runs first, before the config values are read.
        super.loadData(data, source)

        val configValues = settings.configValues
        // A missing config map or missing key gives a null website, and the modifier is still
        // sent.
        val website = configValues?.get("website_contact_form") as String?
        source.sendSuspending(
            ModifiedEntry(
                replacementEntry = EnterContactFormModifier(id = adId, website = website),
                originalEntry = null
            )
        )
    }
}
