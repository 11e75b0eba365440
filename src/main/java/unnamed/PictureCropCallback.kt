/*
 * Glide target that loads a picture's bitmap into the crop screen. On success it shows and stores
 * the bitmap, restores a crop rectangle, applies the picture's rotation and hides the progress
 * bar. On failure it fades out the progress bar and hands the error view to ComposeHelpers5. When
 * cleared, it removes the bitmap from the view.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import at.syrodor.models.aza.Picture
import at.syrodor.pictureeditor.crop.CropPictureScreen
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.canhub.cropper.CropImageView

class PictureCropCallback(
    val screen: CropPictureScreen,
    val picture: Picture,
    view: CropImageView,
) : CustomViewTarget<CropImageView, Bitmap>(view) {

    override fun onResourceReady(
        resource: Bitmap,
        transitionFactory: Transition<in Bitmap>?
    ) {
        resource.also {
            screen.cropImageView.setImageBitmap(it)
            screen.bitmap = it
            // A crop rect saved on the screen takes precedence. Otherwise the picture's fractional
            // rect is scaled to pixels, so top 0.1 on a 1234-high bitmap gives 123.4, truncated to
            // 123. No rect is set if the picture has none.
            if (screen.savedCropRect != null) {
                screen.cropImageView.cropRect = screen.savedCropRect
            } else {
                // Crop rect of the picture is stored relative to the bitmap size
                picture.getCropRect()?.also { rect ->
                    screen.cropImageView.cropRect = Rect(
                        (rect.left * it.width).toInt(),
                        (rect.top * it.height).toInt(),
                        (rect.right * it.width).toInt(),
                        (rect.bottom * it.height).toInt()
                    )
                }
            }
            screen.cropImageView.rotatedDegrees = picture.rotation
            screen.cropImageView.setVisible()
            screen.progressBar.hide()
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        ComposeHelpers5.fadeOut(screen.progressBar, screen.fadeDuration.toLong())
        ComposeHelpers5.setAlpha(screen.errorView, screen.fadeDuration.toLong())
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // Dropping the bitmap keeps the view from drawing a resource that Glide has released.
        screen.cropImageView.setImageBitmap(null)
    }
}
