/*
 * Lets the user pick a crop area on a picture and returns the picture with that area set to the
 * calling activity. onBecameActive loads the picture's large image through Glide into the crop
 * view. The done menu item turns the view's crop rectangle into fractions of the bitmap size and
 * stores them on the model's picture. saveViewState keeps the crop rectangle and drops the image
 * when the screen's state is saved. The done click only finishes when bitmap is set, so it must be
 * assigned before the user confirms.
 */
package at.syrodor.pictureeditor.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import at.syrodor.pictureeditor.R
import at.syrodor.screenmodels.pictureeditor.CropPictureScreenModel
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageView
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import unnamed.BaseScreenFragment
import unnamed.StateDelegate
import unnamed.ViewInflater
import unnamed.PictureBitmapTransformation
import unnamed.PictureCropCallback
import unnamed.PictureTrackingCallbacks
import unnamed.ScreenNavigator2
import unnamed.applyBottomInsets
import unnamed.applyTopInsets

class CropPictureScreen(screenFlow: ScreenNavigator2) :
    BaseScreenFragment(screenFlow, R.layout.screen_crop_picture_layout), Toolbar.OnMenuItemClickListener {

    private val toolbar: Toolbar by ViewInflater(R.id.toolbar, 1)
    var cropPictureScreenModel: CropPictureScreenModel by StateDelegate(this, CropPictureScreenModel())
    var editPictureTagger: PictureTrackingCallbacks? by StateDelegate(this, null)
    val cropImageView: CropImageView by ViewInflater(R.id.crop_img_picture, 1)
    val progressBar: View by ViewInflater(R.id.progressbar, 1)
    val errorView: View by ViewInflater(R.id.crop_img_error_view, 1)
    var savedCropRect: Rect? by StateDelegate(this, null)
    /**
     * Gives the pixel size the crop rectangle is divided by on done; while it is null, the done
     * item is not consumed and nothing is returned.
     */
    var bitmap: Bitmap? = null

    val fadeDuration: Int by lazy(LazyThreadSafetyMode.NONE) { getResourcesOrThrow().getInteger(R.integer.fading_duration) }

    override fun onCreateContent() {
        cropImageView.setFixedAspectRatio(cropPictureScreenModel.fixedCropRatio)
        cropImageView.applyBottomInsets()
    }

    override fun initLayout() {
        toolbar.title = getStringById(R.string.crop_picture_title)
        toolbar.setNavigationIcon(createIconFor(this, R.raw.icon_back))

        toolbar.inflateMenu(R.menu.edit_picture_menu)
        toolbar.menu
            ?.findItem(R.id.action_done)
            ?.apply {
                this.icon = createIconFor(this@CropPictureScreen, R.raw.icon_ok)
            }
        toolbar.setOnMenuItemClickListener(this)
        toolbar.applyTopInsets()
        toolbar.setNavigationOnClickListener { activityHost.getActivityContext().onBackPressed() }
    }

    override fun bindViews() {
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item?.let { it.itemId } == R.id.action_done) {
            bitmap?.let {
                cropImageView.cropRect?.let {
                    // Stores the crop as fractions of the bitmap, each in 0..1 when the rectangle
                    // lies inside it: for a 2000 x 1000 bitmap and rect (500, 250, 1500, 750) the
                    // stored RectF is (0.25, 0.25, 0.75, 0.75).
                    cropPictureScreenModel.picture?.setCropRect(
                        RectF(it.left / bitmap!!.width.toFloat(),
                            it.top / bitmap!!.height.toFloat(),
                            it.right / bitmap!!.width.toFloat(),
                            it.bottom / bitmap!!.height.toFloat()))

                    WhLogger.debug(LogCategory.APP, this, "bitmap is " + bitmap!!.width + " x " + bitmap!!.height)
                    WhLogger.debug(LogCategory.APP, this, "croprect is " + cropPictureScreenModel.picture?.getCropRect())
                }

                // Finishes with RESULT_OK even when the view had no crop rectangle, returning the
                // picture without a new crop in that case.
                cropPictureScreenModel.picture?.let { `it` ->
                    val result = Intent()
                    result.putExtra(EXTRA_PICTURE_CROPPED, `it`)
                    activityHost.getActivityContext().setResult(Activity.RESULT_OK, result)
                    activityHost.getActivityContext().finish()
                }
                return true
            }
        }
        return false
    }

    override fun onBecameActive() {
        super.onBecameActive()
        cropPictureScreenModel.picture?.let {
            // Skips reloading when the view already yields a cropped image, so coming back to the
            // screen keeps what is shown; the picture is handed both to the transformation and to
            // the target callback.
            if (cropImageView.croppedImage == null) {
                Glide.with(activityHost.getActivityContext())
                    .asBitmap()
                    .fitCenter()
                    .transform(PictureBitmapTransformation(it, false))
                    .load(Uri.parse(cropPictureScreenModel.picture!!.getLargeUrl()))
                    .into(PictureCropCallback(this, it, cropImageView))
            }
        }
    }



    override fun saveViewState() {
        // The crop rectangle has to be captured first, because after the clearImage call below it
        // no longer reflects the user's choice.
        savedCropRect = cropImageView.cropRect
        // Dropped together with the image, so a later done click cannot divide by the size of an
        // image that is no longer shown.
        bitmap = null
        // clearImage also clears the overlay's initial crop window.
        cropImageView.clearImage()
        super.saveViewState()
    }


    companion object {
        /**
         * Key under which EditPictureScreen reads the cropped picture back from the result intent.
         */
        const val EXTRA_PICTURE_CROPPED = "EXTRA_PICTURE_CROPPED"
    }
}
