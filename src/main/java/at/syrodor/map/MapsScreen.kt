/*
 * Shows an ad's location on a web map page inside a WebView and offers to open the same spot in an
 * installed navigation or map app. createView inflates the layout and must run before
 * onInitArguments, which reads the lateinit binding. onInitArguments configures the WebView,
 * restores the MapScreenModel from the arguments and loads its URL. Each resume picks which
 * external app the toolbar menu item opens, and bindViews reports the page view to Pulse and, for
 * ads with a vertical, to Piano.
 */
package at.syrodor.map

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.tracking.pulse.PulseTracker
import kotlin.LazyThreadSafetyMode
import unnamed.AppUiUtils
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import at.syrodor.tracking.piano.PianoTracker
import unnamed.ScreenNavigator
import unnamed.UserAgentProvider
import unnamed.DimensionUtils
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.getParcelableCompat
import org.koin.core.component.get
import java.util.HashMap

internal class MapsScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow) {
    private var mapScreenModel by CachedPropertyDelegate<MapScreenModel>(this, 0)
    private lateinit var binding: FragmentMapsBinding

    private val pianoTracker: PianoTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val pulseTracker: PulseTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val clientIdProvider: UserAgentProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override fun onInitArguments(args: Bundle?) {
        val webView = binding.mWebView
        with(webView.settings) {
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            displayZoomControls = false
            AppUiUtils.applyForceDark(webView)
        }
        // Reads the model under the same key MapsScreenModifier writes. If the bundle or entry is
        // missing, nothing is assigned and the property keeps its current value.
        args?.getParcelableCompat("EXTRA_MAP_SCREEN_MODEL", MapScreenModel::class.java)?.let { mapScreenModel = it }
        val extraHeaders: MutableMap<String, String> = HashMap()
        // The header goes only with this initial load request and carries the provider's user
        // agent string.
        extraHeaders["X-WH-Client"] = clientIdProvider.userAgent
        webView.webViewClient = object : WebViewClient() {
            // A map page whose renderer went away leaves the screen rather than showing a dead view.
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                screenFlow.popToScreen(null, null)
                // Returning true tells the WebView the renderer loss was handled, so the app
                // process is not terminated.
                return true
            }
        }
        webView.loadUrl(mapScreenModel.url, extraHeaders)
    }

    override fun createView(layoutInflater: LayoutInflater, container: FrameLayout): View {
        binding = FragmentMapsBinding.bind(layoutInflater.inflate(R.layout.fragment_maps, container, false))
        val toolbar = binding.mToolbar
        toolbar.navigationIcon = DimensionUtils.getDrawable(R.drawable.ic_close_white_24dp, this)
        toolbar.setNavigationOnClickListener { screenFlow.onBackClicked(null) }
        toolbar.inflateMenu(R.menu.maps_menu)
        toolbar.title = getString(R.string.map_title)
        binding.mToolbar.applyTopInsets()
        binding.progress.applyBottomInsets()
        return binding.root
    }

    override fun onStartScreen() {
        binding.mWebView.destroy()
    }

    override fun onResumeScreen(isResumingScreen: Boolean) {
        super.onResumeScreen(isResumingScreen)
        val openInBrowserMenu = binding.mToolbar.menu.findItem(R.id.menu_open_in_browser)

        // Intents are rebuilt on every resume, so a map app installed or removed meanwhile is
        // picked up. Each intent is kept only if some activity can handle it.
        val location = mapScreenModel.location
        val gmmIntentUri =
            Uri.parse("google.navigation:q=" + location.latitude + "," + location.longitude)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            .takeIf { activity.packageManager.queryIntentActivities(it, 0).isNotEmpty() }

        // For latitude 48.2, longitude 16.37 and marker Shop this yields
        // geo:48.2,16.37?q=48.2%2C16.37(Shop), a labelled pin query.
        val otherMapApp = "geo:" + location.latitude + "," + location.longitude + "?q=" +
                Uri.encode("${location.latitude},${location.longitude}(${mapScreenModel.marker})")
        val otherMapAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(otherMapApp))
            .takeIf { activity.packageManager.queryIntentActivities(it, 0).isNotEmpty() }

        when {
            // The navigation intent wins when it resolves; the labelled geo intent is the
            // fallback, and with neither the menu item is hidden.
            mapIntent != null -> {
                openInBrowserMenu.isVisible = true
                openInBrowserMenu.setOnMenuItemClickListener(
                    MapOpeningClickListener(
                        this,
                        R.string.menu_open_in_google_maps,
                        mapIntent
                    )
                )
            }

            otherMapAppIntent != null -> {
                openInBrowserMenu.isVisible = true
                openInBrowserMenu.setOnMenuItemClickListener(
                    MapOpeningClickListener(
                        this,
                        R.string.menu_open_in_default_maps,
                        otherMapAppIntent
                    )
                )
            }

            else -> {
                openInBrowserMenu.isVisible = false
            }

        }
    }

    override fun bindViews() {
        // Pulse gets the page view on every bind, whatever the vertical.
        pulseTracker.sendPageViewed(GenericPageType.AD_MAP, null)
        // Piano is called only when the ad has a vertical. Vertical 2, for example, gives
        // site_level2 Immobilien, and any value other than 1, 2 or 3 gives Marktplatz.
        mapScreenModel.vertical?.let {
            // taggingData may be null, in which case null is passed to fromMap; its properties are
            // appended after page and site_level2.
            val siteCustomMapVariables = mapScreenModel.taggingData?.xitiSiteCustomMapVariables
            pianoTracker.trackPageDisplay(
                listOf(
                    WhPianoProperty("page", "AdMap"),
                    WhPianoProperty("site_level2", when (it) {
                        1 -> "Job&Karriere"
                        2 -> "Immobilien"
                        3 -> "Auto&Motor"
                        else -> "Marktplatz"
                    })
                ) + WhPianoProperty.fromMap(siteCustomMapVariables)
            )
        }
    }
}
