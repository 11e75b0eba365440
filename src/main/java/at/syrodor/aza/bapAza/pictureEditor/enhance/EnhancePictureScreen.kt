/*
 * Shows one picture with brightness and contrast filters that two seek bars adjust live, then
 * returns the picture with the chosen values. bindPicture first seeds both filters from the
 * picture and moves the bars to match. It then loads the large image through Glide, rotates it,
 * and hands it with both filters to the GPU image view. Each bar change updates its filter. The
 * apply item copies the filter values onto the model's picture and finishes with RESULT_OK,
 * putting that picture under the launcher's image key. The close icon finishes with
 * RESULT_CANCELED and no data.
 */
package at.syrodor.aza.bapAza.pictureEditor.enhance

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import app.core.glide.GlideRequests
import app.core.screenflow.ScreenFlowTrait
import app.core.screenmodel.ScreenModelFactory
import app.core.tracking.page.PageTracker
import app.core.ui.util.display.DisplaySizeUtils
import app.core.ui.util.fade.ErrorViewUtils
import app.core.ui.util.image.ImageUtils
import app.core.ui.util.visibility.SvgViewUtils
import at.syrodor.aza.R
import at.syrodor.common_resources.R as CommonR
import at.syrodor.models.aza.SyrodorBrightnessFilter
import at.syrodor.models.aza.SyrodorContrastFilter
import at.syrodor.screenflow_legacy.Screen
import at.syrodor.screenmodels.aza.EnhancePictureScreenModel
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import jp.co.cyberagent.android.gpuimage.GPUImageView
import o.a.a.a.a.d
import org.koin.core.component.inject

class EnhancePictureScreen(screenFlow: ScreenFlowTrait) : Screen(screenFlow, R.layout.screen_enhancepicture), Toolbar.OnMenuItemClickListener, SeekBar.OnSeekBarChangeListener {

    private val toolbar: Toolbar by bindView(R.id.toolBar)
    /**
     * Set by EnhancePictureActivity.setupScreen from the launch extras.
     */
    var enhancePictureScreenModel: EnhancePictureScreenModel by ScreenModelFactory.create(this, EnhancePictureScreenModel())

    private val vPicture by bindView<GPUImageView>(R.id.screen_enhancepicture_picture)
    private val vPictureContainer by bindView<LinearLayout>(R.id.screen_enhancepicture_picture_container)
    private val sbBrightness by bindView<SeekBar>(R.id.screen_enhancepicture_seekbar_brightness)
    private val sbContrast by bindView<SeekBar>(R.id.screen_enhancepicture_seekbar_contrast)

    /**
     * The same two filter instances are moved by the bars and attached to the image view, so their
     * current values are what saveFilterValues writes back.
     */
    private val contrastFilter = SyrodorContrastFilter()
    private val brightnessFilter = SyrodorBrightnessFilter()

    private val progressBar by bindView<View>(R.id.screen_enhancepicture_progressbar)
    private val errorView by bindView<View>(R.id.screen_enhancepicture_errorview)
    private val fadeDuration by bindInt(R.integer.pictureEditor_picture_fadeDuration)

    private val trackingHelper: PageTracker by inject()

    fun finishWithResult() {
        val result = Intent()
        // The key is shared with the launcher, so the calling activity reads the picture back with
        // EXTRA_IMG.
        result.putExtra(EnhancePictureActivity.EnhancePictureLauncher.EXTRA_IMG, enhancePictureScreenModel.picture)
        getScreenFlow().getActivity().setResult(Activity.RESULT_OK, result)
        getScreenFlow().getActivity().finish()
    }

