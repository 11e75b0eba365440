/*
 * A singleton that builds Advantage banner views and attaches them to an AditionAd container.
 * loadBanner runs under a lock. It clears the container, creates the instance from the license key
 * and content unit id, and copies the pass-through parameters. It then sizes the container from
 * the BannerDimension and adds the banner plus an optional divider. Last, it sets scrolling, the
 * maximum size, the event handler and a deeplink protocol before returning the instance. Deeplink
 * URLs from the ad go through DeeplinkUrlListener into DeepEntryActivity, and errors are drawn
 * into the container as text. showDebugDialog and showInfoMessage are separate helpers for showing
 * debug text.
 */
package at.syrodor.ads.advantage

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.RelativeLayout.LayoutParams
import android.widget.TextView
import at.syrodor.R
import at.syrodor.ads.AditionAd
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.deeplinking.DeepLinkingUtils
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogRegistry
import com.galvovik.advantage.Advantage
import com.galvovik.advantage.EventHandler
import com.galvovik.advantage.models.Size

object Advantage20 {
    /**
     * Serialises loadBanner so two calls never interleave clearing and filling a container.
     */
    private val lock = Any()

    /**
     * Read by getLicenseKey before it falls back to the string resource.
     */
    private var licenseKey: String? = null

    enum class ShowStrategy {
        // banner will be visible immediately
        ALWAYS_VISIBLE,
        // banner will be visible after being successfully loaded
        GONE_LOAD_VISIBLE,
    }

    /**
     * Decides both the banner's layout params (createLayoutParams) and the container height
     * (resolveBannerHeight).
     */
    enum class BannerDimension {
        // These dimensions have a fixed width; the container height wraps the ad
        WIDTH_FILL,
        WIDTH_320PX,
        WIDTH_728PX,

        // These have fixed size (px), scaled to the container width
        SIZE_728PXx90PX,
        SIZE_728PXx180PX,
        SIZE_320PXx50PX,

        // disables the ad.
        SIZE_0PXx0PX
    }

    /**
     * Registered for the fb deeplink scheme. It turns the URL into an entry point with
     * DeepLinkingUtils.toEntryPoint and starts DeepEntryActivity with it in the
     * "deepLinkingEntryPoint" extra.
     */
    private class DeeplinkUrlListener(private val context: Activity) : Advantage.OnCustomUrlListener {
        override fun onCustomUrlChanged(url: String) {
            WhLogRegistry.logWriter.info(LogCategory.ADS, this, "Ad URL Deeplink <%s>", url)
            val deeplinkingEntryPoint = DeepLinkingUtils.toEntryPoint(url, true)
            val startDeepLinkingIntent = Intent(context, DeepEntryActivity::class.java)
            startDeepLinkingIntent.putExtra("deepLinkingEntryPoint", deeplinkingEntryPoint)
            context.startActivity(startDeepLinkingIntent)
        }
    }

