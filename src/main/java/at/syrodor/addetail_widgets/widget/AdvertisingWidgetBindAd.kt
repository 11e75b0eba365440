/*
 * Attaches one ad to an ad-detail WHAdView after choosing its source. The AppNexus path runs only
 * when useAppNexus is set, AppNexusAd.isSupported accepts the resolved data, and p_2.E on the
 * view's context is false. Every other case loads through revolverAdLoader in MODE_AD_DETAIL for
 * adData's slot. Only a non-null AdResult reaches the view.
 */
package at.syrodor.addetail_widgets.widget

import at.syrodor.advertising.AdResult
import at.syrodor.advertising.AdsLayoutMode
import at.syrodor.advertising.WHAdView
import at.syrodor.advertising.appnexus.AppNexusAd
import at.syrodor.models.advertising.AdData
import at.syrodor.models.advertising.ResolvedAdvertisingData
import at.syrodor.revolver.RevolverAdLoaderImpl

import callbacks.AdEventCallback

import com.google.android.gms.internal.measurement.g4_2
import com.welredor.android.debug.p_2

internal fun AdvertisingWidget.bindAd(
    resolvedAdvertisingData: ResolvedAdvertisingData,
    view: WHAdView,
    adData: AdData,
) {
    // Prefer an AppNexus ad when enabled and supported, otherwise load one through revolver.
    val adResult: AdResult? =
        if (useAppNexus && AppNexusAd.isSupported(resolvedAdvertisingData) && !p_2.E(view.getContext())) {
            // Tracking happens only on this branch. When the AppNexus result has no bannerAdView,
            // an empty list is still passed to adsHelper.track along with the detail parameters
            // and position.
            g4_2.n(
                view.getContext(),
                resolvedAdvertisingData,
                adUnitId,
                adSize,
                debugPrefs,
                tracker = tracker,
                listener = listener,
            ).also { appNexusAd ->
                adsHelper.track(
                    appNexusAd.bannerAdView?.let { g4_2.A(it) } ?: emptyList(),
                    adDetailData.advertisingParameters,
                    adPosition,
                )
            }
        } else {
            (revolverAdLoader as RevolverAdLoaderImpl).loadAd(
                AdsLayoutMode.MODE_AD_DETAIL,
                adData.slotId(),
                adDetailData.advertisingParameters,
            )
        }
    // With a null result from either branch, the view is not touched and no callbacks are
    // attached.
    if (adResult != null) {
        view.showAd(adResult, AdEventCallback(25, this, adData), debugPrefs, AdClickCallback(0, this, view))
        view.applyAdDetailMode(adDetailMode)
        view.bindAdData(adData)
    }
}