    override fun setupToolbar() {
        toolbar.setTitle(getString(R.string.enhancepicture_title))
        toolbar.navigationIcon = getIconDrawable(CommonR.raw.icon_x)
        toolbar.inflateMenu(R.menu.screen_addpictures)

        toolbar.getMenu()?.findItem(R.id.menu_apply)?.setIcon(getIconDrawable(CommonR.raw.icon_check_toolbar))
        toolbar.setOnMenuItemClickListener(this)

        toolbar.setNavigationOnClickListener {
            getScreenFlow().getActivity().setResult(Activity.RESULT_CANCELED)
            getScreenFlow().getActivity().finish()
        }
    }

    /**
     * Apply saves the filter values first, because the result carries the model's picture object.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean = when (item?.itemId) {
        R.id.menu_apply -> {
            saveFilterValues()
            finishWithResult()
            true
        }
        else -> false
    }

    /**
     * The seek bar is chosen by view id. fromUser is not checked, so progress set in code also
     * reaches the filters.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.screen_enhancepicture_seekbar_brightness -> {
                brightnessFilter.setProgress(progress)
            }
            R.id.screen_enhancepicture_seekbar_contrast -> {
                contrastFilter.setProgress(progress)
            }
        }
        vPicture.b()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // nothing to do
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // nothing to do
    }

    override fun trackScreenView() {
        trackingHelper.trackPage(enhancePictureScreenModel.oewaTag)
    }

    override fun bindPicture() {
        enhancePictureScreenModel.picture?.let {

	        // The filters take the picture's stored values and convert them to bar positions, so
	        // the bars start where the last edit left them.
	        contrastFilter.setValue(it.contrast)
	        brightnessFilter.setValue(it.brightness)

	        sbContrast.progress = contrastFilter.getProgress()
	        sbBrightness.progress = brightnessFilter.getProgress()

	        // The listeners are attached only after the initial progress is set, so seeding the
	        // bars does not run onProgressChanged.
	        sbContrast.setOnSeekBarChangeListener(this);
	        sbBrightness.setOnSeekBarChangeListener(this);

	        // The container takes the size passed by the launcher; a missing size gives a size of
	        // 0.
	        val layoutParams = vPictureContainer.layoutParams
	        layoutParams.height = enhancePictureScreenModel.bitmapHeight ?: 0
	        layoutParams.width = enhancePictureScreenModel.bitmapWidth ?: 0
	        vPictureContainer.layoutParams = layoutParams

            // The longer display side serves as both Glide bounds. For example, on a 1080 x 1920
            // display the image is fit into 1920 x 1920.
            val maxDisplaySize = let {
                val maxX = DisplaySizeUtils.getDisplaySize(getContext()).x
                val maxY = DisplaySizeUtils.getDisplaySize(getContext()).y
                if (maxX > maxY) maxX else maxY
            }

            GlideRequests.with(getContext()).asBitmap().fitCenter()
                    .load(Uri.parse(it.largeUrl))
                    .into(object : SimpleTarget<Bitmap>(maxDisplaySize, maxDisplaySize) {
                        // On failure, the spinner fades out and the error view fades in; no image
                        // is set.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            ErrorViewUtils.hide(progressBar, fadeDuration)
                            ErrorViewUtils.show(errorView, fadeDuration)
                        }

                        override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                            SvgViewUtils.hide(progressBar)

                            // The bitmap is processed at normal resolution and then rotated by the
                            // picture's stored rotation, with filtering on. For example, rotation
                            // 90 turns a 400 x 300 bitmap into 300 x 400.
                            val bitmap = ImageUtils.processBitmap(getContext(), it, resource, useHiRes = false)
                            val matrix = Matrix()
                            matrix.postRotate(it.rotation)
                            val resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                            vPicture.setImage(resultBitmap)
                            vPicture.setFilter(d(listOf(brightnessFilter, contrastFilter)))
                        }
                    })

        }
    }

    /**
     * This is only called on apply; if the picture is null, nothing is stored.
     */
    private fun saveFilterValues() {
        enhancePictureScreenModel.picture?.contrast = contrastFilter.getValue()
        enhancePictureScreenModel.picture?.brightness = brightnessFilter.getValue()
    }
}
