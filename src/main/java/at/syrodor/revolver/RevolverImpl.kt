/*
 * RevolverImpl keeps a small pool of preloaded AppNexus banner ads, at most one per configured
 * render slot, and hands them out one at a time. attach stores the context and picks the slot
 * configs from remote config, after a random probability roll and the debug vendor selection. It
 * then registers with the SDK initializer and starts its initialization. reloadRevolver creates
 * ads for slots that hold none and replaces expired ones. Each new ad waits in pendingAds until
 * onAdLoaded moves it into revolverItems or onAdError destroys it, and getNextAdView takes from
 * the head of revolverItems. detach, release and reset destroy every held ad, and while ads
 * logging is on each step is reported to adChannel for the debug screen.
 */
package at.syrodor.revolver

import at.syrodor.whlog.WhLogger
import android.content.Context
import android.widget.RelativeLayout
import at.syrodor.advertising.WHAdView
import at.syrodor.advertising.getDeviceQualifier
import at.syrodor.advertising.appnexus.AppNexusAd
import at.syrodor.advertising.appnexus.BannerAdViewKeywords
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.models.advertising.AdData
import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.models.advertising.MatcherPageType
import at.syrodor.models.advertising.ResolvedAdvertisingData
import at.syrodor.models.advertising.WHAdViewStackItem
import at.syrodor.models.advertising.parseStackItems
import at.syrodor.models.debug.LoadStatus
import at.syrodor.models.debug.LoggerItem
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.AdvertisingParameters
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.stores.impl.AdvertisingMatchesStoreImpl
import at.syrodor.whlog.LogCategory
import com.appnexus.opensdk.ANClickThroughAction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.security.InvalidParameterException
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import unnamed.AdEntry
import unnamed.AdListener
import com.appnexus.opensdk.AdSize
import unnamed.AdvertNavigator
import unnamed.AdStates
import unnamed.AdViewHelper
import com.appnexus.opensdk.BannerAdView
import unnamed.ConstantAdapter
import unnamed.JobDelegate
import kotlinx.coroutines.launch
import unnamed.FeatureTrackingListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import unnamed.JobCoroutineScope
import unnamed.Logger4
import unnamed.RemoteConfigProvider
import unnamed.RevolverLogEvent
import unnamed.RevolverStateEvent
import unnamed.RevolverDebugEvent
import unnamed.RevolverStateHolder
import unnamed.SdkInitializer2
import unnamed.UiHelpers
import unnamed.ViewUtils5

/**
 * Besides holding the pool, the instance is the AdListener of every ad it creates, so load results
 * for those ads come back to onAdLoaded, onAdError and onDebugInfo.
 */
