package unnamed

import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar

/**
 * Binding of screen_web_view: the views that the web view screen looks up once when its view is
 * created.
 */
class ScreenWebViewBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val toolbar: Toolbar,
    @JvmField val webView: WebView,
    @JvmField val webViewContainer: FrameLayout,
)
