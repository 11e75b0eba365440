/*
 * Builds a map preview card for an advert detail screen. On every bind it clears the container and
 * rebuilds a relative layout holding a 150dp WebView with the preview link, a clickable
 * transparent overlay, a map label and a progress spinner. When shadowMapLink passes the non-empty
 * check, it also adds a shadow map badge and banner. The WebView is kept in a field so the next
 * bind or releaseWebView can destroy it, and its client hides the spinner and runs the consent
 * script once the page finishes. Taps and the one-time impression go through advertScreen, so they
 * do nothing until a caller sets it; if WebView is missing or building throws, the container is
 * hidden.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.R
import at.syrodor.models.addetail.viewmodel.MapModel
import at.syrodor.webview.WebViewLauncher
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.whlog.safe
import at.syrodor.whsvg.svgImageView
import java.util.HashMap
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentEnd
import org.jetbrains.anko.below
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageDrawable
import org.jetbrains.anko.imageView
import org.jetbrains.anko.include
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.webView
import org.jetbrains.anko.wrapContent

/**
 * JavaScript is switched on for the preview WebView below, so the lint warning for that is
 * suppressed on the whole class.
 */
@SuppressLint("SetJavaScriptEnabled")
class MapPreviewWidget(private val mapModel: MapModel, override val type: Int, private val clientInfo: UserAgentProvider, private val consentScript: String?) : WidgetBinder {

    /**
     * Exposes the map model as this widget's view model, so whatever reads widgetVM sees the same
     * MapModel used for links and titles here.
     */
    override val widgetVM: WidgetVM get() = mapModel

    /**
     * Holds the WebView from the latest bind. The next bind destroys it before making a new one,
     * and releaseWebView detaches and destroys it, so at most one live WebView is tracked per
     * widget.
     */
    var webView: WebView? = null
    /**
     * Every tap handler and the impression event below reach the screen through this field with a
     * safe call. While it is null, taps on the overlay, badge and banner do nothing and no
     * impression is sent.
     */
    var advertScreen: AdvertDetailScreen? = null
    var advertScreenAlt: AdvertDetailScreen? = null
    /**
     * Starts true and is cleared on the first bind that builds the shadow map badge, whether or
     * not advertScreen and its widgets were set then. Later binds of the same widget never send
     * the impression again.
     */
    private var impressionPending = true

