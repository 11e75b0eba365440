/*
 * Edits a copy of a picture and reports the outcome to the calling activity. The copy in
 * pictureEdited and the rotation counter are shared by all actions. Rotate advances rotation by 90
 * degrees and reloads the view, and crop sends the copy to CropPictureActivity and takes back the
 * cropped picture in onActivityResultHook. The done item returns the edited and initial pictures
 * with code 1001, while delete and back/up each go through a confirmation dialog whose answer
 * arrives in notifyResult. The rotate and crop buttons get their click handlers only after a
 * picture load succeeds.
 */
package at.syrodor.pictureeditor.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.customviews.picture.PictureView
import at.syrodor.dialogs.DialogBase
import at.syrodor.models.aza.Picture
import at.syrodor.pictureeditor.R
import at.syrodor.pictureeditor.crop.CropPictureScreen
import at.syrodor.screenmodels.pictureeditor.EditPictureScreenModel
import at.syrodor.whsvg.SvgImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import unnamed.BaseScreenFragment
import unnamed.BaseState2
import at.syrodor.dialogs.DialogButton
import com.bumptech.glide.request.target.Target
import unnamed.StateDelegate
import unnamed.ViewInflater
import at.syrodor.dialogs.MessageDialog
import com.bumptech.glide.request.RequestListener
import unnamed.ScreenNavigator2
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.ComposeHelpers5
import unnamed.MessageDialogBuilder
import unnamed.PictureTrackingCallbacks
import unnamed.hide
import unnamed.setVisible
import androidx.core.content.IntentCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import at.syrodor.pictureeditor.crop.CropPictureActivity

