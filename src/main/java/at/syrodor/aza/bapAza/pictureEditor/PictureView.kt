/*
 * Displays one picture as an image view that loads its bitmap on layout and renders it with the
 * picture's edits. onLayout picks the small or large URL, sizes the request and starts one bitmap
 * load at a time, guarded by glideLoading. When the bitmap arrives it is passed through the
 * edited-bitmap helper and shown. applyViewTransform then rotates the view by the picture's
 * rotation, and outside thumbnails it also scales rotated pictures to fit.
 */
package at.syrodor.aza.bapAza.pictureEditor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import at.syrodor.models.aza.Picture

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import lib.common.imageloading.ImageLoader
import lib.common.ui.util.image.ImageUtils

class PictureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    lateinit var picture: Picture
    var thumbnail = false
    var pictureLoadListener: RequestListener<Bitmap>? = null
    var glideLoading = false
    private var scaleFactor: Float? = null
    /**
     * Reads 1 until applyViewTransform has stored a lightbox scale.
     */
    val scaling: Float
        get() = scaleFactor ?: 1f

    /**
     * The scale only changes in lightbox mode for 90 or 270 degree rotations: the bitmap's height
     * is fitted to the view width and its width to the view height, keeping the smaller factor.
     * Example: a 1000x600 view with an 800x500 bitmap gives min(1000/500, 600/800) = 0.75.
     */
    fun applyViewTransform(view: ImageView, isLightbox: Boolean) {
        if (isLightbox) {
            val bitmapSize = ImageUtils.getBitmapBounds(view)
            val bitmapWidth: Int = bitmapSize[2]
            val bitmapHeight: Int = bitmapSize[3]

            var scale = 1f
            if (picture.isRotatedBy90Or270Degrees) {
                scale = view.width / bitmapHeight.toFloat()
                scale = scale.coerceAtMost(view.height / bitmapWidth.toFloat())
            }

            // fall back to no scaling when the computed factor overflows
            if (scale >= Float.MAX_VALUE) {
                scale = 1.0f
            }
            view.scaleX = scale
            view.scaleY = scale
            scaleFactor = scale
        }

        // The rotation is set in every mode, even when no scale is applied.
        view.rotation = picture.rotation
    }

    val isRotated: Boolean
        get() = picture.isRotatedBy90Or270Degrees

    @SuppressLint("CheckResult")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val imageUrl = if (thumbnail) picture.smallUrl else picture.largeUrl
        var width = this.width
        var height = this.height
        if (thumbnail) {
            // Crop width and height are used as fractions, so the request grows by their inverse.
            // For example, a crop width of 0.5 turns a 200 px width into 400, and the larger side
            // then sets a square size.
            width = (width * (1 / (picture.cropRect?.width() ?: 1f))).toInt()
            height = (height * (1 / (picture.cropRect?.height() ?: 1f))).toInt()
            val maxThumbSize = Math.max(width, height)
            width = maxThumbSize
            height = maxThumbSize
        }
        // onLayout runs on every layout pass, so the flag stops repeated requests. Only
        // onResourceReady clears it again.
        if (!glideLoading) {
            glideLoading = true
            val bitmapTarget: SimpleTarget<Bitmap> =
                object : SimpleTarget<Bitmap>(width, height) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        setImageBitmap(
                            ImageUtils.createEditedBitmap(
                                context,
                                picture,
                                resource
                            )
                        )
                        glideLoading = false
                    }
                }
            val builder =
                ImageLoader.with(context).asBitmap().load(Uri.parse(imageUrl))
                    .listener(pictureLoadListener)
            if (thumbnail) {
                builder.cropThumbnail()
            } else {
                builder.fitCenter()
            }
            builder.into(bitmapTarget)
            // Runs right after the load is queued, not after the bitmap arrives, and treats every
            // non-thumbnail view as a lightbox.
            applyViewTransform(this, !thumbnail)
        }
    }
}
