package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caverock.androidsvg.SVG

/**
 * Image target shared by two callers: [kind] 0 shows the drawable in the owner's image view,
 * any other kind hands the loaded SVG to the owner callback.
 */
class DrawableTarget(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : CustomTarget<Drawable>() {

    private fun onPlaceholder(placeholder: Drawable?) {
    }

    /**
     * Kind 0 expects a Drawable and a GuaranteeItem owner; other kinds expect an SVG and a
     * one-argument function as owner. A mismatched pairing throws ClassCastException here.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        when (kind) {
            0 -> {
                val drawable = resource
                val binding = (owner as GuaranteeItem).binding
                val imageView = binding.logo
                imageView.setImageDrawable(drawable)
            }

            else -> {
                val svg = resource as SVG
                (owner as (Any?) -> Any?).invoke(svg)
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        when (kind) {
            0 -> {
                val binding = (owner as GuaranteeItem).binding
                val imageView = binding.logo
                // With View.GONE, after a failed load the image takes no layout space instead
                // of staying blank.
                imageView.setVisibility(View.GONE)
            }
            else -> return
        }
    }

    override fun onLoadCleared(drawable: Drawable?) {
        when (kind) {
            0 -> {
                val binding = (owner as GuaranteeItem).binding
                val imageView = binding.logo
                // Clearing to null drops the view's reference to the previously loaded drawable.
                imageView.setImageDrawable(null)
            }
            else -> return
        }
    }
}
