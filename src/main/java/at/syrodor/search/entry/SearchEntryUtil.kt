/*
 * Loads an SVG into an SvgImageView through SVGGlide while a progress view is shown, then on
 * success reveals the image, and on failure shows the placeholder or, when placeHolderId is -1,
 * hides the view.
 */
package at.syrodor.search.entry

import android.content.Context
import android.view.View
import at.syrodor.whsvg.SVGGlide
import at.syrodor.whsvg.SvgImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide

class SearchEntryUtil {

    companion object {

        fun loadSvg(src: String?, svgImageView: SvgImageView, progress: View, placeHolderId: Int, context: Context) {
            // Clears any earlier Glide load on this view first, so a previous image cannot land in
            // a reused view.
            Glide.with(svgImageView).clear(svgImageView)
            progress.isVisible = true

            SVGGlide.load(context, svgImageView, src, {
                progress.isVisible = false
                svgImageView.isVisible = true
                false
            }, {
                // Without a placeholder the image view is hidden
                if (placeHolderId == -1) {
                    svgImageView.isVisible = false
                } else {
                    svgImageView.setSvg(placeHolderId)
                }
                progress.isVisible = false
                true
            })
        }
    }
}
