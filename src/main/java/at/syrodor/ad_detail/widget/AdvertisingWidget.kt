/*
 * Loads and shows one advertising slot inside a WHAdView. createViewHolder creates the view. When
 * that view has no ad loaded yet, bindViewHolder prepares and resets it, builds an AdRequest from
 * the view model, resolves slot data from the matches store and preloads through the revolver. A
 * coroutine on coroutineScope then obtains a RenderableAd, either from AppNexusAdFactory or from
 * the revolver, and passes it to WHAdView.loadAd before attaching the listener and showing the
 * view.
 */
package at.syrodor.ad_detail.widget

import android.view.ViewGroup

import at.syrodor.advertising.AdConfig
import at.syrodor.advertising.AdDebugSettings
import at.syrodor.advertising.AdRequest
import at.syrodor.advertising.AdViewUtils
import at.syrodor.advertising.AdsSdkLoadingMonitoringCallback
import unnamed.AdvertNavigator
import at.syrodor.advertising.RenderableAd
import at.syrodor.advertising.WHAdView
import at.syrodor.advertising.WhAdViewListener
import at.syrodor.advertising.appnexus.fetcher.MultiAdFetcher
import at.syrodor.models.addetail.viewmodel.AdvertisingData
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.ads.AdvertisingRenderSlot
import at.syrodor.models.advertising.ScaledAd
import at.syrodor.models.search.SearchListMode
import at.syrodor.revolver.Revolver
import at.syrodor.stores.AdvertisingMatchesStore

import appnexus.AppNexusAd
import appnexus.AppNexusAdFactory
import appnexus.AppNexusEventListener
import appnexus.AppNexusLoader

import config.ConfigChecks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdvertisingWidget(
    val viewModel: AdvertisingData,
    val adConfig: AdConfig,
    val advertisingMatchesStore: AdvertisingMatchesStore,
    override val type: Int,
    val appNexusEventListener: AppNexusEventListener,
    private val whAdViewListener: WhAdViewListener,
    val adsSdkLoadingMonitoringCallback: AdsSdkLoadingMonitoringCallback,
    val advertisingNavigator: AdvertNavigator,
    val multiAdFetcher: MultiAdFetcher,
    val adDebugPrefs: AdDebugSettings,
    val appNexusLoader: AppNexusLoader,
    val scaledAd: ScaledAd,
    val appNexusEnabled: Boolean,
    val revolver: Revolver,
    val coroutineScope: CoroutineScope
) : Widget {
    @Transient
    var adView: WHAdView? = null

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        with(viewHolder.container as WHAdView) {
            // A view whose ad has already loaded skips the whole request block on later binds, so
            // no second ad is requested for it.
            if (!this.adLoaded) {
                AdViewUtils.prepare(this)

                this.reset()

                val adRequest = AdRequest(
                    AdvertisingRenderSlot(viewModel.positionName),
                    viewModel.googleAdContentUrl,
                    adConfig,
                    SearchListMode.MODE_NOT_APPLICABLE,
                    viewModel.advertisingParameters,
                    true
                )

                // A missing render slot does not stop the lookup; the store is queried with a
                // blank slot name instead.
                val renderSlotName = adRequest.renderSlot?.renderSlotName ?: ""
                val advertisingData =
                    advertisingMatchesStore.resolve(
                        renderSlotName,
                        adRequest.adConfig,
                        viewModel.advertisingParameters?.vertical
                    )

                // Preloading runs synchronously during bind, before the coroutine below asks the
                // revolver for nextAd with the same URL and parameters.
                revolver.preload(adRequest.adContentUrl, viewModel.advertisingParameters)

                coroutineScope.launch {
                    // AppNexus ads are built here, everything else comes from the revolver
                    val ad: RenderableAd? =
                        if (appNexusEnabled && AppNexusAd.isSupported(advertisingData) && !ConfigChecks.isDisabled(context)) {
                            // The created ad itself becomes the result; the also block only starts
                            // multiAdFetcher.fetch for its banner view, reporting to the
                            // monitoring callback.
                            AppNexusAdFactory.create(
                                context,
                                advertisingData,
                                appNexusEventListener,
                                advertisingNavigator,
                                adDebugPrefs,
                                appNexusLoader = appNexusLoader,
                                scaledAd = scaledAd
                            ).also { rendetableAd ->
                                multiAdFetcher.fetch(
                                    kotlinx.coroutines.e0_2.h(rendetableAd.bannerAdView),
                                    viewModel.advertisingParameters,
                                    callback = adsSdkLoadingMonitoringCallback
                                )
                            }
                        } else {
                            // The revolver can return null here, and in that case nothing is
                            // loaded.
                            revolver.nextAd(adRequest.adContentUrl, viewModel.advertisingParameters)
                        }

                    // With no ad, the view stays in its reset state, gets no listener and is not
                    // shown.
                    if (ad != null) {
                        // If loading fails, loadAd calls loadFailed, which asks the revolver for
                        // the next ad using the same content URL and parameters.
                        WHAdView.loadAd(
                            adView = this@with,
                            adRequest = adRequest,
                            renderableAd = ad,
                            loadFailed = { revolver.nextAd(adRequest.adContentUrl, viewModel.advertisingParameters) },
                            advertisingNavigator = advertisingNavigator,
                            adDebugSettings = adDebugPrefs,
                            adsSdkLoadingMonitoringCallback = adsSdkLoadingMonitoringCallback
                        )

                        this@with.addListener(whAdViewListener)
                        this@with.show()
                    }
                }
            }

            // This runs on every bind, including binds of an already loaded view, so adView always
            // refers to the last bound container.
            adView = this
        }
    }

    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        return Widget.WidgetHolder(WHAdView(parent.context).initWidget(false))
    }

    override val widgetVM: WidgetVM = viewModel
}
