/*
 * Feeds advertisement item lists into a flow: first a list computed right away, then lists driven
 * by updates from the owner's store. The same owner, ad data, scaled ad, aspect ratio and debug
 * prefs go to both the first computation and the store collector.
 */
package at.syrodor.widgets.advertisement

import at.syrodor.models.advertising.AdData
import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.models.advertising.ScaledAd
import at.syrodor.models.advertising.appnexus.ChannelBrandingAspectRatio
import at.syrodor.notifications.LambdaFlowCollector
import at.syrodor.stores.impl.FlowStoreImpl
import kotlinx.coroutines.flow.FlowCollector

// Emits the current ad items, then forwards filtered store updates to this collector
internal suspend inline fun FlowCollector<List<*>>.collectAdItems(
    owner: AdvertisementControllerImpl,
    adData: AdData,
    scaledAd: ScaledAd,
    channelBrandingAspectRatio: ChannelBrandingAspectRatio,
    adDebugPrefs: AdDebugPrefs?,
) {
    // Emitting first gives collectors a list before any store update arrives; owner.store must be
    // a FlowStoreImpl or the cast throws.
    emit(AdvertisementControllerImpl.getAdItems(owner, adData, scaledAd, channelBrandingAspectRatio, adDebugPrefs))
    (owner.store as FlowStoreImpl).flow.b.b(AdItemsFilterCollector(LambdaFlowCollector(this, owner, adData, scaledAd, channelBrandingAspectRatio, adDebugPrefs, 1)))
}
