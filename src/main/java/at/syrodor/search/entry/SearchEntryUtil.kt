package at.syrodor.search.entry

import android.content.Context
import android.view.View
import at.syrodor.whsvg.SVGGlide
import at.syrodor.whsvg.SvgImageView
import com.bumptech.glide.Glide
import common.core.util.hide
import common.core.util.show

class SearchEntryUtil {

    companion object {

        fun loadSvg(src: String?, svgImageView: SvgImageView, progress: View, placeHolderId: Int, context: Context) {
            // Clearing any pending Glide request first keeps an earlier, slower load from landing
            // in a reused view after this one.
            Glide.with(svgImageView).clear(svgImageView)
            progress.show()

            SVGGlide.load(context, svgImageView, src, {
                progress.hide()
                // Returning false lets the loader still set the loaded image itself.
                false
            }, {
                // Without a placeholder the image view is hidden
                if (placeHolderId == -1) {
                    svgImageView.hide()
                } else {
                    svgImageView.setSvg(placeHolderId)
                }
                progress.hide()
                // Returning true marks the failure as handled here, so the loader does not apply
                // its own error image.
                true
            })
        }
    }
}
