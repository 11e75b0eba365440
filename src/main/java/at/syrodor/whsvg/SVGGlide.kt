/*
 * Wraps Glide to fetch a URL as an SVG and deliver it either to an SvgImageView or to a callback.
 * Every load goes through loadIntoTarget, which attaches an SvgRequestListener that hands the
 * callbacks' Boolean results back to Glide.
 */
package at.syrodor.whsvg

import android.content.Context
import com.bumptech.glide.request.target.SimpleTarget
import com.caverock.androidsvg.SVG
import com.bumptech.glide.Glide

internal object SVGGlide {

    private fun loadInto(context: Context, view: SvgImageView, svgUrl: String?, resourceReadyCallback: (() -> Boolean)?, loadFailedCallback: (() -> Boolean)?) {
        // The failure callback goes to both the view target, which calls it when the view rejects
        // the SVG, and the request listener.
        loadIntoTarget(context, SvgViewTarget(view, loadFailedCallback), svgUrl, resourceReadyCallback, loadFailedCallback)
    }

    fun load(context: Context, svgImageView: SvgImageView, svgUrl: String?, resourceReadyCallback: (() -> Boolean)? = null, loadFailedCallback: (() -> Boolean)? = null) {
        loadInto(context, svgImageView, svgUrl, resourceReadyCallback, loadFailedCallback)
    }

    private fun loadIntoTarget(context: Context, target: SimpleTarget<SVG>, svgUrl: String?, resourceReadyCallback: (() -> Boolean)?, loadFailedCallback: (() -> Boolean)?) {
        Glide.with(context)
                .`as`(SVG::class.java)
                .load(svgUrl)
                .listener(SvgRequestListener(resourceReadyCallback, loadFailedCallback))
                .into(target)
    }

    /**
     * The ready callback goes to the target, so the listener gets null for it and reports only
     * failures; a null failure callback yields false.
     */
    fun loadWithContext(context: Context, svgUrl: String, resourceReadyCallback: ((SVG?) -> Boolean)?, loadFailedCallback: (() -> Boolean)?) {
        loadIntoTarget(context, SvgFunctionTarget(resourceReadyCallback), svgUrl, null) { loadFailedCallback?.invoke() ?: false }
    }

}
