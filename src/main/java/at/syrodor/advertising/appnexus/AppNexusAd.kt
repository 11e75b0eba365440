package at.syrodor.advertising.appnexus

import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.widget.RelativeLayout
import at.syrodor.models.advertising.AdData
import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.models.advertising.ResolvedAdvertisingData
import at.syrodor.models.advertising.WHAdViewStackItem
import at.syrodor.models.advertising.matcher.model.AttributeSize
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.AppEventListener
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.ResultCode
import com.google.gson.Gson
import unnamed.AdEntry
import unnamed.AdListener
import unnamed.AdStates
import unnamed.AdvertNavigator
import unnamed.ErrorState14
import unnamed.FeatureTrackingListener
import unnamed.ResultState
import unnamed.TimedTrackable
import unnamed.ViewHelper

class AppNexusAd(
  context: Context,
  override var appNexusEventListener: FeatureTrackingListener?,
  override val advertisingNavigator: AdvertNavigator,
  override var adViewId: String?,
  debugPrefs: AdDebugPrefs,
  override var bannerAdView: BannerAdView?,
  override var resolvedAdvertisingData: ResolvedAdvertisingData?,
  val slotIndex: Int,
) : RelativeLayout(context, null, 0), AdEntry, TimedTrackable {

  val gson = Gson()
  override var adListener: AdListener? = null
  override lateinit var adData: AdData
  override var adState: ResultState = AdStates.LOADING
  override var debugEnabled = debugPrefs.isAppNexusDebugEnabled
  override var advertisingDebugInfo: String? = null
  var debugInfo: String? = null

  var taggingParameters: HashMap<String, Any>? = null
  var taggingImpressionParameters: HashMap<String, Any> = HashMap()
  override val trackingStartTime = HashMap<String, Long>()

  // Last known duration, returned while no new measurement is available
  private var lastLoadingDuration: Long? = 0
  override val loadingDuration: Long?
    get() {
      // Uses the last non-null measurement when stopTiming() returns null, so
      // callers keep getting the previous value instead of null; it starts at 0 before any
      // measurement exists.
      val duration = stopTiming() ?: lastLoadingDuration
      lastLoadingDuration = duration
      return duration
    }

  override val adLayoutParams: LayoutParams = LayoutParams(
    LayoutParams.MATCH_PARENT,
    LayoutParams.WRAP_CONTENT
  )

  init {
    bannerAdView?.setAdListener(bannerListener())
    bannerAdView?.setAppEventListener(getAppEventListener())

    // Only attaches the banner on first construction; the banner is detached from any earlier
    // parent first, because a view can have only one parent and addView would throw otherwise.
    if (childCount == 0) {
      val parent = bannerAdView?.parent as? ViewGroup
      parent?.removeAllViews()
      if (bannerAdView != null) {
        addView(bannerAdView, adLayoutParams)
      } else {
        WhLogger.log(
          LogCategory.ADS,
          this,
          appendDebugInfo("bannerAdView is null")
        )
      }
    }
  }

  private fun appendDebugInfo(text: String): String {
    return text + " " + (advertisingDebugInfo ?: " || no log info") + "\n"
  }

  fun loadAd(adData: AdData) {
    WhLogger.log(LogCategory.ADS, this, appendDebugInfo("AppNexusAd loadAd() called"))
    this.adData = adData
    // Rebuilt on every load so that later log lines carry the current render slot and placement
    // id.
    advertisingDebugInfo =
      "|| APPNEXUS || renderSlot: " + resolvedAdvertisingData?.renderSlot + " || placementId:" + adViewId
    val appNexusId = adViewId
    if (appNexusId != null) {
      // Loading starts only in a loading state: LOADING, or IDLE for an ad that the revolver
      // preloads (its listener is not told when it loads); in any other state this call only
      // updates adData and the debug text.
      if (adState == AdStates.LOADING || adState == AdStates.IDLE) {
        startTiming()
        bannerAdView?.loadAd()
      }
    } else {
      adListener?.onAdError(this, "appNexusId is null")
      adState = ErrorState14("appNexusId is null")
      removeAllViews()
    }
  }

  override fun destroy() {
    // Clears the listeners before stopping the banner so that callbacks fired during teardown do
    // not reach this ad or its owner.
    appNexusEventListener = null
    adListener = null
    bannerAdView?.setAdListener(null)
    bannerAdView?.setAppEventListener(null)
    bannerAdView?.let {
      ViewHelper.removeFromParent(it)
      it.activityOnDestroy()
    }
    (bannerAdView?.context as? MutableContextWrapper)?.setBaseContext(null)
    bannerAdView = null
  }

  override fun getAdSize(): AttributeSize {
    return AttributeSize(bannerAdView?.creativeWidth, bannerAdView?.creativeHeight)
  }

  override fun getWHAdViewStackItem(): WHAdViewStackItem {
    return WHAdViewStackItem.APP_NEXUS
  }

  fun getAppEventListener(): AppEventListener {
    // A creative's app event carries its tagging parameters as JSON (creative_id, buyer_member_id,
    // ...); data that isn't such JSON leaves the last parameters in place.
    return AppEventListener { _, _, data ->
      runCatching { gson.fromJson<HashMap<String, Int>>(data, HashMapStringIntTypeToken().type) }
        .getOrNull()
        ?.let { taggingParameters = HashMap<String, Any>(it) }
    }
  }

  private fun bannerListener() = object : com.appnexus.opensdk.AdListener {
    override fun onAdLoaded(adView: AdView) {
      // The listener is told only while the ad is loading; the ad is LOADED in any case.
      if (adState == AdStates.LOADING) {
        adListener?.onAdLoaded(this@AppNexusAd, loadingDuration, adLayoutParams)
      }
      adState = AdStates.LOADED
    }

    override fun onAdRequestFailed(adView: AdView, resultCode: ResultCode) {
      val message = "onAdRequestFailed() with resultCode: " + resultCode.message
      adState = ErrorState14(message)
      adListener?.onAdError(this@AppNexusAd, message)
    }
  }

  override fun getPriority(): Int {
    // Uses the first attribute that has a priority; a missing value, or one that is not a Double,
    // gives Int.MAX_VALUE. For example, 3.0 gives 3.
    return (resolvedAdvertisingData?.attributes?.firstOrNull {
      it.priority != null
    }?.priority?.value as? Double)?.toInt() ?: Int.MAX_VALUE
  }

  companion object {
    /** The AppNexus placement id: the first attribute's that has one, or null. */
    fun placementId(data: ResolvedAdvertisingData): String? =
      data.attributes.firstOrNull { it.appnexusId?.value != null }?.appnexusId?.value?.toString()

    /** An AppNexus banner can be built for the slot: it has a placement id and ad sizes. */
    fun isSupported(data: ResolvedAdvertisingData?): Boolean =
      data != null && placementId(data) != null && !data.getAdSizes().isNullOrEmpty()
  }
}
