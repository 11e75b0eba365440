/*
 * Shows a 150dp web-rendered map preview in a RelativeLayout. A transparent overlay sits on top of
 * it and takes taps, a small caption badge is in the corner, and a progress spinner is centered.
 * Binding loads mapPreviewLink with a client header. The WebViewClient hides the spinner when the
 * page finishes and hides the whole container on a load or HTTP error. Children are drawn in the
 * order they are added, so each later view (overlay, badge, spinner) appears above the preview.
 * Overlay taps are forwarded to mapOpener with the map link, marker and coordinates.
 */
package at.syrodor.addetail.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import at.syrodor.R
import at.syrodor.addetail.dto.Location
import at.syrodor.models.addetail.viewmodel.MapModel
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.convenience.shapes.ShapeFactory
import shared.base.navigation.links.MapNavigator
import shared.base.util.AppInfo
import shared.base.util.colorOf
import shared.base.util.dpFloatToPx
import shared.base.util.dpToPx
import shared.base.util.setInvisible
import java.util.HashMap
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sdk21.listeners.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.webView
import org.jetbrains.anko.wrapContent

class MapWidget(private val mapModel: MapModel,
                private val widgetType: Int) : Widget {

    var mapOpener: MapNavigator? = null

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {

        val container = viewHolder.container
        // Assigned only at the end of the builder, but the lambdas capture the variable itself, so
        // hideProgress still sees the spinner once the page finishes.
        var progress: View? = null

        val hideProgress = {
            progress?.let {
                it.setInvisible()
            }
        }

        val hideContainer = {
            container.setInvisible()
        }

        container.removeAllViews()
        // hideContainer may have hidden this container during an earlier bind, so visibility is
        // restored before rebuilding.
        container.visibility = View.VISIBLE

        container.relativeLayout {
            webView {

                // With LOAD_NO_CACHE, every bind fetches the preview from the network instead of
                // reusing cached content.
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE

                val extraHeaders = HashMap<String, String>()

                // The client header is passed to this loadUrl call together with the preview link.
                extraHeaders.put("X-WH-Client", AppInfo.clientHeader(context))
                loadUrl(mapModel.mapPreviewLink, extraHeaders)

                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        hideProgress()
                    }

                    // These callbacks can also fire for sub-requests made by the page, so one
                    // failed resource hides the whole widget, not just the preview.
                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        hideContainer()
                    }

                    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                        hideContainer()
                    }


                }
            }.lparams(width = matchParent, height = dpToPx(150))

            // Overlay on top of the preview that opens the full map
            view().apply {
                // The overlay has the same size as the web view and is added after it, so it
                // receives the taps over the preview area.
                onClick {
                    mapOpener?.openMap(mapModel.mapLink, mapModel.marker, Location(mapModel.latitude, mapModel.longitude))
                }
            }.lparams(width = matchParent, height = dpToPx(150))

            linearLayout {
                topPadding = dpToPx(2)
                bottomPadding = dpToPx(6)

                orientation = LinearLayout.HORIZONTAL

                // Rounded badge background: 8dp corners, 1dp steel stroke, white_three fill.
                background = ShapeFactory.buildGradientDrawable {
                    solidColor(colorOf(R.color.white_three))
                    cornerRadius(dpFloatToPx(8f))
                    strokeColor(colorOf(R.color.steel))
                    strokeWidth(dpToPx(1))
                }

                // A 6dp by 6dp icon tinted steel to match the caption text.
                svg {
                    setSvg(R.raw.pause_icon)
                    setSvgColor(context.colorOf(R.color.steel))
                    // Sets the gravity of the enclosing layout
                    gravity = Gravity.CENTER_VERTICAL
                }.lparams(dpToPx(6), dpToPx(6))
                textView(context.getString(R.string.description_stoelzlpark)) {
                    textSizeDimen = R.dimen.listItemDescription
                    textColor = context.colorOf(R.color.steel)
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dpToPx(1)
                }

            }.lparams(wrapContent, wrapContent) {
                leftMargin = dpToPx(4)
                topMargin = dpToPx(4)
            }
            // Added last, so the 50dp spinner is drawn above the preview and centered in it until
            // onPageFinished hides it.
            progress = progressBar().lparams(dpToPx(50), dpToPx(50)) {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }
    }

    override val widgetVM: WidgetVM = mapModel

    override val type: Int
        get() = widgetType

    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        // Unlike DeliveryWidget, this passes false as the second argument to initWidget.
        return Widget.WidgetHolder(initWidget(FrameLayout(parent.context), false))
    }
}
