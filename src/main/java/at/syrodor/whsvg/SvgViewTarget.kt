package at.syrodor.whsvg

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.caverock.androidsvg.SVG

/**
 * Sets a loaded SVG on the view and calls function when the view throws IllegalArgumentException
 * for it.
 */
internal class SvgViewTarget(private val view: SvgImageView, private val function: (() -> Boolean)?) : SimpleTarget<SVG>() {
    /**
     * will be called when Glide has successfully obtained resource
     * @param resource The loaded SVG graphic
     * @param transition May be null
     */
    override fun onResourceReady(resource: SVG, transition: Transition<in SVG>?) {
        try {
            view.setSvg(resource)
        } catch (iae: IllegalArgumentException) {
            // the view rejected the SVG: report it as a failure
            function?.invoke()
        }
    }
}
