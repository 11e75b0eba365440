package unnamed

import android.widget.RelativeLayout
import at.syrodor.models.advertising.AdData
import at.syrodor.models.advertising.ResolvedAdvertisingData
import at.syrodor.models.advertising.WHAdViewStackItem
import at.syrodor.models.advertising.matcher.model.AttributeSize
import com.appnexus.opensdk.BannerAdView

/**
 * One ad of a slot (the AppNexus ad view): what the ad view hosts (WHAdView) and the revolver keep
 * of it while it loads and is shown.
 */
interface AdEntry {
  var appNexusEventListener: FeatureTrackingListener?
  val advertisingNavigator: AdvertNavigator
  var adViewId: String?
  var bannerAdView: BannerAdView?
  var resolvedAdvertisingData: ResolvedAdvertisingData?
  var adListener: AdListener?
  var adData: AdData
  var adState: ResultState
  var debugEnabled: Boolean
  var advertisingDebugInfo: String?
  val loadingDuration: Long?
  val adLayoutParams: RelativeLayout.LayoutParams

  fun getAdSize(): AttributeSize

  fun getWHAdViewStackItem(): WHAdViewStackItem

  fun getPriority(): Int

  fun destroy()
}
