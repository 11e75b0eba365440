package unnamed

import android.widget.RelativeLayout

/**
 * Told by an ad (AdEntry) how its load ended: the ad view host (WHAdView) and the revolver listen.
 */
interface AdListener {
  fun onAdLoaded(ad: AdEntry, loadingDuration: Long?, params: RelativeLayout.LayoutParams)

  fun onAdError(ad: AdEntry, errorMessage: String?)

  fun onDebugInfo(ad: AdEntry)
}
