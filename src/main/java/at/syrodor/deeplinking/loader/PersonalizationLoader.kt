/*
 * Emits the injected PersonalizationModifier when the configuration holds a UserFilterPreference
 * URL, and an ErrorResult otherwise.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.PersonalizationModifier
import unnamed.AdDetailConfigData
import unnamed.DeepLinkStackResult
import unnamed.ErrorResult
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult

class PersonalizationLoader(private val personalizationModifier: PersonalizationModifier) :
    ApplicationDataLoader() {
    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        emitter: SendChannel<DeepLinkResult>
    ) {
        super.loadData(entryPoint, emitter)
        // store comes from the base class and is read after super.loadData; it must be an
        // AdDetailConfigData, or the cast throws.
        val data = store as AdDetailConfigData
        // A null urls map, a missing key and an empty string all count as disabled and take the
        // ErrorResult branch.
        if (!data.urls?.get("UserFilterPreference").isNullOrEmpty()) {
            emitter.send(DeepLinkStackResult(personalizationModifier, entryPoint))
        } else {
            emitter.send(ErrorResult(Exception("Personalization is disabled by backend")))
        }
    }
}
