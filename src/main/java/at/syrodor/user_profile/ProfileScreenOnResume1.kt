/*
 * Turns each profile image event into a UI action on the hosting activity: a choose-picture
 * dialog, a camera permission request, an intent started for a result, the gallery picker, a
 * message dialog, a crop screen or a no-network error dialog. Events are taken from the channel
 * one at a time, so each action is set up before the next event is handled.
 */
package at.syrodor.user_profile

import android.os.Bundle
import androidx.core.app.ActivityCompat
import at.syrodor.dialogs.ChoosePictureDialog
import at.syrodor.dialogs.DialogArgsHelper
import at.syrodor.dialogs.DialogButtonConfig
import at.syrodor.dialogs.DialogDefaults
import at.syrodor.dialogs.DialogOptions
import at.syrodor.dialogs.MessageDialogFragment
import at.syrodor.dialogs.MessageDialogOptions
import at.syrodor.user_profile.um.profileimage.CropPictureEvent
import at.syrodor.user_profile.um.profileimage.ErrorMessageEvent
import at.syrodor.user_profile.um.profileimage.GenericErrorEvent
import at.syrodor.user_profile.um.profileimage.OpenGalleryEvent
import at.syrodor.user_profile.um.profileimage.OpenIntentEvent
import at.syrodor.user_profile.um.profileimage.CameraPermissionRequestEvent
import at.syrodor.user_profile.um.profileimage.ShowDeleteOptionEvent
import gallery.SelectPictureIntents
import helpers.PIHelper

internal suspend fun ProfileScreen.onResume1() {
    // The loop suspends while the channel is empty and ends only when it is closed, so this
    // function keeps running for as long as events can arrive.
    for (event in profileImageUM.eventChannel) {
        when (event) {
            is ShowDeleteOptionEvent -> {
                val options = DialogOptions().apply {
                    dialogId = R.id.dialog_choose_picture
                    showDeleteOption = event.showDeleteOption
                }
                val dialog = ChoosePictureDialog()
                val bundle = Bundle()
                DialogArgsHelper.writeOptions(bundle, options)
                // The delete flag is also put under its own key in the same bundle.
                bundle.putBoolean("ARG_SHOW_DELETE_OPTION", options.showDeleteOption)
                // Arguments are set before show so they reach the fragment when it is created and
                // are kept if it is recreated.
                dialog.arguments = bundle
                // The tag names the dialog in the fragment manager so it can be found again later.
                dialog.show(activity.supportFragmentManager, "CHOOSE_PICTURE")
            }

            is CameraPermissionRequestEvent ->
                ActivityCompat.requestPermissions(activity, arrayOf("android.permission.CAMERA"), 2001)

            is OpenIntentEvent ->
                PIHelper.startIntentForResult(activity, event.intent, 1020)

            is OpenGalleryEvent ->
                PIHelper.startIntentForResult(
                    activity,
                    SelectPictureIntents.createSelectPictureIntent(activity, false),
                    1021
                )

            is ErrorMessageEvent -> {
                // The dialog text and the yes/no buttons are fixed here; the event itself supplies
                // no values.
                val dialog = ProfilePictureMessageDialog()
                dialog.applyOptions(
                    MessageDialogOptions().apply {
                        dialogId = R.id.custom_message_id
                        textResId = R.string.dialog_message_text
                        positiveButton = DialogButtonConfig().apply {
                            buttonId = R.id.btnPositive
                            textId = R.string.yes
                        }
                        negativeButton = DialogButtonConfig().apply {
                            buttonId = R.id.btnNegative
                            textId = R.string.no
                        }
                    }
                )
                dialog.show(activity.supportFragmentManager, "MessageDialog")
            }

            is CropPictureEvent ->
                pictureEditorPresenter.startCropPictureActivity(activity, event.picture)

            is GenericErrorEvent ->
                MessageDialogFragment.create(
                    MessageDialogOptions().apply {
                        // Every generic error shows the no-network message, whatever caused it.
                        dialogId = R.id.dialog_generic_error
                        messageResId = R.string.dialog_message_no_network_error
                        positiveButton = DialogDefaults.defaultPositiveButton
                        negativeButton = DialogDefaults.defaultNegativeButton
                    }
                ).show(activity.supportFragmentManager, "MessageDialog")
        }
    }
}
