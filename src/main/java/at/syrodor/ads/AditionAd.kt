/*
 * A RelativeLayout that holds at most one Advantage banner for an ad slot and passes its load
 * results to adListener. loadAd2 stores the request data, hides the view under GONE_LOAD_VISIBLE
 * and disposes any previous ad. It then has Advantage20.loadBanner build and attach a new
 * instance, which becomes currentAd. A prebid ad is attached but not shown until showPrebidAd adds
 * the parameters from setPrebidParameters. onResume, onPause and disposeAd all act on currentAd
 * and do nothing while it is null.
 */
package at.syrodor.ads

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.widget.RelativeLayout
import at.syrodor.R
import at.syrodor.ads.advantage.Advantage20
import at.syrodor.ads.advantage.Advantage20.BannerDimension
import at.syrodor.ads.advantage.Advantage20.ShowStrategy
import at.syrodor.convenience.AdViewUtil
import at.syrodor.convenience.formatParam
import at.syrodor.store.ResolvedRuleData
import at.syrodor.whlog.CrashReporter
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogRegistry
import com.galvovik.advantage.Advantage

class AditionAd : RelativeLayout, AdContainer {
    override var adListener: AdListener? = null
    /**
     * Only a default; every loadAd2 call replaces it with adData.bannerDimension before the banner
     * is built.
     */
    var size: BannerDimension = BannerDimension.SIZE_320PXx50PX
    /**
     * Handed to Advantage20.loadBanner, which picks the event handler from it; loadAd2 also checks
     * it to decide whether to hide this view first.
     */
    private var showStrategy: ShowStrategy = ShowStrategy.GONE_LOAD_VISIBLE
    /**
     * The attached instance; null before the first successful load and after disposeAd.
     */
    private var currentAd: Advantage? = null
    var deviceParamProvider: DeviceParamProvider? = null
    /**
     * When true, loadAd2 attaches the ad without calling showAd, so showPrebidAd must be called to
     * display it.
     */
    private var prebidAd: Boolean = false
    var advertisingDebugInfo: String? = null
    /**
     * One shared instance with full width and wrapped height, passed to every adListener callback.
     */
    private val defaultLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    private var resolvedRuleData: ResolvedRuleData? = null
    private var prebidParameters: ArrayList<Pair<String, String>>? = null

    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)
    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle)

    /**
     * With no debug info, the message "x" becomes "no log info\nx".
     */
    override fun describeLog(message: String): String {
        return "${advertisingDebugInfo ?: "no log info"}\n$message"
    }

    fun setPrebidAd(prebidAd: Boolean) {
        this.prebidAd = prebidAd
    }

    override fun loadAd2(adData: AdData, resolvedRuleData: ResolvedRuleData) {
        this.deviceParamProvider = adData.deviceParamProvider
        this.resolvedRuleData = resolvedRuleData
        size = adData.bannerDimension
        WhLogRegistry.logWriter.debug(LogCategory.ADS, this, describeLog("AditionAd loadAd() called"))
        try {
            if (showStrategy == ShowStrategy.GONE_LOAD_VISIBLE) {
                AdViewUtil.gone(this)
            }
            // loadBanner removes all child views, so the old instance is disposed and currentAd is
            // cleared before a new one is built.
            disposeAd()
            setBackgroundColor(resources.getColor(R.color.wh_white))
            // Horizontal margin for the banner and its divider: 0 at the phoneAutoHome position,
            // the default padding dimension elsewhere.
            val padding =
                if (resolvedRuleData.position != resources.getString(R.string.position_phoneAutoHome))
                    resources.getDimensionPixelSize(R.dimen.defaultpadding) else 0

            // The view must be created with an Activity context; any other context throws here and
            // is handled by the catch below as a load failure.
            val activity = context as Activity
            val advantage = Advantage20.loadBanner(
                activity,
                this,
                showStrategy,
                size,
                resolvedRuleData.adUnit?.contentUnitId,
                resolvedRuleData.position,
                resolvedRuleData.position == context.getString(R.string.position_phoneResultListUnderstitial),
                resolvedRuleData.passThroughParameters,
                resolvedRuleData.idParameters,
                padding
            )

            if (advantage != null) {
                WhLogRegistry.logWriter.info(
                    LogCategory.ADS,
                    this,
                    "creating ad ${WhLogRegistry.logWriter.describeAd(advantage)}"
                )
            }

            // A null result means loadBanner had no content unit id or hit an exception; it is
            // reported as onNoAd, not as onLoadFailed.
            if (advantage == null) {
                adListener?.onNoAd(this, defaultLayoutParams)
            } else {
                if (!prebidAd) {
                    advantage.showAd()
                }
                // The old ad was already disposed and cleared above; this covers an ad swapped in
                // between.
                val oldAd = currentAd
                if (oldAd != null) {
                    WhLogRegistry.logWriter.warning(LogCategory.ADS, this, "disposing ad ${WhLogRegistry.logWriter.describeAd(oldAd)}")
                    oldAd.dispose()
                }
                currentAd = advantage
            }

            // Puts the new ad into the RESUME state right after loading; when loading returned
            // null, currentAd is already null and this does nothing.
            onResume()
        } catch (e: Exception) {
            WhLogRegistry.logWriter.error(
                LogCategory.ADS, this, e, "Failed to load ad" +
                        " for ${formatParam(resolvedRuleData.position, "pos")}" +
                        " and ${formatParam(resolvedRuleData.taggingData, "taggingData")}."
            )
            CrashReporter.instance.report(e)
            AdViewUtil.gone(this)
            notifyLoadFailed()
        }

    }

    fun setPrebidParameters(parameters: ArrayList<Pair<String, String>>?) {
        this.prebidParameters = parameters
    }

    fun showPrebidAd() {
        // Parameters are added only if the list is non-empty, but showAd is called in either case.
        if (prebidParameters?.isNotEmpty() == true) {
            prebidParameters?.run {
                for (pair in this) {
                    // The key "a" is sent as the parameter "prf[a]".
                    currentAd?.addAdserverParameter("prf[${pair.first}]", pair.second)
                }
            }
        }
        currentAd?.showAd()
    }

    /**
     * Both notify methods report to adListener with the shared default layout params; loadAd2
     * calls notifyLoadFailed only from its catch block.
     */
    fun notifyLoaded() {
        adListener?.onLoaded(adContainer = this, layoutParams = defaultLayoutParams)
    }

    fun notifyLoadFailed() {
        adListener?.onLoadFailed(adContainer = this, layoutParams = defaultLayoutParams)
    }

    override fun onResume() {
        currentAd?.setActivityState(Advantage.ActivityState.RESUME)
    }

    override fun onPause() {
        currentAd?.setActivityState(Advantage.ActivityState.PAUSE)
    }

    /**
     * currentAd is cleared after dispose, so a later dispose or lifecycle call no longer
     * reaches the disposed instance.
     */
    override fun disposeAd() {
        currentAd?.run {
            WhLogRegistry.logWriter.info(LogCategory.ADS, this@AditionAd, "disposing ad ${WhLogRegistry.logWriter.describeAd(this)}")
            dispose()
        }
        currentAd = null
    }
}
