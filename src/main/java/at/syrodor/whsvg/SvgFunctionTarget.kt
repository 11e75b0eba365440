package at.syrodor.whsvg

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.caverock.androidsvg.SVG

/**
 * Hands the loaded SVG to a function instead of a view; its Boolean result is ignored.
 */
internal class SvgFunctionTarget(private val function: ((SVG) -> Boolean)?) : SimpleTarget<SVG>() {
    /**
     * will be called when Glide has successfully obtained resource
     * @param resource The loaded SVG graphic
     * @param transition May be null
     */
    override fun onResourceReady(resource: SVG, transition: Transition<in SVG>?) {
        function?.invoke(resource)
    }
}
