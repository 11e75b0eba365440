package at.syrodor.user_profile.profile

import android.os.Bundle
import at.syrodor.dialogs.DialogBase
import at.syrodor.dialogs.PictureChooserDialog
import at.syrodor.user_profile.profile.view.ProfilePictureTosDialog
import unnamed.BaseState2
import unnamed.CameraIntentParcel
import unnamed.CameraPermissionRequest
import unnamed.DialogButton
import unnamed.DialogStyles
import unnamed.EnabledFlagNode
import unnamed.GalleryRequest
import unnamed.IntentFactory
import unnamed.PickerRequests
import unnamed.PictureChooserRequest
import unnamed.PictureParcelable
import unnamed.ProfileErrorEvent
import unnamed.ProfilePictureTos
import unnamed.StringFormatter
import unnamed.requestHostPermissions
import unnamed.showDialog
import unnamed.startActivityForResultFromHost

/**
 * Runs until the UI channel closes, handling one parcel at a time, so a slow branch delays every
 * later parcel.
 */
suspend fun ProfileScreen.collectProfileImageActions() {
    for (uiParcel in profileImageUM.uiChannel) {
        when (uiParcel) {
            is PictureChooserRequest -> {
                val args = EnabledFlagNode().apply {
                    id = R.id.registration_upload_picture_delete_dialog
                    ARG_SHOW_DELETE_OPTION = uiParcel.showDeleteOption
                }
                PictureChooserDialog().apply {
                    val bundle = Bundle()
                    DialogBase.putDialogArguments(bundle, args)
                    // The delete flag is also written under its own key, besides the generic
                    // dialog arguments, so the dialog can read it directly.
                    bundle.putBoolean("ARG_SHOW_DELETE_OPTION", args.ARG_SHOW_DELETE_OPTION)
                    arguments = bundle
                }.show(host.supportFragmentManager, "CHOOSE_PICTURE")
            }
            is CameraPermissionRequest -> {
                // The result for this camera permission comes back under request code 2001, which
                // the permission callback must match.
                host.requestHostPermissions(arrayOf("android.permission.CAMERA"), 2001)
            }
            is CameraIntentParcel -> {
                // Results arrive under 1020 for the camera and 1021 for the gallery; the result
                // handler tells the two sources apart by these codes.
                host.startActivityForResultFromHost(uiParcel.intent, 1020)
            }
            is GalleryRequest -> {
                host.startActivityForResultFromHost(IntentFactory(4).createIntent(host, PickerRequests.create(0, 14)), 1021)
            }
            is ProfilePictureTos -> {
                val dialogArgs = BaseState2().apply {
                    id = R.id.message_dialog
                    messageId = R.string.dialog_picture_for_profile_tos
                    positiveButton = DialogButton().apply {
                        buttonId = R.id.message_dialog_button_ok
                        textId = R.string.common_yes
                    }
                    negativeButton = DialogButton().apply {
                        buttonId = R.id.message_dialog_button_cancel
                        textId = R.string.common_no
                    }
                }

                // The tag "MessageDialog" is shared with the error dialog below, so lookups by tag
                // cannot tell them apart.
                val dialog = ProfilePictureTosDialog().apply {
                    putMessageArguments(dialogArgs)
                }
                dialog.show(host.supportFragmentManager, "MessageDialog")
            }
            is PictureParcelable -> {
                // The chosen picture goes to cropping before any upload.
                appNavigator.startCrop(host, uiParcel.picture)
            }
            is ProfileErrorEvent -> {
                val dialogArgs = BaseState2().apply {
                    id = R.id.profile_picture_exception_dialog
                    // The icon is given as a raw resource id, not an R reference, so it breaks if
                    // resources are renumbered.
                    iconId = 2131952399
                    positiveButton = DialogStyles.SUBMIT_DIALOG
                    negativeButton = DialogStyles.WARNING_DIALOG
                }
                val dialog = StringFormatter.createMessageDialog(dialogArgs)
                host.showDialog(dialog, "MessageDialog")
            }
        }
    }
}
