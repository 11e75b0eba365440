/*
 * Shows a picture in a crop view and returns the picture with the crop chosen there as the
 * activity result. onShow loads the picture's large URL through Glide at about screen size. When
 * the load succeeds, it caches the bitmap and restores a crop rectangle. gatherState saves the
 * current rectangle in savedCropRect and drops the cached bitmap, so the next onShow reload
 * restores the user's selection. Apply works only after a bitmap has loaded: it writes a relative
 * crop onto the model's picture and finishes with RESULT_OK.
 */
package at.syrodor.aza.bapAza.pictureEditor.crop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import at.syrodor.aza.R
import at.syrodor.common_resources.R as CommonR
import at.syrodor.models.aza.Picture
import at.syrodor.screenflow_legacy.Screen
import at.syrodor.screenmodels.pictureeditor.CropPictureScreenModel
import at.syrodor.whlog.LogCategory
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.theartofdev.edmodo.cropper.CropImageView
import app.core.glide.GlideApp
import app.core.logging.LogWriter
import app.core.screenflow.ScreenFlowTrait
import app.core.state.ScreenModelFactory
import app.core.tracking.page.PageTracker
import app.core.ui.util.animation.fadeIn
import app.core.ui.util.animation.fadeOut
import app.core.ui.util.display.SizeUtils
import app.core.ui.util.image.ImageUtils
import app.core.ui.util.visibility.hide
import app.core.ui.util.visibility.show
import org.koin.core.component.inject
import java.lang.ref.WeakReference

open class CropPictureScreen(screenFlow: ScreenFlowTrait) : Screen(screenFlow, R.layout.screen_croppicture), Toolbar.OnMenuItemClickListener {
    /**
     * Set only in onResourceReady and cleared in gatherState; while it is null, the apply item is
     * ignored.
     */
    private var cachedBitmap: WeakReference<Bitmap>? = null

    private val toolbar: Toolbar by bindView(R.id.toolBar)
    var cropPictureScreenModel by ScreenModelFactory.create(this, CropPictureScreenModel())
    private val cropImageView: CropImageView by bindView(R.id.screen_croppicture_picture)
    private val progressBar: View by bindView(R.id.screen_croppicture_progressbar)
    private val errorView: View by bindView(R.id.screen_croppicture_errorview)
    /**
     * Kept through ScreenModelFactory so that a rectangle saved in gatherState outlives the reload
     * in onShow.
     */
    private var savedCropRect: Rect? by ScreenModelFactory.create(this, null)
    private val fadeDuration by bindInt(R.integer.pictureEditor_picture_fadeDuration)
    private val service: PageTracker by inject()

    override fun setupViews() {
        with(toolbar) {
            title = getString(R.string.croppicture_title)

            navigationIcon = loadDrawable(CommonR.raw.icon_x)
            inflateMenu(R.menu.screen_addpictures)
            menu?.findItem(R.id.menu_apply)?.run {
                icon = loadDrawable(CommonR.raw.icon_check_toolbar)
            }
            setOnMenuItemClickListener(this@CropPictureScreen)
            setNavigationOnClickListener {
                cancelCrop()
            }
        }
    }

    /**
     * The rectangle is saved before the bitmap reference is dropped, so apply stays blocked until
     * the next load completes.
     */
    override fun gatherState() {
        savedCropRect = cropImageView.cropRect
        cachedBitmap = null
        cropImageView.e()
        super.gatherState()
    }

    /**
     * Finishes with no result data, so nothing the screen changed is returned.
     */
    open fun cancelCrop() {
        getScreenFlow().getActivity().setResult(AppCompatActivity.RESULT_CANCELED)
        getScreenFlow().getActivity().finish()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when {
            // Other items, and apply before a load has finished, return false and leave the screen
            // open; a null model picture gets no result.
            item?.itemId == R.id.menu_apply && cachedBitmap != null -> {
                applyCropRect()
                cropPictureScreenModel.picture?.let {
                    onPictureCropped(it)
                }
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onShow() {
        super.onShow()

        val picture = cropPictureScreenModel.picture
        // The load is skipped when the crop view already holds an image or when the model has no
        // picture.
        if (cropImageView.croppedImage == null && picture != null) {
            // target width and height are swapped for pictures rotated by 90 or 270 degrees
            var reqsizex = SizeUtils.getScreenSize(getContext()).x
            val tempy = SizeUtils.getScreenSize(getContext()).y
            // For example, on a 1080x1920 screen an unrotated picture asks for 1080 wide by 1920
            // high, and a rotated one asks for 1920 by 1080.
            var reqsizey = if (picture.isRotatedBy90Or270Degrees()) tempy else reqsizex
            reqsizex = if (picture.isRotatedBy90Or270Degrees()) reqsizex else tempy
            GlideApp.with(getContext())
                .asBitmap()
                .fitCenter()
                .load(Uri.parse(picture.largeUrl))
                .into(object : SimpleTarget<Bitmap>(reqsizey, reqsizex) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        progressBar.fadeOut(fadeDuration)
                        // cachedBitmap stays null here, so apply keeps being ignored.
                        errorView.fadeIn(fadeDuration)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The view shows the prepared bitmap, but the raw Glide resource is
                        // cached, and the crop rectangles are converted against that resource.
                        cropImageView.setImageBitmap(ImageUtils.prepareBitmap(getContext(), picture, resource, false))
                        cachedBitmap = WeakReference(resource);
                        cropImageView.post {
                            savedCropRect?.let {
                                cropImageView.setCropRect(it)
                            }
                                // A rectangle saved by gatherState wins; the picture's stored
                                // relative crop is used only when none was saved.
                                if (savedCropRect == null) {
                                    picture.cropRect?.let {
                                        cropImageView.setCropRect(ImageUtils.toBitmapRect(it, resource))
                                    }
                                }

                            cropImageView.o(picture.rotation)
                            cropImageView.show()
                            progressBar.hide()
                        }
                    }
                })
            }
        }

    override fun bindModel() {
        // The view's aspect ratio is locked when the model's fixedCropRatio is true, which comes
        // from the launcher's crop_ratio flag.
        cropImageView.setFixedAspectRatio(cropPictureScreenModel.fixedCropRatio)
    }

    /**
     * If the weak reference has been cleared, the picture keeps its previous crop and the debug
     * logs are skipped.
     */
    private fun applyCropRect() {
        cachedBitmap?.get()?.let { bitmap ->
            cropPictureScreenModel.picture?.cropRect = ImageUtils.toRelativeRect(cropImageView.cropRect, bitmap)
            LogWriter.log(LogCategory.DEBUG, this, "bitmap is " + bitmap.width + " x " + bitmap.height)
            LogWriter.log(LogCategory.DEBUG, this, "croprect is " + cropPictureScreenModel.picture?.cropRect.toString())
        }
    }

    override fun trackPageView() {
        // The tag may be null when the launcher was started without one.
        service.trackPage(cropPictureScreenModel.oewaTag)
    }

    /**
     * Subclasses can override this to handle the cropped picture some other way instead of
     * finishing with a result.
     */
    open fun onPictureCropped(picture: Picture) {
        returnResult(picture)
    }

    private fun returnResult(picture: Picture?) {
        val intent = Intent()
        // The caller reads the edited picture from the "picture_cropped" extra.
        intent.putExtra("picture_cropped", picture)
        getScreenFlow().getActivity().setResult(AppCompatActivity.RESULT_OK, intent)
        getScreenFlow().getActivity().finish()
    }
}