    /**
     * Rebuilds the whole view tree on each call, instead of updating existing views.
     */
    override fun bindViewHolder(widgetViewHolder: WidgetViewHolder) {
        val container = widgetViewHolder.container
        // Declared before the layout is built and assigned at the spinner step, so the
        // page-finished callback, which runs later, sees the spinner through the captured
        // variable; the safe call covers a finish before assignment.
        var progressBar: ProgressBar? = null
        // Without a usable WebView the card is hidden and nothing is built, so the webView field
        // keeps whatever it held before.
        if (!UiHelpers.isWebViewAvailable(container.context)) {
            container.visibility = View.GONE
            return
        }
        // Any exception while building the layout or starting the load ends in the catch, which
        // hides the card instead of showing a half-built one.
        try {
            with(container) {
                // Clears the views of a previous bind so the relative layout is not added a second
                // time into the same container.
                removeAllViews()
                AnkoContext.createDelegate(this).apply {
                    relativeLayout {
                        // Destroys the WebView from the previous bind before replacing the
                        // reference; without this, each rebind would leave an old WebView alive.
                        webView?.destroy()
                        webView = webView {
                            // This id is the anchor for the shadow map banner, which is placed
                            // below(R.id.mapPreview).
                            id = R.id.mapPreview
                            AppUiUtils.applyForceDark(this)
                            settings.javaScriptEnabled = true
                            // Bypasses the WebView cache, so every bind fetches the preview page
                            // from the network again.
                            settings.cacheMode = WebSettings.LOAD_NO_CACHE
                            val headers = HashMap<String, String>()
                            // The client's user agent string is sent in a custom header with the
                            // preview request only, not with later requests made by the page.
                            headers["X-WH-Client"] = clientInfo.userAgent
                            loadUrl(mapModel.mapPreviewLink, headers)
                            webViewClient = object : WebViewClient() {
                                override fun onPageFinished(view: WebView, url: String?) {
                                    // Hides the spinner once loading ends, then the existing step
                                    // passes consent to the page; if consentScript is null no
                                    // script runs.
                                    progressBar?.visibility = View.GONE
                                    // The consent layer's script hands the user's consent to the map page.
                                    consentScript?.let { view.evaluateJavascript(it, null) }
                                }
                            }
                        }.lparams(width = matchParent, height = dip(150))
                        // A transparent overlay with the WebView's size (match width, 150dp),
                        // added after it so it sits on top. Taps open the map's mobile web link
                        // in the in-app web view instead of reaching the web map.
                        view {
                            // Opens mapLink with the model's title through WebViewLauncher on the
                            // screen's activity; with advertScreen unset the tap is swallowed by
                            // the overlay and nothing opens.
                            setOnClickListener {
                                advertScreen?.let { screen -> WebViewLauncher.openWithDefaults(screen.activity, mapModel.mapLink, mapModel.title, 56) }
                            }
                        }.lparams(width = matchParent, height = dip(150))
                        // The map label badge gets no alignment rule, so it sits at the top-left
                        // of the map with a 4dp margin, drawn above the overlay because it is
                        // added later.
                        linearLayout {
                            verticalPadding = dip(2)
                            horizontalPadding = dip(6)
                            orientation = LinearLayout.HORIZONTAL
                            // Rounded badge background: 8dp corners, a 1dp outline in the
                            // on-background colour and the elevated secondary fill.
                            background = ShapeFactory.createRectangle {
                                color = resolveColorAttr(R.attr.whColorBackgroundElevatedSecondary)
                                cornerRadius = ViewUtils5.dpToPixels(context, 8f)
                                strokeColor = resolveColorAttr(R.attr.whColorOnBackground)
                                strokeWidth = dpToPxInt(1)
                            }
                            gravity = Gravity.CENTER_VERTICAL

                            // An 8dp by 8dp map icon tinted with the same on-background colour as
                            // the label text.
                            svgImageView {
                                setSvg(R.raw.ic_map)
                                setSvgColor(context.resolveColorAttr(R.attr.whColorOnBackground))
                            }.lparams(dpToPxInt(8), dpToPxInt(8))
                            textView {
                                text = context.getString(R.string.nebenkosten_karte)
                                textSizeFromResource(R.dimen.wh_fontSizeFine)
                                textColor = context.resolveColorAttr(R.attr.whColorOnBackground)
                            }.lparams() { leftMargin = dip(2) }
                        }.lparams() {
                            leftMargin = dip(4)
                            topMargin = dip(4)
                        }

                        // A 50dp spinner centred horizontally with a 60dp top margin, so it spans
                        // 60dp to 110dp inside the 150dp map area.
                        progressBar = progressBar().lparams(dpToPxInt(50), dpToPxInt(50)) {
                            centerHorizontally()
                            topMargin = dip(60)
                        }
                        // Everything in this block, including the impression and both shadow map
                        // click targets, is only built when the shadow map link passes this check.
                        if (GeneralUtils.isNotNullOrEmpty(mapModel.shadowMapLink)) {
                            linearLayout {
                                verticalPadding = dip(2)
                                horizontalPadding = dip(6)
                                orientation = LinearLayout.HORIZONTAL
                                background = ShapeFactory.createRectangle {
                                    color = resolveColorAttr(R.attr.whColorBackgroundElevatedSecondary)
                                    cornerRadius = ViewUtils5.dpToPixels(context, 8f)
                                    strokeColor = resolveColorAttr(R.attr.whColorOnBackground)
                                    strokeWidth = dpToPxInt(1)
                                }
                                gravity = Gravity.CENTER_VERTICAL
                                // The drawable lookup may yield null, so the tint is applied with
                                // a safe call and the image view may then show nothing.
                                val drawable = ViewUtils5.getDrawableRes(this, R.drawable.ic_info_chat_logo)
                                drawable?.setTint(context.resolveColorAttr(R.attr.whColorOnBackground))
                                imageView() {
                                    imageDrawable = drawable
                                }.lparams(dip(10), dip(10))
                                textView {
                                    text = context.getString(R.string.schattenkarte)
                                    textSizeFromResource(R.dimen.wh_fontSizeFine)
                                    textColor = context.resolveColorAttr(R.attr.whColorOnBackground)
                                }.lparams() { leftMargin = dip(2) }

                                // Sends the impression only when advertScreen and its
                                // adDetailWidgets are both set at this point.
                                if (impressionPending) {
                                    advertScreen?.let { screen ->
                                        screen.adDetailWidgets?.let { widgets ->
                                            // The shadow map's self promotion impression; an unknown vertical counts as the marketplace.
                                            screen.trackingHelper.pianoTracker.sendEvent(
                                                "self_promotion.impression",
                                                PianoTrackingProperties.buildShadowmapProperties(widgets.verticalId ?: -1)
                                            )
                                        }
                                    }
                                    impressionPending = false
                                }
                                // Tapping the badge opens the shadow map through the screen; a
                                // null link or unset screen makes the tap do nothing.
                                setOnClickListener {
                                    mapModel.shadowMapLink?.let { link -> advertScreen?.openShadowmap(link) }
                                }
                            }.lparams() {
                                rightMargin = dpToPxInt(4)
                                topMargin = dpToPxInt(4)
                                // Puts the shadow map badge at the top-right corner, opposite the
                                // map label at the top-left.
                                alignParentEnd()
                            }

                            // Adds the shadow map banner from a layout resource as a second click
                            // target with the same action as the badge.
                            include<View>(R.layout.item_ad_map_shadowmap) {
                                setOnClickListener {
                                    mapModel.shadowMapLink?.let { link -> advertScreen?.openShadowmap(link) }
                                }
                            }.lparams(width = matchParent, height = wrapContent) {
                                topMargin = dip(16)
                                bottomMargin = dip(8)
                                rightMargin = dip(16)
                                // Mirrors the 16dp right margin, so the banner is inset equally on
                                // both sides.
                                leftMargin = rightMargin
                                // Places the banner under the 150dp map, which needs the WebView
                                // id set earlier in this bind.
                                below(R.id.mapPreview)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Hiding is wrapped in safe so a failure here cannot escape bindViewHolder after the
            // first exception.
            safe { container.visibility = View.GONE }
        }
    }

    /**
     * Removes the WebView from its parent, destroys it and clears the field, so the next bind
     * starts fresh. A second call finds null and does nothing.
     */
    fun releaseWebView() {
        (webView?.parent as? ViewGroup)?.removeView(webView)
        webView?.destroy()
        webView = null
    }

    /**
     * The holder starts as an empty FrameLayout prepared by initWidget; its content is only
     * created by bindViewHolder.
     */
    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder {
        return WidgetViewHolder(initWidget(FrameLayout(parent.context), false))
    }

}
