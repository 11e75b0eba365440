/*
 * Provides a screen for editing one picture. It loads the picture into a PictureView, lets the
 * user rotate, crop, enhance or delete it, and reports the outcome to the hosting activity through
 * a result code and Intent extras. A null productId in the screen model selects "new picture"
 * mode, which changes the title, the tracking, the visible buttons and the back behaviour. The
 * action buttons are wired only after Glide reports a loaded bitmap. Crop and enhance run as
 * separate activities, and their results return through onActivityResult to replace pictureEdited.
 */
package at.syrodor.aza.bapAza.pictureEditor.edit

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.lib.dialog.MessageDialog
import app.lib.screenflow.ScreenFlowTrait
import app.lib.screenmodel.ScreenModelFactory
import app.lib.screenmodel.delegate.ScreenModelDelegate
import app.core.tracking.page.PageTracker
import app.lib.tracking.pulse.PulseTracker2
import at.syrodor.tracking.xiti.XitiTracker
import app.lib.ui.util.fade.ErrorViewUtils
import app.lib.ui.util.image.ImageUtils
import app.lib.ui.util.view.SvgViewUtils
import at.syrodor.aza.R
import at.syrodor.aza.bapAza.pictureEditor.PictureView
import at.syrodor.aza.bapAza.pictureEditor.crop.CropPictureActivity
import at.syrodor.aza.bapAza.pictureEditor.enhance.EnhancePictureActivity
import at.syrodor.common_resources.R as CommonR
import at.syrodor.dialogs.DialogButton
import at.syrodor.dialogs.R as DialogsR
import at.syrodor.models.aza.Picture
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.screenflow_legacy.Screen
import at.syrodor.screenmodels.pictureeditor.EditPictureScreenModel
import at.syrodor.whsvg.SvgImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Serves both as the toolbar menu listener and as the Glide bitmap listener that pictureView
 * receives in bindPicture.
 */
