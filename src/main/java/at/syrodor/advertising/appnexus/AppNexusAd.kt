package at.syrodor.advertising.appnexus

import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.widget.RelativeLayout
import at.syrodor.models.advertising.AdData
import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.models.advertising.ResolvedAdvertisingData
import at.syrodor.models.advertising.WHAdViewStackItem
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.gson.Gson
import unnamed.AdEntry
import unnamed.AdListener
import unnamed.AdLoadingState
import unnamed.AdSize
import unnamed.AdState
import unnamed.AdvertNavigator
import unnamed.AppEventHandler
import unnamed.AppNexusBannerView
import unnamed.BannerAppEventListener
import unnamed.BannerLoadListener
import unnamed.DefaultAdState
import unnamed.ErrorState
import unnamed.FeatureTrackingListener
import unnamed.SdkLog
import unnamed.TimedTrackable
import unnamed.ViewHelper

class AppNexusAd(
  context: Context,
  override var appNexusEventListener: FeatureTrackingListener?,
  override val advertisingNavigator: AdvertNavigator,
  override var adViewId: String?,
  debugPrefs: AdDebugPrefs,
  override var bannerAdView: AppNexusBannerView?,
  override var resolvedAdvertisingData: ResolvedAdvertisingData?,
  val slotIndex: Int,
) : RelativeLayout(context, null, 0), AdEntry, TimedTrackable {

  val gson = Gson()
  override var adListener: AdListener? = null
  override lateinit var adData: AdData
  override var adState: AdState = DefaultAdState
  override var debugEnabled = debugPrefs.isAppNexusDebugEnabled()
  override var advertisingDebugInfo: String? = null
  var debugInfo: String? = null

  var taggingParameters: HashMap<String, Any>? = null
  var taggingImpressionParameters: HashMap<String, Any> = HashMap()
  override val trackingStartTime = HashMap<String, Long>()

  // Last known duration, returned while no new measurement is available
  private var lastLoadingDuration: Long? = 0
  override val loadingDuration: Long?
    get() {
      // Uses the last non-null measurement when calculateLoadingDuration() returns null, so
      // callers keep getting the previous value instead of null; it starts at 0 before any
      // measurement exists.
      val duration = calculateLoadingDuration() ?: lastLoadingDuration
      lastLoadingDuration = duration
      return duration
    }

  override var layoutParams: LayoutParams = LayoutParams(
    LayoutParams.MATCH_PARENT,
    LayoutParams.WRAP_CONTENT
  )

  init {
    bannerAdView?.setAdListener(BannerLoadListener(this, 6))
    bannerAdView?.setAppEventListener(getAppEventListener())

    // Only attaches the banner on first construction; the banner is detached from any earlier
    // parent first, because a view can have only one parent and addView would throw otherwise.
    if (childCount == 0) {
      val parent = bannerAdView?.parent as? ViewGroup
      parent?.removeAllViews()
      if (bannerAdView != null) {
        addView(bannerAdView, layoutParams)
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
      "|| APPNEXUS || renderSlot: " + resolvedAdvertisingData?.getRenderSlot() + " || placementId:" + adViewId
    val appNexusId = adViewId
    if (appNexusId != null) {
      // Loading starts only while the state is AdLoadingState; in any other state this call only
      // updates adData and the debug text.
      if (adState is AdLoadingState) {
        startTiming()
        bannerAdView?.load()
      }
    } else {
      adListener?.onAdError(this, "appNexusId is null")
      adState = ErrorState("appNexusId is null")
      removeAllViews()
    }
  }

  fun destroy() {
    // Clears the listeners before stopping the banner so that callbacks fired during teardown do
    // not reach this ad or its owner.
    appNexusEventListener = null
    adListener = null
    bannerAdView?.setAdListener(null)
    bannerAdView?.setAppEventListener(null)
    bannerAdView?.let {
      it.stop("activityOnDestroy")
      ViewHelper.removeFromParent(it)
      it.setAdListener(null)
      it.lifecycleHolder?.let { holder ->
        holder.onDestroy()
        it.lifecycleHolder = null
      }
      it.unbind()
      it.sdk?.let { sdk ->
        SdkLog.debug("OPENSDK-INTERFACE", SdkLog.getString(2131953725))
        sdk.dispose()
      }
      it.release()
    }
    bannerAdView?.release()
    (bannerAdView?.context as? MutableContextWrapper)?.setBaseContext(null)
    bannerAdView = null
  }

  override fun getAdSize(): AdSize {
    return AdSize(bannerAdView?.creativeWidth, bannerAdView?.creativeHeight)
  }

  override fun getWHAdViewStackItem(): WHAdViewStackItem {
    return WHAdViewStackItem.APP_NEXUS
  }

  fun getAppEventListener(): BannerAppEventListener {
    return AppEventHandler(this, 1)
  }

  override fun getPriority(): Int {
    // Uses the first attribute that has a priority; a missing value, or one that is not a Double,
    // gives Int.MAX_VALUE. For example, 3.0 gives 3.
    return (resolvedAdvertisingData?.getAttributes()?.firstOrNull {
      it.getPriority() != null
    }?.getPriority()?.getValue() as? Double)?.toInt() ?: Int.MAX_VALUE
  }

  companion object
}