    /**
     * Layout of the banner inside the container. Width-based values use full width and wrapped
     * height. Fixed sizes fill the container, whose height resolveBannerHeight has already set.
     * SIZE_0PXx0PX falls to the else branch and wraps both ways.
     */
    private fun createLayoutParams(dimension: BannerDimension): LayoutParams {
        return when (dimension) {
            BannerDimension.WIDTH_FILL,
            BannerDimension.WIDTH_320PX,
            BannerDimension.WIDTH_728PX -> {
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            BannerDimension.SIZE_728PXx90PX,
            BannerDimension.SIZE_728PXx180PX,
            BannerDimension.SIZE_320PXx50PX -> LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            else -> LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * GONE_LOAD_VISIBLE gets GoneLoadVisibleEventHandler; every other strategy gets
     * AlwaysVisibleEventHandler.
     */
    private fun createEventHandler(debugHeader: String, debugParams: String, container: AditionAd, showStrategy: ShowStrategy, prebidAd: Boolean): EventHandler {
        return when (showStrategy) {
            ShowStrategy.GONE_LOAD_VISIBLE -> GoneLoadVisibleEventHandler(debugHeader, debugParams, container, prebidAd)
            else -> AlwaysVisibleEventHandler(debugHeader, debugParams, container, prebidAd)
        }
    }

    @Suppress("MagicNumber")
    private fun resolveBannerHeight(activity: Activity, container: RelativeLayout, dimension: BannerDimension): Int {
        var containerWidth = container.layoutParams.width
        // A MATCH_PARENT width is replaced by the display width; an explicit pixel width is used
        // as it is.
        if (containerWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            val display = activity.windowManager.defaultDisplay
            containerWidth = display.width
        }

        fun width(widthDimension: Int): Int {
            return containerWidth
        }

        fun height(
            dimensionPixels: Double,
            dimensionPx: Double
        ): Int {
            // The division is done in Double and only the final product is truncated to Int.
            return (dimensionPixels / dimensionPx * width(0)).toInt()
        }

        return when (dimension) {
            BannerDimension.SIZE_320PXx50PX -> height(
                activity.resources.getDimensionPixelSize(R.dimen.ad_min_height_50px).toDouble(),
                activity.resources.getDimensionPixelSize(R.dimen.ad_width_320px).toDouble()
            )
            BannerDimension.SIZE_728PXx180PX -> height(
                activity.resources.getDimensionPixelSize(R.dimen.ad_min_height_180px).toDouble(),
                activity.resources.getDimensionPixelSize(R.dimen.ad_width_728px).toDouble()
            )
            BannerDimension.SIZE_728PXx90PX -> height(
                activity.resources.getDimensionPixelSize(R.dimen.ad_min_height_90px).toDouble(),
                activity.resources.getDimensionPixelSize(R.dimen.ad_width_728px).toDouble()
            )
            BannerDimension.SIZE_0PXx0PX -> 0
            // Width-based dimensions return WRAP_CONTENT, which loadBanner stores as the container
            // height.
            BannerDimension.WIDTH_FILL -> LayoutParams.WRAP_CONTENT
            BannerDimension.WIDTH_320PX -> LayoutParams.WRAP_CONTENT
            BannerDimension.WIDTH_728PX -> LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Builds the debug header; for the id "123" at the position "home" it gives "ContentUnitId =
     * <123>; position=<home>".
     */
    private fun describeContentUnit(pAdvantageContentUnitId: String?, position: String): String {
        return if (pAdvantageContentUnitId == null) {
            "Could not resolve ContentUnitId for position=<$position>"
        } else {
            "ContentUnitId = <$pAdvantageContentUnitId>; position=<$position>"
        }
    }

    /**
     * Replaces the banner view (id advantage_instance) with a coloured background and writes the
     * message into debug_text_view, if that view exists.
     */
    fun showInfoMessage(container: RelativeLayout, message: String) {
        container.setBackgroundColor(0xFFCC0099.toInt())
        container.removeView(container.findViewById(R.id.advantage_instance))
        val debugTextView = container.findViewById<TextView>(R.id.debug_text_view)
        debugTextView?.text = message
    }


    /**
     * Same as showInfoMessage but with its own background colour; loadBanner uses it to show an
     * exception's message and stack trace.
     */
    private fun showErrorMessage(container: RelativeLayout, message: String) {
        container.setBackgroundColor(0xFFFF3333.toInt())
        container.removeView(container.findViewById(R.id.advantage_instance))
        val debugTextView = container.findViewById<TextView>(R.id.debug_text_view)
        debugTextView?.text = message
    }

    @SuppressLint("CommitPrefEdits")
    fun loadBanner(
            activity: Activity,
            container: AditionAd,
            showStrategy: ShowStrategy,
            size: BannerDimension,
            pAdvantageContentUnitId: String?,
            position: String,
            isResultListUnderstitial: Boolean,
            passThroughParameters: Map<String, String?>,
            idParameters: Map<String, String?>,
            horizontalPaddingPx: Int
    ): Advantage? {

        synchronized(lock) {
            PreferenceManager.getDefaultSharedPreferences(activity)
            // Every earlier child, including a previous banner and divider, is removed before the
            // new views are added.
            container.removeAllViews()

            // Adds the banner with equal horizontal margins. For every position except
            // phoneAutoHome it also adds a separator view pinned to the container's bottom with
            // the same margins.
            fun connectToContainer(advantageInstance: Advantage, position: String, size1: BannerDimension, horizontalPaddingPx: Int) {
                container.addView(advantageInstance, createLayoutParams(size1).apply {
                    setMargins(horizontalPaddingPx, 0, horizontalPaddingPx, 0)
                })
                if (position != activity.resources.getString(R.string.position_phoneAutoHome)) {
                    val lp = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    val divider = View(activity)
                    lp.setMargins(horizontalPaddingPx, 0, horizontalPaddingPx, 0)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    divider.background = activity.resources.getDrawable(R.drawable.search_list_separator)
                    container.addView(divider, lp)
                }
            }

            if (pAdvantageContentUnitId != null) {
                try {
                    val debugHeader = describeContentUnit(pAdvantageContentUnitId, position)
                    val advantageInstance = Advantage(
                            activity,
                            getLicenseKey(activity),
                            "",
                            pAdvantageContentUnitId)
                    // Every pass-through entry becomes an adserver parameter, including those with
                    // null values.
                    passThroughParameters.forEach { (key, value) -> advantageInstance.addAdserverParameter(key, value) }

                    // resolveBannerHeight reads layoutParams.width and the code below writes the
                    // height, so params must exist; a fresh view gets MATCH_PARENT width and so
                    // the display width.
                    if (container.layoutParams == null) {
                        container.layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    }

                    val height = resolveBannerHeight(activity, container, size)
                    // A height of 0 collapses the container completely; any other height except
                    // MATCH_PARENT, WRAP_CONTENT included, replaces the container height.
                    if (height == 0) {
                        container.layoutParams.height = 0
                        container.layoutParams.width = 0
                    } else if (height != ViewGroup.LayoutParams.MATCH_PARENT) {
                        container.layoutParams.height = height
                    }

                    connectToContainer(advantageInstance, position, size, horizontalPaddingPx)
                    // Understitials in the result list do not let the ad's web view handle scroll
                    // events; all other positions do.
                    advantageInstance.setAllowAdWebViewToHandleScrollEvent(!isResultListUnderstitial)
                    if (isResultListUnderstitial) {
                        // Understitials are capped at the dp size from computeAdSize.
                        val metrics = computeAdSize(activity)
                        advantageInstance.maxDimension = metrics
                    }
                    advantageInstance.setDebugEnabled(false)
                    advantageInstance.setAspectRatio(false)
                    // The fixed id lets showInfoMessage and showErrorMessage find and remove this
                    // banner later.
                    advantageInstance.id = R.id.advantage_instance

                    // The handler gets the debug header and a dump of both parameter maps from
                    // buildDebugParams.
                    advantageInstance.eventHandler = createEventHandler(debugHeader, buildDebugParams(passThroughParameters, idParameters), container, showStrategy, false)
                    advantageInstance.isSSLEnabled = true
                    registerDeeplinkProtocol(activity, advantageInstance)
                    return advantageInstance
                } catch (e: Exception) {
                    WhLogRegistry.logWriter.warning(LogCategory.ADS, null, e, "Exception while loading banner")
                    showErrorMessage(container, e.message + "\n" + Log.getStackTraceString(e))
                }
            }
        }
        return null
    }

    /**
     * Takes the visible window frame and uses its width with twice that width as height. If that
     * height would not fit, the width is halved from the visible height. For example, 1080x1920 px
     * gives 2160 > 1920, so 960x1920 px; at 480 dpi that becomes 320x640 dp.
     */
    private fun computeAdSize(activity: Activity): Size {
        val outRect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(outRect)
        val height = outRect.bottom - outRect.top
        var width = (outRect.right - outRect.left)
        var doubleWidth = width * 2
        // keep the 1:2 ratio within the visible height
        if (doubleWidth > height) {
            width = height / 2
            doubleWidth = height
        }
        return Size(width.pxToDp(activity), doubleWidth.pxToDp(activity))
    }

    /**
     * Divides by densityDpi / 160 and truncates; 960 px at 480 dpi gives 320.
     */
    private fun Int.pxToDp(context: Context): Int {
        val density = context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        return (this / density).toInt()
    }

    /**
     * For idParams {a=1} and passThroughParams {b=2}, the result is "ID
     * PARAMETERS:\n{a=1}\n\nPASSTHROUGH PARAMETERS:\n{b=2}".
     */
    private fun buildDebugParams(passThroughParams: Map<String, String?>, idParams: Map<String, String?>): String {
        return "ID PARAMETERS:\n" + idParams.toString() + "\n\n" +
                "PASSTHROUGH PARAMETERS:\n" + passThroughParams.toString()
    }

    /**
     * Only the fb deeplink scheme is registered, and URLs in it are handled by
     * DeeplinkUrlListener.
     */
    private fun registerDeeplinkProtocol(activity: Activity, advantageInstance: Advantage) {
        val deeplinkSchemes = ArrayList<String>()
        deeplinkSchemes.add(activity.getString(R.string.deeplink_scheme_fb))
        advantageInstance.registerCustomProtocol(deeplinkSchemes, DeeplinkUrlListener(activity))
    }

    /**
     * The resource value is read on each call when licenseKey is null; it is not stored back into
     * licenseKey.
     */
    private fun getLicenseKey(applicationContext: Context): String {
        var key = licenseKey
        if (key == null) {
            key = applicationContext.getString(R.string.advantage_license_key)
        }
        return key
    }

    /**
     * Inflates debug_dialog, applies the given background and text colours and the message, then
     * shows a dialog that can be cancelled.
     */
    fun showDebugDialog(context: Context, message: CharSequence, backgroundColor: Int, textColor: Int) {
        val builder = AlertDialog.Builder(context)
        val layout = LayoutInflater.from(context).inflate(R.layout.debug_dialog, null) as ViewGroup
        layout.setBackgroundColor(backgroundColor)
        layout.findViewById<TextView>(R.id.debug_dialog_text)?.setTextColor(textColor)
        layout.findViewById<TextView>(R.id.debug_dialog_text)?.text = message
        builder.setView(layout)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.show()
    }
}