open class EditPictureScreen(screenFlow: ScreenFlowTrait) :
    Screen(screenFlow, R.layout.screen_editpicture),
    Toolbar.OnMenuItemClickListener, RequestListener<Bitmap> {

    /**
     * The screen model supplies productId, pictureInitial, oewaTag, isEdit and taggingData, which
     * every mode check, tracking call and result Intent reads.
     */
    private val editPictureScreenModelDelegate =
        ScreenModelFactory.createDelegate(this@EditPictureScreen, EditPictureScreenModel())
    var editPictureScreenModel by editPictureScreenModelDelegate

    private val toolbarBinding = bindView<Toolbar>(R.id.toolBar)
    private val toolbar by toolbarBinding

    private val pictureViewBinding = bindView<PictureView>(R.id.screen_editpicture_picture)
    private val pictureView by pictureViewBinding

    private val rotatePictureBtnBinding = bindView<View>(R.id.screen_editpicture_rotate_btn)
    private val rotatePictureBtn by rotatePictureBtnBinding

    private val cropPictureBtnBinding = bindView<View>(R.id.screen_editpicture_crop_btn)
    private val cropPictureBtn by cropPictureBtnBinding

    private val enhancePictureBtnBinding = bindView<View>(R.id.screen_editpicture_enhance_btn)
    private val enhancePictureBtn by enhancePictureBtnBinding

    private val deletePictureBtnBinding = bindView<View>(R.id.screen_editpicture_delete_btn)
    private val deletePictureBtn by deletePictureBtnBinding

    /**
     * Starts as null and is seeded from pictureInitial in bindPicture. Crop and enhance results
     * replace it, and rotation mutates it in place. It lives in a screen-model delegate, while
     * edited, fitScale and rotation below are plain fields.
     */
    private val pictureEditedDelegate: ScreenModelDelegate<Picture?> =
        ScreenModelFactory.createDelegate(this@EditPictureScreen, null)
    private var pictureEdited by pictureEditedDelegate

    private val rotatePictureIconBinding = bindView<SvgImageView>(R.id.screen_editpicture_rotate)
    private val rotatePictureIcon by rotatePictureIconBinding

    private val cropPictureIconBinding = bindView<SvgImageView>(R.id.screen_editpicture_crop)
    private val cropPictureIcon by cropPictureIconBinding

    private val enhancePictureIconBinding = bindView<SvgImageView>(R.id.screen_editpicture_enhance)
    private val enhancePictureIcon by enhancePictureIconBinding

    private val rotatePictureTextBinding = bindView<TextView>(R.id.screen_editpicture_rotate_text)
    private val rotatePictureText by rotatePictureTextBinding

    private val cropPictureTextBinding = bindView<TextView>(R.id.screen_editpicture_crop_text)
    private val cropPictureText by cropPictureTextBinding

    private val enhancePictureTextBinding = bindView<TextView>(R.id.screen_editpicture_enhance_text)
    private val enhancePictureText by enhancePictureTextBinding

    private val progressBarBinding = bindView<View>(R.id.screen_editpicture_progressbar)
    private val progressBar by progressBarBinding

    private val errorViewBinding = bindView<View>(R.id.screen_editpicture_errorview)
    private val errorView by errorViewBinding

    private val fadeDurationBinding = bindInt(R.integer.pictureEditor_picture_fadeDuration)
    private val fadeDuration by fadeDurationBinding

    /**
     * Each lazy resolves from Koin on first use. analyticsLazy yields PageTracker (tracker),
     * navigatorLazy yields XitiTracker (xitiTracker), and xitiTrackerLazy yields PulseTracker2
     * (navigator).
     */
    private val analyticsLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<PageTracker>() }
    private val navigatorLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<XitiTracker>() }
    private val xitiTrackerLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<PulseTracker2>() }
    private val tracker by analyticsLazy
    private val navigator by xitiTrackerLazy
    private val xitiTracker by navigatorLazy

    /**
     * Only onRotateClicked sets this flag, and it makes hasPictureChanged report true regardless
     * of picture equality.
     */
    private var edited = false
    /**
     * Null until the first rotation. Until then, the enhance size calculation falls back to
     * pictureView.scaling.
     */
    private var fitScale: Float? = null
    /**
     * Holds cumulative degrees that are never reduced modulo 360, so 270 plus one turn becomes 360
     * and the animation keeps turning the same way.
     */
    private var rotation = 0
    private var rotationAnimator: Animator? = null

    /**
     * Existing pictures are tracked only when isEdit is non-null. The productId!! relies on
     * isNewPicture being false, which means productId is set.
     */
    override fun trackScreenView() {
        tracker.trackPage(editPictureScreenModel.oewaTag)
        if (isNewPicture) {
            xitiTracker.trackPage(XitiConstants.pictureEditorPage(), null)
        } else {
            editPictureScreenModel.isEdit?.let {
                xitiTracker.trackPage(
                    XitiConstants.editPicturePage(
                        editPictureScreenModel.productId!!,
                        it,
                        editPictureScreenModel.taggingData
                    ), null
                )
            }
        }
    }

    /**
     * New pictures get an empty title, and existing ones get the edit title.
     */
    override fun setupToolbar() {
        toolbar.title = if (isNewPicture) {
            ""
        } else {
            getString(R.string.editpicture_title)
        }
        toolbar.navigationIcon = icon(CommonR.raw.icon_x)
        toolbar.inflateMenu(R.menu.screen_addpictures)
        toolbar.menu?.findItem(R.id.menu_apply)?.setIcon(icon(CommonR.raw.icon_check_toolbar))
        toolbar.setOnMenuItemClickListener(this)
        toolbar.setNavigationOnClickListener { onBackClicked() }
    }

    /**
     * Request codes 1 and 2 match those passed by startCrop and by the enhance click. A non-OK
     * result leaves pictureEdited unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            1 -> onCroppedPictureResult(data)
            2 -> onEnhancedPictureResult(data)
        }
    }

    /**
     * Only the yes button acts. A delete finishes with result code 1002 and then tracks. A cancel
     * finishes without setting any result here.
     */
    override fun onDialogResult(buttonId: Int, dialogId: Int, data: Bundle?) {
        if (dialogId == R.id.dialog_editpicture_delete && buttonId == DialogsR.id.dialog_button_yes) {
            finishWithDeletion()
            trackEvent("Delete")
        } else if (dialogId == R.id.dialog_editpicture_cancel && buttonId == DialogsR.id.dialog_button_yes) {
            screenFlow.theActivity.finish()
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.menu_apply -> {
                onApplyClicked()
                true
            }
            else -> false
        }
    }

    /**
     * Returning false for a new picture leaves back handling to the default. An existing picture
     * always goes through the cancel dialog, which finishes directly if nothing changed.
     */
    override fun handleBack(fromSystem: Boolean): Boolean {
        return if (!isNewPicture) {
            showCancelEditDialog()
            true
        } else {
            false
        }
    }

    /**
     * The buttons get listeners only here, so before a bitmap loads, or after a failed load,
     * rotate, crop and enhance do nothing. Returning false lets Glide still hand the bitmap to its
     * target.
     */
    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        SvgViewUtils.hide(progressBar)
        rotatePictureBtn.setOnClickListener { onRotateClicked() }
        cropPictureBtn.setOnClickListener {
            trackEvent("Crop")
            pictureEdited?.let { startCrop(it) }
        }
        enhancePictureBtn.setOnClickListener {
            // Computes the target size for enhancement from the displayed bounds.
            val bounds = ImageUtils.getBounds(
                pictureView
            )
            val scale = fitScale ?: pictureView.scaling
            var w = bounds[2]
            var h = bounds[3]
            // When the view is rotated, width and height are swapped and scaled. For example,
            // bounds 800x600 with scale 0.9375 give w = 562 and h = 750. Otherwise the raw bounds
            // pass through unscaled.
            if (pictureView.isRotated) {
                w = (bounds[3] * scale).toInt()
                h = (bounds[2] * scale).toInt()
            }
            trackEvent("Sharpen")
            pictureEdited?.let {
                EnhancePictureActivity.start(screenFlow.theActivity, it, 2, w, h,
                    editPictureScreenModel.oewaTag)
            }
        }
        return false
    }

    /**
     * On failure the error view fades in and the progress bar fades out. The rotate, crop and
     * enhance icons and labels are greyed, although their containers stay clickable without
     * listeners. Returning false leaves Glide's own failure handling in place.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        ErrorViewUtils.show(errorView, fadeDuration)
        ErrorViewUtils.hide(progressBar, fadeDuration)
        tintDisabledViews(
            rotatePictureIcon, cropPictureIcon, enhancePictureIcon, rotatePictureText,
            cropPictureText, enhancePictureText
        )
        return false
    }

    /**
     * Tracks the apply event only for new pictures. In both modes it ends the activity through
     * finishWithResult.
     */
    open fun onApplyClicked() {
        if (isNewPicture) {
            xitiTracker.track(XitiConstants.pictureEditorApply())
        }
        finishWithResult()
    }

    /**
     * The toolbar close icon leaves a new picture by going back in the flow, but asks before
     * discarding edits to an existing one.
     */
    open fun onBackClicked() {
        if (isNewPicture) {
            screenFlow.goBack(false)
        } else {
            showCancelEditDialog()
        }
    }

    /**
     * pictureInitial is copied only while pictureEdited is null, so a picture already edited and
     * kept in its delegate is not overwritten. New pictures have delete and enhance hidden, so
     * enhancing is available only for existing ones.
     */
    override fun bindPicture() {
        if (pictureEdited == null) {
            pictureEdited = editPictureScreenModel.pictureInitial
        }
        pictureEdited?.let { pictureView.setPicture(it) }
        pictureView.setPictureLoadListener(this@EditPictureScreen)
        // The rotation counter starts from the edited picture's stored angle, so the next
        // quarter turn adds to it.
        rotation = pictureEdited?.rotation ?: editPictureScreenModel.pictureInitial?.rotation ?: 0
        if (isNewPicture) {
            SvgViewUtils.hide(deletePictureBtn)
            SvgViewUtils.hide(enhancePictureBtn)
        } else {
            deletePictureBtn.setOnClickListener { showDeleteDialog() }
        }
    }

    /**
     * Request code 1 routes the crop result to onCroppedPictureResult.
     */
    open fun startCrop(picture: Picture) {
        if (isNewPicture) {
            xitiTracker.track(XitiConstants.pictureEditorCrop())
        }
        CropPictureActivity.start(
            screenFlow.theActivity, picture, 1,
            oewaTag = editPictureScreenModel.oewaTag
        )
    }

    private fun onCroppedPictureResult(data: Intent?) {
        // The cropped picture arrives under "picture_cropped" and fully replaces pictureEdited.
        pictureEdited = data?.getSerializableExtra("picture_cropped") as Picture
        pictureEdited?.let { applyPicture(it) }
    }

    private fun onEnhancedPictureResult(data: Intent?) {
        // The enhanced picture arrives under "arg_picture_enhanced", a different key from the crop
        // result.
        pictureEdited = data?.getSerializableExtra("arg_picture_enhanced") as Picture
        pictureEdited?.let { applyPicture(it) }
    }

    /**
     * Shows the progress bar again, and onResourceReady hides it once the new bitmap loads. The
     * rotation counter resets to the picture's stored angle so the next turn continues from it.
     */
    private fun applyPicture(picture: Picture) {
        pictureView.setPicture(picture)
        SvgViewUtils.show(progressBar)
        rotation = picture.rotation
        pictureView.requestLayout()
    }

    /**
     * The picture model is rotated before the view animates. The animation itself follows the
     * screen's own rotation counter, not the picture.
     */
    open fun onRotateClicked() {
        pictureEdited?.rotateClockwise(90)
        rotateAnimated()
        edited = true
        if (isNewPicture) {
            xitiTracker.track(XitiConstants.pictureEditorRotate())
        } else {
            trackEvent("Flip")
        }
    }

    /**
     * Worked example: rotation 0 becomes 90, which is an odd quarter turn. With bounds 800x600 and
     * a 1000x750 view, scaleX = 1000/600 ≈ 1.667 and scaleY = 750/800 = 0.9375, so the picture
     * shrinks to 0.9375 to fit while sideways.
     */
    private fun rotateAnimated() {
        rotation += 90

        // Align orientation and scale according to rotation angle
        var scale = 1.0f
        val bounds = ImageUtils.getBounds(pictureView)
        val width = bounds[2]
        val height = bounds[3]
        // Integer division counts quarter turns, so 90 and 270 rescale while 180 and 360 return to
        // scale 1.
        if (rotation / 90 % 2 == 1) {
            // Only rescale in case of vertically rotated images
            val scaleX = pictureView.width / height.toFloat()
            val scaleY = pictureView.height / width.toFloat()
            // Picks the smaller factor so the swapped image fits both view dimensions.
            scale = if (scaleX < scaleY) scaleX else scaleY
        }

        // Save original values
        val rotationX = pictureView.rotation
        val scaleX = pictureView.scaleX
        val scaleY = pictureView.scaleY

        // Cancel pending animation
        if (rotationAnimator != null) {
            // The start values were read from the view before cancelling, so a rapid second tap
            // animates onward from the mid-animation pose instead of jumping.
            rotationAnimator!!.cancel()
        }

        // Start rotation animation
        val rotationAnimatorX = ObjectAnimator.ofFloat(pictureView, "rotation", rotationX, rotation.toFloat())
        val rotationAnimatorScaleX = ObjectAnimator.ofFloat(pictureView, "scaleX", scaleX, scale)
        val rotationAnimatorScaleY = ObjectAnimator.ofFloat(pictureView, "scaleY", scaleY, scale)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(rotationAnimatorX, rotationAnimatorScaleX, rotationAnimatorScaleY)
        animatorSet.duration = 200L
        animatorSet.start()
        rotationAnimator = animatorSet
        // Stored so the enhance click can size its request to the rotated, fitted picture.
        fitScale = scale
    }

    /**
     * Drives every mode branch. A null productId means the screen is adding a new picture, not
     * editing a product's picture.
     */
    private val isNewPicture: Boolean
        get() = editPictureScreenModel.productId == null

    /**
     * A null pictureInitial always counts as changed. Otherwise any difference under equals, or
     * any rotation, counts as changed.
     */
    private fun hasPictureChanged(): Boolean {
        val pictureInitial = editPictureScreenModel.pictureInitial
        return (!(pictureInitial?.equals(pictureEdited) ?: false)
                || edited)
    }

    /**
     * New pictures return RESULT_OK with the edited picture. Existing ones return 1001 with both
     * the edited and the initial picture, but only if changed. Unchanged existing pictures finish
     * without a result being set here.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("EXTRA_PICTURE_EDITED", pictureEdited)
        if (isNewPicture) {
            screenFlow.theActivity.setResult(Activity.RESULT_OK, intent)
        } else if (hasPictureChanged()) {
            intent.putExtra("EXTRA_PICTURE_INITIAL", editPictureScreenModel.pictureInitial)
            screenFlow.theActivity.setResult(1001, intent)
        }
        screenFlow.theActivity.finish()
    }

    /**
     * Returns the initial picture under the deleted key, so the caller can tell which picture to
     * remove.
     */
    private fun finishWithDeletion() {
        val intent = Intent()
        intent.putExtra("EXTRA_PICTURE_DELETED", editPictureScreenModel.pictureInitial)
        screenFlow.theActivity.setResult(1002, intent)
        screenFlow.theActivity.finish()
    }

    /**
     * The dialog appears only when there is something to lose. Its yes button reaches
     * onDialogResult, which finishes the activity.
     */
    private fun showCancelEditDialog() {
        if (hasPictureChanged()) {
            val dialog = MessageDialog()
            val builder: MessageDialog.MessageDialogBuilder = MessageDialog.MessageDialogBuilder()
            builder.setDialogId(R.id.dialog_editpicture_cancel)
            builder.setMessage(R.string.pictureeditor_cancel_edit_image_alert_dialog_message)

            val buttonYes = DialogButton()
            buttonYes.setButtonId(DialogsR.id.dialog_button_yes)
            buttonYes.setTextId(R.string.pictureeditor_cancel_edit_image_alert_dialog_pos_text)
            builder.setPositiveButton(buttonYes)

            val buttonNo = DialogButton()
            buttonNo.setButtonId(DialogsR.id.dialog_button_no)
            buttonNo.setTextId(R.string.pictureeditor_cancel_edit_image_alert_dialog_neg_text)
            builder.setNegativeButton(buttonNo)

            dialog.setBuilder(builder)
            dialog.show(screenFlow.theActivity.supportFragmentManager, "MessageDialog")
        } else {
            screenFlow.theActivity.finish()
        }
    }

    /**
     * Confirmation is needed because a yes leads to finishWithDeletion, which ends the screen at
     * once.
     */
    private fun showDeleteDialog() {
        val dialog = MessageDialog()
        val builder: MessageDialog.MessageDialogBuilder = MessageDialog.MessageDialogBuilder()
        builder.setDialogId(R.id.dialog_editpicture_delete)
        builder.setMessage(R.string.pictureeditor_delete_image_alert_dialog_message)

        val buttonYes = DialogButton()
        buttonYes.setButtonId(DialogsR.id.dialog_button_yes)
        buttonYes.setTextId(R.string.pictureeditor_delete_image_alert_dialog_pos_text)
        builder.setPositiveButton(buttonYes)

        val buttonNo = DialogButton()
        buttonNo.setButtonId(DialogsR.id.dialog_button_no)
        buttonNo.setTextId(R.string.pictureeditor_delete_image_alert_dialog_neg_text)
        builder.setNegativeButton(buttonNo)

        dialog.setBuilder(builder)
        dialog.show(context.supportFragmentManager, "MessageDialog")
    }

    /**
     * For new pictures, every resume reapplies pictureEdited. That reloads the view, resets the
     * rotation counter to the picture's angle and shows the progress bar until the load completes.
     */
    override fun onScreenResumed() {
        super.onScreenResumed()
        if (isNewPicture) {
            pictureEdited?.let { applyPicture(it) }
        }
    }

    /**
     * Product events are sent only when productId exists. navigator.send() on the PulseTracker2
     * instance runs on every call.
     */
    private fun trackEvent(action: String) {
        editPictureScreenModel.productId?.let {
            xitiTracker.track(XitiConstants.editPictureEvent(it, action))
        }
        navigator.send()
    }

    /**
     * Views that are neither SvgImageView nor TextView are passed over untouched.
     */
    private fun tintDisabledViews(vararg tintViews: View) {
        for (tintView: View in tintViews) {
            if (tintView is SvgImageView) {
                tintView.setSvgColor(color(R.color.pictureeditor_editpicture_disabled))
            } else if (tintView is TextView) {
                tintView.setTextColor(color(R.color.pictureeditor_editpicture_disabled))
            }
        }
    }
}