class EditPictureScreen(screenFlow: ScreenNavigator2) :
    BaseScreenFragment(screenFlow, R.layout.screen_edit_picture_layout), Toolbar.OnMenuItemClickListener, RequestListener<Bitmap> {

    var editPictureScreenModel: EditPictureScreenModel by StateDelegate(this, EditPictureScreenModel())

    var editPictureTagger: PictureTrackingCallbacks? by StateDelegate(this, null)

    /**
     * Survives state restore through StateDelegate; it stays a separate copy of pictureInitial, so
     * comparing the two tells whether anything was edited.
     */
    private var pictureEdited: Picture? by StateDelegate(this, null)

    private val pictureView: PictureView by ViewInflater(R.id.edit_img_picture, 1)
    private val progressBar: View by ViewInflater(R.id.progressbar, 1)
    private val errorView: View by ViewInflater(R.id.edit_img_error_view, 1)
    private val toolbar: Toolbar by ViewInflater(R.id.toolbar, 1)
    private val rotatePictureIcon: SvgImageView by ViewInflater(R.id.edit_img_btn_icon_rotate_picture, 1)
    private val cropPictureIcon: SvgImageView by ViewInflater(R.id.edit_img_btn_icon_crop_picture, 1)
    private val rotatePictureText: TextView by ViewInflater(R.id.edit_img_btn_text_rotate_picture, 1)
    private val rotatePictureBtn: View by ViewInflater(R.id.edit_img_btn_rotate_picture, 1)
    private val bottomContainer: LinearLayout by ViewInflater(R.id.edit_img_lnr_layout_btn_layout, 1)
    private val cropPictureText: TextView by ViewInflater(R.id.edit_img_btn_text_crop_picture, 1)
    private val cropPictureBtn: View by ViewInflater(R.id.edit_img_btn_crop_picture, 1)
    private val deletePictureBtn: View by ViewInflater(R.id.edit_img_btn_delete_picture, 1)
    /**
     * Quarter turns in degrees, kept in 0, 90, 180 or 270 and written into pictureEdited on each
     * rotate.
     */
    private var rotation: Int = 0

    private val fadeDuration: Int by lazy(LazyThreadSafetyMode.NONE) { getResourcesOrThrow().getInteger(R.integer.fading_duration) }

    override fun onCreateContent() {
        // Copies only when no edited picture was restored, so edits survive the screen being
        // recreated.
        if (pictureEdited == null) {
            pictureEdited = editPictureScreenModel.pictureInitial?.copy()
        }
        pictureEdited?.let { pictureView.picture = it }
        pictureView.pictureLoadListener = this
        pictureView.loadPicture()

        // Rotation starts from the edited picture, so a copy restored with its own rotation keeps it.
        rotation = pictureEdited?.rotation ?: editPictureScreenModel.pictureInitial?.rotation ?: 0

        // When the model hides delete, the button gets no click listener at all.
        editPictureScreenModel.showDeletePictureButton.apply {
            if (!this) {
                deletePictureBtn.hide()
            } else {
                deletePictureBtn.setOnClickListener {
                    val dialog: DialogBase = MessageDialog().apply { setup(MessageDialogBuilder().apply {
                        // delete-picture dialog, confirmed in notifyResult
                        dialogId = 2131362727
                        messageId = R.string.dialog_delete_picture_text
                        positiveButton = DialogButton().apply {
                            buttonId = 2131362709
                            textId = R.string.dialog_delete_picture_yes
                        }
                        negativeButton = DialogButton().apply {
                            buttonId = 2131362705
                            textId = R.string.dialog_delete_picture_no
                        }
                    }) }
                    dialog.show(activityHost.getActivityContext().supportFragmentManager, "MessageDialog")
                }
            }
        }
        // Reports these plain views as buttons to accessibility services, so they are announced as
        // buttons.
        arrayOf(rotatePictureBtn, cropPictureBtn, deletePictureBtn).forEach { view ->
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = Button::class.java.name
                }
            })
        }

        toolbar.applyTopInsets()
        bottomContainer.applyBottomInsets()
    }

    override fun onBackPressedHandled(handled: Boolean): Boolean {
        // Back is always consumed here; whether the screen closes depends on the discard check.
        confirmDiscardOrFinish()
        return true
    }

    override fun initLayout() {
        toolbar.title = if (editPictureScreenModel.showTitle) {
            getStringById(R.string.edit_picture_title)
        } else {
            ""
        }
        toolbar.setNavigationIcon(createIconFor(this, R.raw.icon_back))
        toolbar.setNavigationContentDescription(R.string.navigate_up)

        toolbar.inflateMenu(R.menu.edit_picture_menu)
        toolbar.menu
            ?.findItem(R.id.action_done)
            ?.apply {
                this.icon = createIconFor(this@EditPictureScreen, R.raw.icon_ok)
                this.contentDescription = activityHost.getActivityContext().getString(R.string.save)
            }
        toolbar.setOnMenuItemClickListener(this)
        toolbar.setNavigationOnClickListener { confirmDiscardOrFinish() }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item?.let { it.itemId } == R.id.action_done) {
            editPictureTagger?.tagAcceptPictureClick()
            val result = Intent()
            result.putExtra(EXTRA_PICTURE_EDITED, pictureEdited)
            result.putExtra(EXTRA_PICTURE_INITIAL, editPictureScreenModel.pictureInitial)
            // Uses 1001 rather than RESULT_OK, so the caller must check for this code to accept
            // the save.
            activityHost.getActivityContext().setResult(ACTIVITY_RESULT_PICTURE_SAVED, result)
            activityHost.getActivityContext().finish()
            return true
        }
        return false
    }

    override fun bindViews() {
        editPictureTagger?.apply {
            trackPulsePageEvent()
            tagPianoPage()
        }
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        progressBar.hide()
        // Listeners are set again on each successful load, including reloads after rotate and
        // crop; before the first load or after a failure the buttons do nothing.
        rotatePictureBtn.setOnClickListener {
            editPictureTagger?.tagRotatePictureClick()
            // Wraps to 0 after a full turn: 270 becomes (270 + 90) % 360 = 0.
            rotation = (rotation + 90) % 360
            pictureEdited = pictureEdited?.copy(rotation = rotation)
            // The view draws the picture with its rotation, so it is reloaded with the rotated copy.
            pictureEdited?.let { pictureView.picture = it }
            pictureView.loadPicture()
        }
        cropPictureBtn.setOnClickListener {
            editPictureTagger?.tagCropPictureClick()
            // Writes the counter into the copy before it is sent, so the crop screen gets the
            // current rotation.
            pictureEdited?.rotation = rotation
            activityHost.getActivityContext().startActivityForResult(
                Intent(activityHost.getActivityContext(), CropPictureActivity::class.java)
                    .putExtra("EXTRA_PICTURE", pictureEdited)
                    .putExtra("EXTRA_EDIT_PICTURE_TAGGER", editPictureTagger),
                REQUEST_CROP_PICTURE
            )
        }
        // Returning false leaves Glide to deliver the bitmap to its target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        // Switches to the error state, animating both the error view and the progress bar over
        // fadeDuration.
        ComposeHelpers5.setAlpha(errorView, fadeDuration.toLong())
        ComposeHelpers5.fadeOut(progressBar, fadeDuration.toLong())
        // Recolors the rotate and crop icons and labels with the error color; SvgImageView and
        // TextView need different setters.
        for (view in arrayOf<View>(rotatePictureIcon, cropPictureIcon, rotatePictureText, cropPictureText)) {
            if (view is SvgImageView) {
                view.setSvgColor(getColorById(R.color.loading_error_color))
            } else if (view is TextView) {
                view.setTextColor(getColorById(R.color.loading_error_color))
            }
        }
        // Returning false lets Glide continue its own failure handling for the target.
        return false
    }

    override fun notifyResult(buttonId: Int, reason: Int, data: Bundle?) {
        // 2131362727: delete-picture dialog, 2131362726: discard-changes dialog, 2131362709: positive button
        if (reason == 2131362727 && buttonId == 2131362709) {
            val result = Intent()
            result.putExtra(EXTRA_PICTURE_DELETED, editPictureScreenModel.pictureInitial)
            activityHost.getActivityContext().setResult(ACTIVITY_RESULT_PICTURE_DELETED, result)
            activityHost.getActivityContext().finish()
            editPictureTagger?.tagDeletePictureClick()
        } else if (reason == 2131362726 && buttonId == 2131362709) {
            activityHost.getActivityContext().finish()
        }
    }

    override fun onActivityResultHook(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CROP_PICTURE) {
                // If the crop screen returned no intent, the previous edited copy is reloaded
                // instead.
                if (data != null) {
                    pictureEdited = IntentCompat.getParcelableExtra(data, CropPictureScreen.EXTRA_PICTURE_CROPPED, Picture::class.java)
                }
                pictureEdited?.let {
                    pictureView.picture = it
                    // The progress bar is shown again because onResourceReady hides it once the
                    // reload completes.
                    progressBar.setVisible()
                    // Rotation follows the returned picture, so a later rotate continues from it.
                    rotation = it.rotation
                    pictureView.loadPicture()
                }
            }
        }
    }

    private fun confirmDiscardOrFinish() {
        // Compares with != on Picture, so the dialog appears only when the copy differs from the
        // initial picture; an unchanged picture closes without setting a result.
        if (editPictureScreenModel.pictureInitial != pictureEdited) {
            val dialog: DialogBase = MessageDialog().apply { setup(MessageDialogBuilder().apply {
                // discard-changes dialog, confirmed in notifyResult
                dialogId = 2131362726
                messageId = R.string.discard_changes_picture
                positiveButton = DialogButton().apply {
                    buttonId = 2131362709
                    textId = R.string.discard_changes_yes
                }
                negativeButton = DialogButton().apply {
                    buttonId = 2131362705
                    textId = R.string.discard_changes_no
                }
            }) }
            dialog.show(activityHost.getActivityContext().supportFragmentManager, "MessageDialog")
        } else {
            activityHost.getActivityContext().finish()
        }
    }

    companion object {
        const val EXTRA_PICTURE_EDITED: String = "EXTRA_PICTURE_EDITED"
        const val EXTRA_PICTURE_INITIAL: String = "EXTRA_PICTURE_INITIAL"
        const val EXTRA_PICTURE_DELETED: String = "EXTRA_PICTURE_DELETED"
        /**
         * Both codes differ from RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        const val ACTIVITY_RESULT_PICTURE_SAVED: Int = 1001
        const val ACTIVITY_RESULT_PICTURE_DELETED: Int = 1002
        /**
         * Matched against requestCode in onActivityResultHook to recognize the crop result.
         */
        private const val REQUEST_CROP_PICTURE = 1
    }
}
