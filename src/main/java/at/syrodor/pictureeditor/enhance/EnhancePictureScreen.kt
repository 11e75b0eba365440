/*
 * Lets the user change a picture's brightness and contrast with two sliders, previews the result
 * in a GPU image view, and hands the edited picture back to the calling activity. loadPicture
 * seeds the two filter objects from the picture's stored values, sets the sliders from them, sizes
 * the picture container to the model's bitmap size and loads the transformed image into the view
 * through a GpuImageTarget. Slider moves write percentages into the same filter objects and
 * request a redraw. Save copies the filter floats into the picture and finishes the activity with
 * RESULT_OK; back navigation leaves the picture unchanged.
 */
package at.syrodor.pictureeditor.enhance

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.appcompat.widget.Toolbar
import at.syrodor.R
import at.syrodor.models.aza.SyrodorBrightnessFilter
import at.syrodor.models.aza.SyrodorContrastFilter
import at.syrodor.pictureeditor.tagger.EditPictureTagger
import at.syrodor.screenmodels.aza.EnhancePictureScreenModel
import executor.ExecutorHolder
import jp.co.cyberagent.android.gpuimage.GPUImageView
import picture.GpuImageTarget
import picture.PictureTransformation
import screen.FadeDurationDelegate
import screen.Screen
import screen.ScreenFlow
import screen.ViewDelegate
import state.StateDelegate
import transform.PictureBitmapTransformation

class EnhancePictureScreen(screenFlow: ScreenFlow) :
    Screen(screenFlow, 2131559005), Toolbar.OnMenuItemClickListener, OnSeekBarChangeListener {
    val toolbar by ViewDelegate<Toolbar>(R.id.toolbar, 1)
    val enhancePictureScreenModel by StateDelegate(this, EnhancePictureScreenModel())
    private val editPictureTagger by StateDelegate<EditPictureTagger?>(this, null)

    val vPicture by ViewDelegate<GPUImageView>(R.id.gpuImageView, 1)
    private val vPictureContainer by ViewDelegate<LinearLayout>(R.id.pictureContainer, 1)
    private val sbBrightness by ViewDelegate<SeekBar>(R.id.sb_brightness, 1)
    private val sbContrast by ViewDelegate<SeekBar>(R.id.sb_contrast, 1)

    /**
     * These filters hold the in-progress values: loadPicture seeds them, onProgressChanged updates
     * them, and Save reads them back into the picture.
     */
    private val contrastFilter = SyrodorContrastFilter()
    private val brightnessFilter = SyrodorBrightnessFilter()

    private val progressBar by ViewDelegate<View>(R.id.progressBar, 1)
    private val errorView by ViewDelegate<View>(R.id.errorView, 1)
    private val fadeDuration by FadeDurationDelegate(0)

    override fun setupToolbar() {
        toolbar.setTitle(getString(2131952431))
        toolbar.navigationIcon = getDrawable(2131886209)
        toolbar.setNavigationContentDescription(2131952432)
        toolbar.inflateMenu(2131689479)
        toolbar.menu?.findItem(R.id.Save)?.icon = getDrawable(2131886124)
        toolbar.setOnMenuItemClickListener(this)
        toolbar.setNavigationOnClickListener {
            pictureEditorRouterOld.backToPreviousScreen()
        }
    }

    override fun loadPicture() {
        val picture = enhancePictureScreenModel.picture
            ?: return
        contrastFilter.setContrastFloat(picture.contrast)
        brightnessFilter.setBrightnessFloat(picture.brightness)
        // Slider positions are derived from the filters after seeding, so they match the picture's
        // stored float values.
        sbContrast.progress = SyrodorContrastFilter.contrastPercent(contrastFilter)
        sbBrightness.progress = SyrodorBrightnessFilter.brightnessPercent(brightnessFilter)
        // Listeners are attached only after the initial progress is set, so those programmatic
        // updates do not reach onProgressChanged.
        sbContrast.setOnSeekBarChangeListener(this)
        sbBrightness.setOnSeekBarChangeListener(this)

        val params = vPictureContainer.layoutParams
        // A missing bitmap size gives the container a width or height of 0.
        params.height = enhancePictureScreenModel.bitmapHeight ?: 0
        params.width = enhancePictureScreenModel.bitmapWidth ?: 0
        vPictureContainer.layoutParams = params

        // Loads the transformed picture as a bitmap into the GPU image view
        val activity = screenFlow.getActivity()
        val request = com.bumptech.glide.b_2.b(activity).e(activity).l().i()
            .B(PictureBitmapTransformation(picture, true), PictureTransformation(picture))
            .K(Uri.parse(picture.largeUrl))
        request.I(GpuImageTarget(this, vPicture), null, request, ExecutorHolder.executor)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.Save -> {
                // The filters' current floats are written into the picture object before it is put
                // into the result intent.
                enhancePictureScreenModel.picture?.contrast = contrastFilter.contrastFloat
                enhancePictureScreenModel.picture?.brightness = brightnessFilter.brightnessFloat

                val intent = Intent()
                intent.putExtra(
                    "EXTRA_PICTURE_ENHANCED",
                    enhancePictureScreenModel.picture
                )
                with(screenFlow) {
                    // The result must be set before finish so the caller receives it.
                    getActivity().setResult(Activity.RESULT_OK, intent)
                    getActivity().finish()
                }
                return true
            }

            else -> {}
        }

        // Any other item, or a null item, is reported as not handled.
        return false
    }

    override fun trackScreen() {
        // With no tagger, no screen tracking happens.
        editPictureTagger?.tagOewa()
    }

    /**
     * fromUser is ignored, so every progress change updates the matching filter; a slider with
     * another id only triggers the redraw.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.sb_brightness -> brightnessFilter.brightnessPercent = progress
            R.id.sb_contrast -> contrastFilter.contrastPercent = progress
        }
        vPicture.b.requestRender()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