internal class RevolverImpl(
    private val debugSettings: DebugPreferences,
    private val adStore: AdvertisingMatchesStoreImpl,
    private val adWrapper: AdvertNavigator,
    logger: Logger4,
    private val remoteConfig: RemoteConfigProvider,
    private val adManager: SdkInitializer2,
    private val sortEnabled: Boolean
) : RevolverStateHolder, AdListener, JobCoroutineScope {
    /**
     * release, reset and detach cancel this job before they destroy the held ads.
     */
    override val job: Job by JobDelegate()
    /**
     * While this is null, reloadRevolver returns without creating anything; once set, createAd
     * turns each of its parameters into a banner keyword.
     */
    var advertisingParameters: AdvertisingParameters? = null
    // The debug logger screen shows the last roll and the slot configs.
    var probabilityRoll: Int = 0
        private set
    /**
     * Set by attach and cleared by detach; while it is null, createAd returns null and
     * reloadRevolver returns at once.
     */
    private var context: Context? = null
    /**
     * Handed to every AppNexusAd that createAd builds; release sets it to null.
     */
    var scope: FeatureTrackingListener? = null
    /**
     * Loaded ads ready to hand out, with at most one per render slot, because onAdLoaded replaces
     * the item of a matching slot. The list keeps insertion order unless sortEnabled makes
     * refreshRevolver sort it.
     */
    private val revolverItems = mutableListOf<WHAdViewRevolverItem>()
    /**
     * Ads that createAd has started loading and that have not yet reached onAdLoaded or onAdError.
     */
    private val pendingAds = mutableListOf<AdEntry>()
    /**
     * Exists only if ads logging was on when the instance was built; otherwise it is null and
     * every adChannel?.send is skipped. A buffered send suspends only once the buffer is full.
     */
    val adChannel: Channel<RevolverDebugEvent>? =
        if (debugSettings.isAdsLoggingEnabled()) Channel(Channel.BUFFERED) else null
    /**
     * Stops a second reloadRevolver from running while one is in progress. It is cleared after the
     * try block, which swallows every Exception.
     */
    private var isReloading: Boolean = false
    /**
     * Passed unchanged to each AppNexusAd that createAd builds.
     */
    var adIndex = 0

    /**
     * Keyed by render slot name. Each value gives the vendor, the roll threshold and the timeout
     * in minutes; isTimedOut and reloadRevolver read it.
     */
    var slotConfigs: Map<String, RevolverConfigItem> = emptyMap()
        private set

    /**
     * Unlike detach, this keeps the context but drops the scope.
     */
    override fun release() {
        job.cancel()
        scope = null
        // Taken out of the initializer's callback list so it gets no further initialization
        // callbacks.
        adManager.pendingCallbacks.remove(this)
        revolverItems.forEach { it.ad.destroy() }
        revolverItems.clear()

        pendingAds.forEach { it.destroy() }
        pendingAds.clear()
    }

    /**
     * The debug settings' revolver reset: stops the running work, destroys every held ad, listed
     * and pending, and loads the configured slots again.
     */
    fun reset() {
        job.cancel()
        revolverItems.forEach { it.ad.destroy() }
        revolverItems.clear()
        pendingAds.forEach { it.destroy() }
        pendingAds.clear()
        // This reload only creates ads while a context, a WebView and advertisingParameters are
        // all available.
        reloadRevolver()
    }

    /**
     * The map runs inside the coroutine, so the snapshot shows revolverItems as it is when the
     * coroutine runs, not when this is called. Each item is marked LOADED.
     */
    override fun fetchCurrentRevolverState() {
        launch {
            adChannel?.send(RevolverStateEvent(revolverItems.map { toLoggerItem(it, LoadStatus.LOADED) }))
        }
    }

    /**
     * The placement value is stored as the item's duration, which the debug log shows in ms.
     */
    override fun onAdLoaded(
        adEntry: AdEntry,
        placement: Long?,
        status: RelativeLayout.LayoutParams
    ) {
        // Once loaded, the ad is no longer pending; it will be destroyed through revolverItems
        // from now on.
        pendingAds.remove(adEntry)

        // Slots are matched by render slot name, and two ads whose data is null also count as a
        // match. Every entry must be an AppNexusAd, or the cast throws.
        val existingAd = revolverItems.find {
            (it.ad as AppNexusAd).resolvedAdvertisingData?.renderSlot ==
                    (adEntry as AppNexusAd).resolvedAdvertisingData?.renderSlot
        }

        val existingAdIndex = revolverItems.indexOf(existingAd)

        // A match is destroyed and replaced in the same position, so the order of the other items
        // is kept. A new slot is appended instead.
        if (existingAdIndex >= 0) {
            revolverItems[existingAdIndex].ad.destroy()
            revolverItems[existingAdIndex] = WHAdViewRevolverItem(
                timestamp = System.currentTimeMillis(), duration = placement, ad = adEntry, label = null
            )

        } else {
            val entry = WHAdViewRevolverItem(
                timestamp = System.currentTimeMillis(),
                duration = placement,
                ad = adEntry,
                label = null
            )

            fetchCurrentRevolverState()

            launch {
                log(entry, LoadStatus.LOADED)
            }
            revolverItems.add(entry)
        }

        // With sortEnabled, the list is sorted again after each change.
        refreshRevolver()

        WhLogger.log(
            LogCategory.TAGGING,
            this,
            "list size: ${revolverItems.size}, ${revolverItems.map { it.ad::class.java.simpleName }}"
        )
    }

    /**
     * Debug info is only logged; the ad is not stored or removed from pendingAds.
     */
    override fun onDebugInfo(adEntry: AdEntry) {
        launch {
            log(WHAdViewRevolverItem(System.currentTimeMillis(), null, adEntry, null), LoadStatus.DEBUG_INFO)
        }
    }

    /**
     * The failed ad is logged with the reason as its label and then destroyed. No retry starts
     * here, but its slot holds no item, so the next reloadRevolver creates a new ad for it.
     */
    override fun onAdError(
        adEntry: AdEntry,
        reason: String?
    ) {
        pendingAds.remove(adEntry)

        launch {
            log(WHAdViewRevolverItem(System.currentTimeMillis(), null, adEntry, reason), LoadStatus.FAILED)
        }
        (adEntry as AppNexusAd).destroy()
    }

    /**
     * The JSON config maps each slot name to a RevolverConfigItem, and each call draws a new roll
     * from 0 to 99. A slot is kept when its probability is at least the roll, and only if its
     * vendor is not UNDEFINED. For example, with a roll of 40, a slot of 50 is kept and one of 30
     * is dropped. Any exception, such as malformed JSON, gives an empty map.
     */
    fun getAdRevolverSlots(): Map<String, RevolverConfigItem> {
        var slots: Map<String, RevolverConfigItem>? = null
        try {
            val renderSlots: String? =
                remoteConfig.getString(RemoteConfigKey.ANDROID_REVOLVER_AD_SLOTS)

            probabilityRoll = Random.nextInt(100)
            slots = renderSlots
                ?.let {
                    Gson().fromJson<Map<String, RevolverConfigItem>>(
                        it,
                        object : TypeToken<Map<String, RevolverConfigItem>>() {}.type
                    )
                }
                ?.filter { it.value.probability >= probabilityRoll }
                ?.filter { it.value.wHAdViewStackItem != WHAdViewStackItem.UNDEFINED }
        } catch (e: Exception) {
            WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
        }
        return slots ?: emptyMap()
    }

    /**
     * Returns null whenever no usable ad is held. Each call also starts a reload, so an ad may be
     * ready on a later call.
     */
    fun getNextAdView(): AdEntry? {
        // Sorting first makes the head of the list the comparator's preferred ad.
        refreshRevolver()
        if (revolverItems.isEmpty()) {
            reloadRevolver()
            return null
        }

        // Removes the head, so the same ad is never handed out twice.
        val revolverItem = if (revolverItems.isEmpty()) null else revolverItems.removeAt(0)
        revolverItem?.let {
            val adEntry = it.ad

            // An expired head is destroyed and the method recurses on the shorter list. The
            // recursion therefore runs at most once per held item before returning null.
            if (isTimedOut(it)) {
                launch {
                    log(it, LoadStatus.EXPIRED)
                }
                adEntry.destroy()
                if (revolverItems.isNotEmpty()) {
                    return getNextAdView()
                }
                reloadRevolver()
                return null
            }

            // The taken ad's slot no longer holds an item, so this reload creates a replacement
            // for it.
            reloadRevolver()
            launch {
                log(it, LoadStatus.TAKEN)
            }
            val appNexusAd = adEntry as AppNexusAd
            // A banner built with lazy load enabled is attached to its view and loaded for display
            // only now, as it is handed out.
            if (appNexusAd.adState == AdStates.LOADED) {
                val firstAttributeFlagSet =
                    appNexusAd.resolvedAdvertisingData?.isFirstAttributeFlagSet() ?: false
                // Lazy loaded banners are only rendered once they are handed out
                if (firstAttributeFlagSet) {
                    appNexusAd.adState = AdStates.LAZY_LOADED
                    appNexusAd.bannerAdView?.let { adView ->
                        AdViewHelper.attachView(
                            adView,
                            appNexusAd.slotIndex,
                            appNexusAd.context
                        ) { }
                    }
                    appNexusAd.bannerAdView?.loadLazyAd()
                }
            }
            return appNexusAd
        }
        return null
    }

    /**
     * The timeout comes from the slot config for the ad's render slot, in minutes. A missing
     * config or a null timeOut gives a limit of 0 ms, so any positive age counts as expired. For
     * example, timeOut 5 gives 300000 ms, and an age of 300001 ms is expired.
     */
    private fun isTimedOut(it: WHAdViewRevolverItem): Boolean{
        val revolverConfig = slotConfigs.filter { slotConfig ->
            slotConfig.key == (it.ad as AppNexusAd).resolvedAdvertisingData?.renderSlot
        }
        val revolverConfigItem = revolverConfig.values.firstOrNull()
        val timeout = TimeUnit.MINUTES.toMillis(revolverConfigItem?.timeOut ?: 0L)
        val age = System.currentTimeMillis() - it.timestamp
        return age > timeout
    }

    /**
     * Returns null when there is no context, when the vendor is not APP_NEXUS, when the data is
     * unsupported, when the SDK is initializing or not initialized, or when there is no placement
     * id. Otherwise the ad has already started loading.
     */
    fun createAd(
        vendor: WHAdViewStackItem,
        adse: ResolvedAdvertisingData
    ): AppNexusAd? {
        val prefs = AdDebugPrefs(
            debugSettings.isAppNexusDebugEnabled(),
            debugSettings.isAdsLoggingEnabled(),
            parseStackItems(debugSettings.getDebugSelectedVendors()),
            debugSettings.isAdPerformanceViewEnabled()
        )

        return context?.let { context ->
            val searchListMode = SearchListMode.MODE_NOT_APPLICABLE

            val data = AdData(null, searchListMode, advertisingParameters)
            when (vendor) {
                WHAdViewStackItem.APP_NEXUS -> {
                    val validAppNexus = AppNexusAd.isSupported(adse)

                    if (!validAppNexus) {
                        WhLogger.logException(
                            InvalidParameterException("ApNnexus Ad is invalid $adse")
                        )
                    }

                    if (!validAppNexus) return@let null
                    if (adManager.isInitializing || !adManager.isInitialized) return@let null

                    val appNexusDebugEnabled = prefs.isAppNexusDebugEnabled
                    val firstAttributeFlagSet = adse.isFirstAttributeFlagSet()
                    val sizes = ArrayList<AdSize>()
                    // The 1x1 size always comes first, followed by the sizes from the data. Each
                    // of those needs a width and a height; a null one throws, and a reloadRevolver
                    // caller's catch absorbs it.
                    sizes.add(AdSize(1, 1))
                    adse.getAdSizes()
                        ?.mapTo(sizes) {
                            AdSize(
                                it.width!!,
                                it.height!!
                            )
                        }

                    val bannerAdView = BannerAdView(context)
                    bannerAdView.placementID = AppNexusAd.placementId(adse)
                    bannerAdView.setAdSizes(sizes)
                    // An interval of 0 keeps the banner from refreshing itself while it waits in
                    // the pool.
                    bannerAdView.autoRefreshInterval = 0
                    bannerAdView.setShouldServePSAs(false)
                    bannerAdView.setResizeAdToFitContainer(true)

                    // This matches getNextAdView, which renders lazy banners only when they are
                    // handed out.
                    if (firstAttributeFlagSet) bannerAdView.enableLazyLoad()
                    if (appNexusDebugEnabled) {
                        bannerAdView.addCustomKeywords(BannerAdViewKeywords.DEBUG.type, "true")
                    }
                    // The same dark mode value is sent under two keywords.
                    val darkModeString = ViewUtils5.isDarkMode(context).toString()
                    bannerAdView.addCustomKeywords(BannerAdViewKeywords.PT0.type, darkModeString)
                    bannerAdView.addCustomKeywords(BannerAdViewKeywords.DARKMODE.type, darkModeString)
                    if (appNexusDebugEnabled) {
                        bannerAdView.addCustomKeywords(
                            BannerAdViewKeywords.ADVERSERVE_DEBUG.type,
                            "true"
                        )
                    }
                    if (searchListMode !== SearchListMode.MODE_NOT_APPLICABLE) {
                        bannerAdView.addCustomKeywords(
                            BannerAdViewKeywords.VIEWTYPE.type,
                            searchListMode.listModeString
                        )
                    }
                    bannerAdView.addCustomKeywords(
                        BannerAdViewKeywords.ADSLOT.type, adse.renderSlot
                    )
                    bannerAdView.addCustomKeywords(
                        BannerAdViewKeywords.PT2.type, getDeviceQualifier(context).name
                    )

                    bannerAdView.addCustomKeywords(
                        BannerAdViewKeywords.ANDROID_DISPLAY_SIZE_QUALIFIER.type, getDeviceQualifier(context).name
                    )
                    // RETURN_URL makes the SDK pass click URLs back to the app instead of opening
                    // them itself.
                    bannerAdView.setClickThroughAction(ANClickThroughAction.RETURN_URL)
                    // Every advertising parameter becomes a keyword, arrays and lists once per element
                    val advertisingParams: AdvertisingParameters? = data.advertisingParameters
                    if (advertisingParams != null) {
                        val parameters = advertisingParams.parameters
                        if (parameters != null) {
                            for ((key, value) in parameters) {
                                when (value) {
                                    is Array<*> -> for (o in value) {
                                        bannerAdView.addCustomKeywords(
                                            key, o.toString()
                                        )
                                    }

                                    is List<*> -> for (o in value) {
                                        bannerAdView.addCustomKeywords(
                                            key, o.toString()
                                        )
                                    }

                                    else -> bannerAdView.addCustomKeywords(
                                        key, value.toString()
                                    )
                                }
                            }
                        }
                    }
                    // When the data yields no placement id, the banner view is built but no ad is
                    // returned.
                    var ad = AppNexusAd.placementId(adse)?.let { placementId ->
                        AppNexusAd(
                            context,
                            scope,
                            adWrapper,
                            placementId,
                            prefs,
                            bannerAdView,
                            adse,
                            adIndex
                        )
                    }
                    // The state is set to IDLE before loading, and this instance receives the load
                    // result.
                    ad?.adListener = this@RevolverImpl
                    ad?.adState = AdStates.IDLE
                    ad?.loadAd(data)
                    ad
                }

                else -> null
            }
        }
    }

    /**
     * Unlike release, this also clears the context, so nothing new is created until attach runs
     * again.
     */
    fun detach() {
        context = null
        job.cancel()
        adManager.pendingCallbacks.remove(this)
        revolverItems.forEach { it.ad.destroy() }
        revolverItems.clear()
        pendingAds.forEach { it.destroy() }
        pendingAds.clear()
    }

    /**
     * The context must be set before getAdRevolverSlots and initialize, since createAd needs it
     * later.
     */
    fun attach(activity: Context) {
        context = activity

        // Only keep the slots of the vendors selected in the debug settings, if any are selected
        val filteredVendorSlots: Map<String, RevolverConfigItem> = parseStackItems(
            debugSettings.getDebugSelectedVendors()
        )
            .takeIf { it.isNotEmpty() }
            ?.let { vendors ->
                getAdRevolverSlots()
                    .filterValues { it.wHAdViewStackItem in vendors }
            } ?: getAdRevolverSlots()

        // This replaces the configs completely, so each attach can pick a different slot set
        // through a new roll.
        slotConfigs = filteredVendorSlots
        // The instance registers for initializer callbacks before initialize starts.
        adManager.pendingCallbacks.add(this)
        adManager.initialize(activity)
        // This only sorts and reports the pool; no ads are created here.
        refreshRevolver()
    }

    /**
     * Fills every configured slot that has no loaded item and replaces expired items. It does
     * nothing without a context, with no WebView available, with no advertisingParameters, or
     * while it is already running.
     */
    fun reloadRevolver() {
        // This local name refers to the same mutable list, not a copy.
        val revolverItems = revolverItems
        if (context == null || isReloading) return
        if (!UiHelpers.isWebViewAvailable(context!!)) return
        if (advertisingParameters == null) return
        isReloading = true
        try {
            slotConfigs.forEach { slotConfig ->
                val existingAd =
                    revolverItems.find {
                        (it.ad as AppNexusAd).resolvedAdvertisingData?.renderSlot ==
                                slotConfig.key
                    }

                if (existingAd == null) {
                    // The data is looked up in the store by slot name for the search list page and
                    // the parameters' vertical.
                    val resolvedAdvertisingData = adStore.getResolvedAdvertisingData(
                        slotConfig.key, MatcherPageType.SEARCH_LIST.value, advertisingParameters?.getVertical()
                    )
                    createAd(
                        slotConfig.value.wHAdViewStackItem,
                        resolvedAdvertisingData
                    )?.let {
                        pendingAds.add(it)
                    }
                } else {
                    val isExpired = isTimedOut(existingAd)
                    if (isExpired) {
                        launch {
                            log(existingAd, LoadStatus.EXPIRED)
                        }
                        val ad = existingAd.ad as AppNexusAd
                        ad.destroy()

                        // The expired item is removed before its replacement is created, so the
                        // slot is empty until onAdLoaded adds the new ad.
                        revolverItems.remove(existingAd)
                        val resolvedAdvertisingData = ad.resolvedAdvertisingData
                            ?: adStore.getResolvedAdvertisingData(ad.getWHAdViewStackItem().toString(), null, null)
                        createAd(
                            ad.getWHAdViewStackItem(),
                            resolvedAdvertisingData
                        )?.let {
                            pendingAds.add(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Every exception ends the reload and is reported, and a failure while reporting is
            // logged as well.
            try {
                WhLogger.logException(e)
            } catch (reportError: Exception) {
                WhLogger.error(
                    LogCategory.APP,
                    null,
                    reportError,
                    "Error while executing safe{} block"
                )
            }
        }
        isReloading = false
    }

    /**
     * Does nothing unless sortEnabled. It sorts by ad height, then by load time, and sends the new
     * state to the debug screen.
     */
    fun refreshRevolver() {
        if (sortEnabled) {
            revolverItems.sortWith(
                AdHeightThenLogTimeComparator(AdHeightComparator())
            )
            fetchCurrentRevolverState()
        }
    }

    /** Sends one ad's event to the debug logger screen while ads logging is on. */
    private suspend fun log(entry: WHAdViewRevolverItem, status: LoadStatus) {
        adChannel?.send(RevolverLogEvent(toLoggerItem(entry, status)))
    }

    /**
     * An ad that the revolver holds: when it loaded ([timestamp]), how long the load took, the ad,
     * and for a failed ad the reason, which the debug log shows.
     */
    class WHAdViewRevolverItem(
        val timestamp: Long,
        val duration: Long?,
        val ad: AdEntry,
        val label: String?
    )

    companion object {
        /**
         * Builds the debug screen row for one item; the ad must be an AppNexusAd. The id is the
         * first four characters of the ad view id, the size reads as "WxH", and the time is the
         * load time plus the duration in ms. With no duration, that part shows "null ms".
         */
        fun toLoggerItem(
            adEntry: WHAdViewRevolverItem,
            status: LoadStatus
        ): LoggerItem {
            val ad = adEntry.ad
            val adViewId = (ad as AppNexusAd).adViewId
            val adId = adViewId?.take(4)

            val ad2 = ad
            val slot = ad2.resolvedAdvertisingData?.renderSlot
            val adSize = ad2.getAdSize()
            val size = "${adSize.width}x${adSize.height}"
            val date = WHAdView.timeFormat.format(adEntry.timestamp) +
                    " / ${adEntry.duration} ms"
            val debugEnabled = ad2.debugEnabled
            val renderSlot = slot
            val mapOfClickUrlsArray = ad2.adViewId
            val attributes = ad2.resolvedAdvertisingData?.attributes
            // Advertising parameters and debug info are included only for APP_NEXUS ads; otherwise
            // they are null.
            val adParams =
                if (ad2.getWHAdViewStackItem() == WHAdViewStackItem.APP_NEXUS)
                    ad2.adData.advertisingParameters
                else null
            val debugInfo =
                if (ad2.getWHAdViewStackItem() == WHAdViewStackItem.APP_NEXUS)
                    (ad as? AppNexusAd)?.debugInfo
                else null

            val point = ad2.getPriority()
            // The item's label, which holds the error reason for failed ads, is passed on into the
            // details map.
            val ts = adEntry.label
            val map = ConstantAdapter.buildDebugInfo(
                renderSlot,
                mapOfClickUrlsArray,
                attributes,
                adParams,
                debugInfo,
                point,
                ts
            )
            return LoggerItem(
                id = adId,
                time = adEntry.timestamp,
                currentAdSize = size,
                renderSlotName = slot,
                loadStatus = status,
                timeStamp = date,
                detailsLog = map,
                isDebugEnabled = debugEnabled
            )
        }
    }
}
