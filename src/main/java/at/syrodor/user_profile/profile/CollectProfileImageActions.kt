/*
 * Turns each UI event from the profile image model into a screen action. That action is a
 * picture-source or message dialog shown through the host's fragment manager, a camera permission
 * request, or an activity start whose result returns to the host under a fixed request code.
 * Events are read one at a time, so each action is started before the next event is taken, and
 * event types not matched below are dropped.
 */
package at.syrodor.user_profile.profile

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import at.syrodor.dialogs.DialogBase
import at.syrodor.dialogs.PictureChooserDialog
import at.syrodor.pictureeditor.crop.CropPictureActivity
import at.syrodor.user_profile.profile.view.ProfilePictureTosDialog
import at.syrodor.user_profile.um.profileimage.ProfilePictureState
import unnamed.DialogStyles
import unnamed.EnabledFlagNode
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog

suspend fun ProfileScreen.collectProfileImageActions() {
    for (uiParcel in profileImageUM.uiChannel) {
        when (uiParcel) {
            // The source question: camera, gallery and, when the user has a picture, delete.
            is ProfilePictureState.DeleteOption -> {
                val args = EnabledFlagNode().apply {
                    dialogId = 2131362762
                    enabled = uiParcel.showDeleteOption
                }
                PictureChooserDialog().apply {
                    val bundle = Bundle()
                    DialogBase.putDialogArguments(bundle, args)
                    // The delete flag is written under its own key as well as inside the packed
                    // dialog arguments. The bundle is attached before show, so the dialog has it
                    // when it is created.
                    bundle.putBoolean(PictureChooserDialog.ARG_SHOW_DELETE_OPTION, args.enabled)
                    arguments = bundle
                }.show(host.supportFragmentManager, "CHOOSE_PICTURE")
            }
            is ProfilePictureState.Cancel -> {
                // The Cancel event asks for the camera permission. The answer reaches the host
                // under request code 2001 and does not come back through this loop.
                ActivityCompat.requestPermissions(host, arrayOf(Manifest.permission.CAMERA), 2001)
            }
            is ProfilePictureState.CameraIntent -> {
                // Camera capture returns under 1020 and a picked intent under 1021, so the host
                // can tell the two results apart.
                host.startActivityForResult(uiParcel.intent, 1020)
            }
            is ProfilePictureState.IntentPicked -> {
                host.startActivityForResult(uiParcel.intent, 1021)
            }
            is ProfilePictureState.PictureUploaded -> {
                val dialogArgs = MessageDialogBuilder().apply {
                    id = 2131362763
                    positiveButton = DialogStyles.SUBMIT_DIALOG
                    negativeButton = DialogStyles.WARNING_DIALOG
                }

                // The tag "MessageDialog" is shared with the delete question below, so lookups by
                // tag cannot tell them apart.
                val dialog = ProfilePictureTosDialog().apply {
                    // setup receives the submit and warning button styles before the dialog is
                    // shown.
                    setup(dialogArgs)
                }
                dialog.show(host.supportFragmentManager, "MessageDialog")
            }
            is ProfilePictureState.PictureSelected -> {
                // The chosen picture goes to cropping before any upload; the crop comes back under
                // 1022.
                host.startActivityForResult(Intent(host, CropPictureActivity::class.java).putExtra("EXTRA_PICTURE", uiParcel.picture), 1022)
            }
            is ProfilePictureState.Skip -> {
                val dialogArgs = MessageDialogBuilder().apply {
                    id = 2131362732
                    titleId = 2131952399
                    positiveButton = DialogStyles.SUBMIT_DIALOG
                    negativeButton = DialogStyles.WARNING_DIALOG
                }
                val dialog = createMessageDialog(dialogArgs)
                dialog.show(host.supportFragmentManager, "MessageDialog")
            }
            else -> {}
        }
    }
}
