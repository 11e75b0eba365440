/*
 * Adapts optional no-argument callbacks to Glide's RequestListener for SVG loads, ignoring the
 * resource, model and data source.
 */
package at.syrodor.whsvg

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG

class SvgRequestListener(private val resourceReadyCallback: (() -> Boolean)?,
                         private val loadFailedCallback: (() -> Boolean)?) :
        RequestListener<SVG> {

    override fun onResourceReady(resource: SVG, model: Any, target: Target<SVG>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Returning true tells Glide the event is handled, so the target is skipped. A missing
        // callback gives false, and the target then still receives the resource or failure.
        return resourceReadyCallback?.invoke() ?: false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<SVG>, isFirstResource: Boolean): Boolean {
        return loadFailedCallback?.invoke() ?: false
    }

}
