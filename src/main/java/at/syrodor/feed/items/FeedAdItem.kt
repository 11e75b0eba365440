/*
 * Shows an advertisement as a feed item: each bind restarts a collector that passes every ad
 * emitted by the ad store to the current ad container, and separately launches setup that injects
 * the DA parameters, clears the holder's ad view and loads an ad into it. Loading builds AdData
 * from the item's advertising data, resolves a matching entry and goes on only when AppNexus
 * supports it. Every lateinit collaborator must be assigned before bind runs.
 */
package at.syrodor.feed.items

import androidx.compose.material3.Z2_2

import at.syrodor.advertising.AdViewListener
import at.syrodor.advertising.AdsSdkLoadingCallback
import unnamed.AdvertNavigator
import at.syrodor.advertising.WHAdView
import at.syrodor.advertising.appnexus.AppNexusAd
import at.syrodor.advertising.appnexus.AppNexusEventListener
import at.syrodor.advertising.clearAdView
import at.syrodor.models.addetail.viewmodel.AdvertisingData
import at.syrodor.models.advertising.AdData
import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.models.advertising.AdvertisingRenderSlot
import at.syrodor.models.advertising.PageTypeProvider
import at.syrodor.models.advertising.ScaledAd
import at.syrodor.models.advertising.appnexus.ChannelBrandingAspectRatio
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.search.SearchListMode
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.revolver.Revolver
import at.syrodor.stores.AdViewStore
import at.syrodor.stores.AdvertisingMatchesStore
import at.syrodor.tracking.helper.DaParametersInjector

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import config.RemoteConfigManager

import adclick.AdClickHandler
import adfetcher.MultiAdFetcher
import at.syrodor.advertising.appnexus.fetcher.PreAdFetcher
import adstate.AdState
import utils.CollectionUtils
import io.reactivex.internal.observers.h_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FeedAdItem(
    override val type: FeedWidgetType,
    private val advertisingData: AdvertisingData
) : FeedItem<AdViewHolder>(R.layout.item_feed_ad) {

    lateinit var revolver: Revolver

    lateinit var adViewStore: AdViewStore

    lateinit var preAdFetcher: PreAdFetcher

    lateinit var multiAdFetcher: MultiAdFetcher

    lateinit var whAdViewListener: AdViewListener

    lateinit var coroutineScope: CoroutineScope

    lateinit var remoteConfigManager: RemoteConfigManager

    lateinit var appNexusEventListener: AppNexusEventListener

    lateinit var adsSdkLoadingMonitoringCallback: AdsSdkLoadingCallback

    lateinit var daParametersInjector: DaParametersInjector

    lateinit var advertisingMatchesStore: AdvertisingMatchesStore

    lateinit var advertisingNavigator: AdvertNavigator

    lateinit var pageType: PageTypeProvider

    lateinit var adDebugPrefs: AdDebugPrefs

    /**
     * The view from the latest completed bind; while it is null, the collector's safe call drops
     * emitted ads.
     */
    var adContainer: WHAdView? = null

    private var isAdvertisingParametersSet = false

    private var adsCollectJob: Job? = null

    override fun bind(vh: AdViewHolder) {
        // Cancelling the previous job keeps rebinds from stacking collectors that would all write
        // to adContainer.
        adsCollectJob?.cancel()
        adsCollectJob = coroutineScope.launch {
            adViewStore.ads.collect { ad ->
                adContainer?.newAdInfo = ad
            }
        }

        // Runs in its own coroutine, so it is not ordered against the collector above; adContainer
        // is set only after loadAd returns.
        coroutineScope.launch {
            setDaParameters()
            vh.adView.let {
                clearAdView(it)
                it.isAdShown = true
                loadAd(it)
                adContainer = it
            }
        }
    }

    private fun loadAd(waView: WHAdView) {
        // Removing the entry hands the preloaded ad to this bind alone, so a later bind gets null
        // unless the store is refilled.
        val preloadedAd = adViewStore.pendingAds.remove("apn-user-feed")
        val adData = AdData(
            renderSlot = AdvertisingRenderSlot(advertisingData.positionName),
            adContentUrl = advertisingData.googleAdContentUrl,
            pageType = pageType.currentPageType().value,
            searchListMode = SearchListMode.MODE_NOT_APPLICABLE,
            advertisingParameters = advertisingData.advertisingParameters,
            isPreviewMode = false,
            targetIndependent = false
        )

        // A null render slot name is passed as an empty string, together with the slot key and the
        // vertical.
        val data = advertisingMatchesStore.resolve(
            adData.renderSlot?.renderSlotName.orEmpty(),
            adData.slotKey,
            advertisingData.advertisingParameters?.vertical
        )

        // For an unsupported result, nothing more happens: the view stays cleared, with isAdShown
        // true and no ad or listener attached.
        if (AppNexusAd.isSupported(data)) {
            // Reads a JSON string from remote config and parses it with Gson; a missing string
            // leaves the value null.
            val aspectRatio = safe(defaultValue = null) {
                remoteConfigManager.getString(RemoteConfigKey.ANDROID_CHANNEL_BRANDING_ASPECT_RATIO)
                    ?.let {
                        Gson().fromJson<ChannelBrandingAspectRatio>(it,
                            object : TypeToken<ChannelBrandingAspectRatio>() {}.type
                        )
                    }
            }

            val scaleAd = safe(null) {
                remoteConfigManager.getString(RemoteConfigKey.ANDROID_SCALED_AD)
                    ?.let { Gson().fromJson<ScaledAd>(it, object : TypeToken<ScaledAd>() {}.type) }
            }

            val ad: AppNexusAd = h_2.x(
                waView.context,
                data,
                appNexusEventListener,
                advertisingNavigator,
                adDebugPrefs,
                preloadedAd = preloadedAd,
                channelBrandingAspectRatio = aspectRatio,
                scaledAd = scaleAd
            )
            // A fetch runs only when no ad was preloaded and preAdFetcher holds no banners. For
            // example, with a preloaded ad present, the ad is marked IDLE and no request is made.
            if (preloadedAd == null && !preAdFetcher.hasBanners()) {
                multiAdFetcher.fetchAds(
                    CollectionUtils.singletonList(ad.bannerAdView),
                    advertisingData.advertisingParameters,
                    adsSdkLoadingMonitoringCallback,
                    adData.renderSlot?.renderSlotName
                )
            } else {
                ad.adState = AdState.IDLE
            }
            // Targeting is updated whichever path was taken above.
            revolver.updateTargeting(adData.adContentUrl, adData.advertisingParameters)
            waView.showAd(ad, Z2_2(11), adDebugPrefs, AdClickHandler(this, waView))
            waView.adViewListener = whAdViewListener
            waView.loadAdData(adData)
        }
    }

    /**
     * Injects the DA parameters only once for this item.
     */
    private suspend fun setDaParameters() {
        if (!isAdvertisingParametersSet) {
            daParametersInjector.inject(
                advertisingData.advertisingParameters,
                null
            )
            // The flag is set only after inject returns, so if inject throws, the flag stays false
            // and the next bind tries the injection again.
            isAdvertisingParametersSet = true
        }
    }
}
