/*
 * Loads a Picture's small or large URL as a bitmap through Glide into a PictureViewBitmapTarget
 * that wraps this view. The corner radius is read once, when the view is constructed. picture,
 * thumbnail and pictureLoadListener must be set before loadPicture runs, because each load reads
 * them. The transformation chain starts with PictureBitmapTransformation, then adds CenterCrop for
 * thumbnails or FitCenter otherwise, and adds RoundedCorners when the radius is positive.
 */
package at.syrodor.customviews.picture

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import at.syrodor.R
import at.syrodor.models.aza.Picture
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import unnamed.PictureBitmapTransformation
import unnamed.PictureViewBitmapTarget

class PictureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    /**
     * Must be assigned before loadPicture is called; reading a lateinit property before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var picture : Picture
    private val cornerRadius: Int
    private var scalingValue: Float? = null
    // Falls back to 1 when no scaling is set
    var scaling: Float
        get() = scalingValue ?: 1f
        set(value) {
            scalingValue = value
        }
    /**
     * When true, the small URL is cropped to fill the view; when false, the large URL is fitted
     * inside it.
     */
    var thumbnail: Boolean = false

    var pictureLoadListener : RequestListener<Bitmap>? = null

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.PictureView, 0, 0)
        // Reads index 0 of the PictureView styleable as a pixel size, defaulting to 0, which means
        // no rounding; finally recycles the TypedArray even if the read throws.
        cornerRadius = try {
            attributes.getDimensionPixelSize(0, 0)
        } finally {
            attributes.recycle()
        }
    }

    fun loadPicture() {
        val url : String? = if (thumbnail) picture.getSmallUrl() else picture.getLargeUrl()
        val target = PictureViewBitmapTarget(this)

        var requestBuilder : RequestBuilder<Bitmap> = Glide.with(context)
            .asBitmap()
            .load(Uri.parse(url))
            .listener(pictureLoadListener)

        // The list order is the order in which the transformations are applied, so rounding comes
        // after cropping or fitting. Example: thumbnail true with a radius of 8 gives three
        // entries, which go through MultiTransformation.
        val transformations = mutableListOf<Transformation<Bitmap>>()
        transformations.add(PictureBitmapTransformation(picture, true))
        when {
            thumbnail -> transformations.add(CenterCrop())
            else -> transformations.add(FitCenter())
        }
        if (cornerRadius > 0) {
            transformations.add(RoundedCorners(cornerRadius))
        }
        val transformationsArray = transformations.toTypedArray()

        val transformationsCopy = transformationsArray.copyOf()
        if (transformationsCopy.size > 1) {
            requestBuilder = requestBuilder.transform(MultiTransformation(*transformationsCopy))
        } else if (transformationsCopy.size == 1) {
            requestBuilder = requestBuilder.transform(transformationsCopy[0])
        } else {
            requestBuilder.dontTransform()
        }

        // Starts the asynchronous load; pictureLoadListener, attached when the request was built,
        // receives the result.
        requestBuilder.into(target)
    }
}
