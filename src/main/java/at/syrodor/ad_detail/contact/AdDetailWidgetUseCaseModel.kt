/*
 * Loads one ad's detail widgets over the network and sends the results to observers: first a
 * placeholder, then the loaded widgets, or an error from handleError. Callers pick the target
 * either by an id joined onto the configured base URL or by a full link, and then launch a load.
 * The URL and the search-alert flag are also written to and read from state bundles. Before the
 * loaded wrapper is sent, its first banner widget gets a priority content card, and its
 * advertising and DMP parameters go to the tracking helper.
 */
package at.syrodor.ad_detail.contact

import android.os.Bundle
import at.syrodor.models.addetail.dto.AdDetailContentCardBannerWidgetDto
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkWithBrazeUseCaseModel
import at.syrodor.tracking.consent_management.AdvertisingIdFetcher
import at.syrodor.tracking.helper.DaParametersInjectorImpl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.EmptyAdDetailItem
import unnamed.IAdDetailWidgetsWrapperSource

open class AdDetailWidgetUseCaseModel : SimpleNetworkWithBrazeUseCaseModel<AdDetailLoadResult> {

    private var adDetailUrl: String? = null

    private val dataSource: IAdDetailWidgetsWrapperSource by inject()
    private val consentManager: AdvertisingIdFetcher by inject()
    private val urlConfig: AdDetailConfig by inject()
    private val trackingHelper: DaParametersInjectorImpl by inject()

    /**
     * Read from the bundle, overwritten by both fetch methods, and passed to setSearchAlert on
     * each load.
     */
    private var isFromSearchAlert: Boolean = false

    constructor(bundle: Bundle) : super(bundle) {
        adDetailUrl = bundle.getString("ad_detail_url")
        isFromSearchAlert = bundle.getBoolean("BUNDLE_AD_DETAIL_IS_FROM_SEARCH_ALERT")
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putString("ad_detail_url", adDetailUrl)

        outState.putBoolean("BUNDLE_AD_DETAIL_IS_FROM_SEARCH_ALERT", isFromSearchAlert)
    }

    override suspend fun load() {

        // Sent before the request starts, so every load emits this placeholder before either
        // result.
        send(EmptyAdDetailItem)

        NetworkRequestSyncer.doIORequest(this) {
            val wrapperData = dataSource.getAdDetailWidgets(adDetailUrl)

            // The banner card is attached first and the tracking parameters are applied second;
            // both steps return the same wrapper instance they were given.
            val displayItem = AdDetailLoadResult.AdDetailLoaded(applyDaParameters(wrapperData = updateCurrentWidgets(wrapperData)))
            send(displayItem)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(AdDetailLoadResult.AdDetailLoadError(errorMessage))
    }

    private suspend fun applyDaParameters(wrapperData: AdDetailWidgetsWrapper): AdDetailWidgetsWrapper {
        // Suspends until the fetch finishes, so the tracking parameters below are only set
        // afterwards.
        consentManager.fetch()

        trackingHelper.apply {
            setAdvertisingAndDmpParameters(wrapperData.advertisingParameters,wrapperData.dmpParameters)
            setSearchAlert(wrapperData.advertisingParameters,wrapperData.dmpParameters,isFromSearchAlert)
        }

        return wrapperData
    }

    fun fetchAdDetailWithId(adDetailId: String, isRunningOnTablet: Boolean, isFromSearchAlert: Boolean) {
        this.isRunningOnTablet = isRunningOnTablet
        this.isFromSearchAlert = isFromSearchAlert

        launchFlow {
            // Throws if the config is not AdDetailConfigData, has no "AdDetail" entry, or that
            // entry is not a valid URL. addPathSegment encodes the id and appends it, so a base
            // path /ad with id 123 becomes /ad/123.
            adDetailUrl = (urlConfig as AdDetailConfigData)
                .urls
                ?.get("AdDetail")!!
                .toHttpUrlOrNull()!!
                .newBuilder()
                .addPathSegment(adDetailId)
                .build()
                .toString()
            load()
        }
    }

    fun fetchAdDetailWithLink(adDetailLink: String, isRunningOnTablet: Boolean, isFromSearchAlert: Boolean) {
        this.isRunningOnTablet = isRunningOnTablet
        this.adDetailUrl = adDetailLink
        this.isFromSearchAlert = isFromSearchAlert

        // The link is used exactly as given, with no parsing or validation.
        launchFlow { load() }
    }

    private suspend fun updateCurrentWidgets(wrapperData: AdDetailWidgetsWrapper):AdDetailWidgetsWrapper {
        val bannerWidget = wrapperData
                .widgets
                ?.filterIsInstance(AdDetailContentCardBannerWidgetDto::class.java)
                ?.firstOrNull()

        if (bannerWidget == null) {
            return wrapperData
        }

        // A null result leaves the banner unchanged. Otherwise priorityCard becomes the first card
        // with an "ad_detail_priority" extra, or null if no card has one.
        val cards = fetchContentCardsAsync()?.await()
        if (cards != null) {
            bannerWidget.priorityCard = cards.firstOrNull { it.extras.get("ad_detail_priority") != null }
        }

        return wrapperData
    }
}
