package unnamed

import android.content.Context
import at.syrodor.whsvg.SvgImageView
import at.syrodor.whsvg.SvgRequestListener
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG

/**
 * Loads the SVG at [svgUrl] into [imageView] through an [IconViewTarget]; [onSuccess] runs once
 * it is shown, [onFailure] when it could not be loaded.
 */
fun loadSvgIcon(
    context: Context,
    imageView: SvgImageView,
    svgUrl: String?,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
) {
    Glide.with(context)
        .`as`(SVG::class.java)
        .load(svgUrl)
        .listener(SvgRequestListener({ onSuccess?.invoke(); false }, { onFailure?.invoke(); false }))
        .into(IconViewTarget(imageView))
}

