package at.syrodor.customviews.picture

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import at.syrodor.models.aza.Picture
import com.bumptech.glide.Glide
import unnamed.BaseEntity
import unnamed.FullSizeTransformation
import unnamed.GlideRequestBuilder
import unnamed.PictureBitmapTransformation
import unnamed.PictureLoadListener
import unnamed.PictureViewAttrs
import unnamed.PictureViewBitmapTarget
import unnamed.RoundedCornersTransformation
import unnamed.ThumbnailTransformation
import unnamed.Transformation2
import unnamed.mk8
import unnamed.p61

class PictureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    lateinit var picture : Picture
    private val cornerRadius: Int
    private val scalingValue: Float? = null
    // Falls back to 1 when no scaling is set
    val scaling: Float
        get() = scalingValue ?: 1f
    var thumbnail: Boolean = false

    var pictureLoadListener : PictureLoadListener? = null

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, PictureViewAttrs.styleable, 0, 0)
        // The dimension is read before recycle runs in finally, so the typed array is released
        // even if the read throws; a missing attribute gives 0, which disables rounding.
        cornerRadius = try {
            attributes.getDimensionPixelSize(0, 0)
        } finally {
            attributes.recycle()
        }
    }

    fun loadPicture() {
        // Requires picture to be set first; reading the lateinit property before that throws.
        val url : String = if (thumbnail) picture.smallUrl else picture.largeUrl
        val target = PictureViewBitmapTarget(this)

        var requestBuilder : p61 = Glide.d(context)
            .h()
            .J(Uri.parse(url))
            .I(pictureLoadListener)

        val transformations = mutableListOf<Transformation2>()
        // Order matters: the picture transformation runs first, then sizing, then corner rounding
        // on the sized result.
        transformations.add(PictureBitmapTransformation(picture, true))
        when {
            thumbnail -> transformations.add(ThumbnailTransformation())
            else -> transformations.add(FullSizeTransformation())
        }
        if (cornerRadius > 0) {
            transformations.add(RoundedCornersTransformation(cornerRadius))
        }
        val transformationsArray = transformations.toTypedArray()

        val transformationsCopy = transformationsArray.copyOf()
        // Several transformations are wrapped into one; a single one is passed as it is.
        if (transformationsCopy.size > 1) {
            requestBuilder = requestBuilder.z(mk8(transformationsCopy), true)
        } else if (transformationsCopy.size == 1) {
            requestBuilder = requestBuilder.z(transformationsCopy[0], true)
        } else {
            requestBuilder.t()
        }

        (requestBuilder as GlideRequestBuilder).G(target, null, (requestBuilder), BaseEntity.e)
    }
}
