package unnamed

import android.graphics.drawable.Drawable
import at.syrodor.whsvg.SvgImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.caverock.androidsvg.SVG

/**
 * Glide target that shows a loaded SVG icon in its view. Glide keeps the request on the view, so
 * clearing a new target of the same view cancels the load that is still running for it.
 */
class IconViewTarget(view: SvgImageView) : CustomViewTarget<SvgImageView, SVG>(view) {
    override fun onResourceReady(resource: SVG, transition: Transition<in SVG>?) {
        view.setSvg(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceCleared(placeholder: Drawable?) {}
}
