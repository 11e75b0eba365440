/*
 * Shows an ad's map preview as a web page inside a widget container, with a click-catching layer
 * and an enlarge badge stacked on top. bindViewHolder either hides the container when no WebView
 * package is available, or rebuilds the whole view tree: web view, transparent click view, badge
 * and progress bar, in that stacking order. The web view's client hides the progress bar once
 * loading finishes, hides the container on load errors and passes a lost render process to
 * renderGoneListener. Taps go to mapListener with the model's link, marker and coordinates. Both
 * listeners are read only when their events fire, so they can be set after binding.
 */
package at.syrodor.ad_detail.widget

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import at.syrodor.R
import at.syrodor.convenience.platform.createRectangle
import at.syrodor.convenience_activity.isWebViewPackageAvailable
import at.syrodor.models.addetail.dto.Location
import at.syrodor.models.addetail.viewmodel.MapModel
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView
import api.Logger
import config.ConfigProvider
import org.jetbrains.anko.*
import org.jetbrains.anko.custom.ankoView

class MapWidget(private val mapModel: MapModel, private val viewType: Int, private val clientInfo: ConfigProvider) : Widget {
    override val widgetVM: MapModel? = mapModel
    /**
     * Read on each tap rather than at bind time, so it may be set or replaced after
     * bindViewHolder; while null, taps do nothing.
     */
    var mapListener: MapActionListener? = null
    /**
     * Notified when the web view's render process goes away; like mapListener, it is read only
     * when that happens.
     */
    var renderGoneListener: WebRenderListener? = null

    override val type: Int
        get() = viewType

    /**
     * Holds the web view from the latest bind so that the next bind can destroy it before creating
     * a new one.
     */
    private var mapWebView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindViewHolder(viewHolder: WidgetHolder) {
        viewHolder.container.run {
            if (!isWebViewPackageAvailable(context)) {
                // hide the map widget
                hide()
            } else {
                try {
                    visibility = View.VISIBLE
                    // Clears the views from a previous bind so repeated binds don't stack
                    // duplicate layouts.
                    removeAllViews()
                    // Declared before the web view so its client can refer to it, but assigned
                    // only at the end of the layout block. The closure captures the variable
                    // rather than its current value, so onPageFinished sees the progress bar once
                    // it has been assigned.
                    var placeholder: View? = null
                    relativeLayout {
                        // Releases the web view created by a previous bind before it is replaced.
                        mapWebView?.destroy()
                        mapWebView = webView {
                            id = R.id.webView_map_widget
                            configure()
                            settings.javaScriptEnabled = true
                            settings.cacheMode = 2

                            var headers = hashMapOf<String, String>()

                            // The preview request carries an extra header whose value comes from
                            // the client configuration.
                            headers["X-WH-Client"] = clientInfo.clientHeader()
                            loadUrl(mapModel.mapPreviewLink, headers)

                            webViewClient = object : WebViewClient() {
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    placeholder?.hide()
                                }

                                // Any reported error hides the whole container (this@run), not
                                // only the web view; the HTTP error callback below does the same.
                                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                                    this@run.hide()
                                }

                                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                                    this@run.hide()
                                }

                                // Returning true tells WebView that the app has handled the lost
                                // renderer; returning false would let the system end the app
                                // process.
                                override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                                    renderGoneListener?.onRenderGone()
                                    return true
                                }
                            }
                        }.lparams(width = matchParent, height = dpToPx(150))
                        // Same size as the web view and added after it, so it lies on top and
                        // takes the taps; taps therefore reach mapListener instead of the page.
                        var enlargeMap = view {
                            setOnClickListener {
                                mapListener?.onMapClick(mapModel.mapLink, mapModel.marker, Location(mapModel.latitude, mapModel.longitude))
                            }
                        }.lparams(width = matchParent, height = dpToPx(150))

                        // Badge laid over the top-left of the map, holding an icon and the enlarge
                        // text on a rounded, outlined surface.
                        val containerOverlay = linearLayout {
                            hdiv(2)
                            vdiv(6)
                            orientation = LinearLayout.HORIZONTAL

                            background = createRectangle {
                                color = colorAttr(R.attr.colorSurface)
                                cornerRadius = dpToPxFloat(8f)
                                strokeColor = colorAttr(R.attr.colorPrimary)
                                strokeWidth = dpToPx(1)
                            }

                            ankoView({ SvgImageView(it) }, theme = 0) {
                                setSvg(R.raw.icon_search_map)
                                svgColor = context.colorAttr(R.attr.colorPrimary)
                            }.lparams(width = dpToPx(6), height = dpToPx(6))
                            gravity = Gravity.CENTER_VERTICAL

                            var enlargeText = context.getString(R.string.widget_map_enlarge)

                            textView {
                                textSizeRes(R.dimen.font_size_xs)
                                textColor = context.colorAttr(R.attr.colorPrimary)
                                text = enlargeText
                            }.lparams(width = wrapContent, height = wrapContent) {
                                leftMargin = dpToPx(1)
                            }
                        }.lparams(width = wrapContent, height = wrapContent) {
                            leftMargin = dpToPx(4)
                            topMargin = dpToPx(4)
                        }

                        // Added last so it is drawn above the map. This is the view that
                        // onPageFinished hides.
                        placeholder = progressBar().lparams(width = dpToPx(50), height = dpToPx(50)) {
                            centerInParent()
                        }
                    }
                } catch (e: Exception) {
                    // If building the layout throws, the container is hidden instead; a failure
                    // while hiding is logged rather than rethrown.
                    try {
                        // hide the map widget
                        hide()
                    } catch (ex: Exception) {
                        Logger.error(LogCategory.APP, null, ex, "Error while executing safe{} block")
                    }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): WidgetHolder {
        // Starts as an empty FrameLayout, which bindViewHolder fills on every bind.
        return WidgetHolder(initWidget(FrameLayout(parent.context), false))
    }
}
