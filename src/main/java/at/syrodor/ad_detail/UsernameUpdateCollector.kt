/*
 * Waits on firstNameEvents and answers each UsernameMissingEvent by clearing navigation and
 * showing UsernameUpdateDialog. Other event types are ignored. The dialog's arguments come from a
 * UsernameDialogConfig. First DialogBase.putDialogArguments writes the shared dialog settings.
 * Then each non-null resource id is copied under an ARG_ key that UsernameUpdateDialog reads in
 * onCreateDialog.
 */
package at.syrodor.ad_detail

import android.os.Bundle
import at.syrodor.ad_detail.contact.UsernameMissingEvent
import at.syrodor.dialogs.DialogBase
import unnamed.DialogStyles
import unnamed.UsernameDialogConfig

internal class UsernameUpdateCollector(private val screen: AdvertDetailScreen) {
    suspend fun collect() {
        for (event in screen.conversationUseCaseModel.firstNameEvents) {
            when (event) {
                is UsernameMissingEvent -> {
                    screen.clearNavigation()
                    // The arguments are attached before show, so they are in place when the dialog
                    // builds its view.
                    UsernameUpdateDialog().also {
                        it.arguments = Bundle().also { arguments ->
                            UsernameDialogConfig().also { config ->
                                config.dialogId = R.id.dialog_container
                                config.messageId = 2131952537
                                config.firstNameHintId = 2131952538
                                config.firstNameErrorId = 2131952536
                                // No last-name error id is set, because the dialog checks only the
                                // first name.
                                config.lastNameHintId = 2131952828
                                config.style = DialogStyles.CANCEL_DIALOG
                                config.positiveStyle = DialogStyles.SAVE_DIALOG
                                // This call comes after every config field is set, so it sees the
                                // whole config.
                                DialogBase.putDialogArguments(arguments, config)
                                // These keys must match the ones UsernameUpdateDialog reads. If a
                                // key is missing, the dialog reads 0 and leaves that text unset.
                                config.messageId?.let { messageRes ->
                                    arguments.putInt("ARG_MESSAGE_ID", messageRes.toInt())
                                }
                                config.firstNameHintId?.let { hintRes ->
                                    arguments.putInt("ARG_INPUT_HINT_FIRST_NAME_ID", hintRes.toInt())
                                }
                                config.lastNameHintId?.let { hintRes ->
                                    arguments.putInt("ARG_INPUT_HINT_LAST_NAME_ID", hintRes.toInt())
                                }
                                config.firstNameErrorId?.let { errorRes ->
                                    arguments.putInt("ARG_ERROR_EMPTY_TEXT_FIRST_NAME_ID", errorRes.toInt())
                                }
                            }
                        }
                    }.show(screen.hostCallbacks.supportFragmentManager, "UsernameUpdateDialog")
                }
            }
        }
    }
}
