package at.syrodor.map

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import at.syrodor.R

/**
 * The views of fragment_maps that MapsScreen binds: the toolbar, the map's web view and the progress
 * bar.
 */
class FragmentMapsBinding(
    val root: View,
    val mToolbar: Toolbar,
    val mWebView: WebView,
    val progress: ProgressBar,
) {
    companion object {
        fun bind(root: View) = FragmentMapsBinding(
            root,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.web_view),
            root.findViewById(R.id.progress),
        )
    }
}
