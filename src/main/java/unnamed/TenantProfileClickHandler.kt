/*
 * Handles clicks on the tenant profile screen, chosen by the action code given at construction, so
 * one class serves several views. Codes 0, 4, 7 and 8 open the credit check web page. Code 1 trims
 * the form inputs, validates them, and creates or updates the profile through the screen's use
 * case models. Code 2 opens the preview, 3 and 10 show message dialogs, 5 and 6 forward to the
 * edit and delete buttons, 9 shows the credit check data info dialog, and any other code goes
 * back.
 */
package unnamed

import android.net.Uri
import android.view.View
import at.syrodor.dialogs.DialogBase
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.tenant_profile.dialog.CreditCheckDataInfoDialog
import at.syrodor.tenant_profile.screens.TenantProfilePreviewScreen
import at.syrodor.tenant_profile.screens.TenantProfileScreen

class TenantProfileClickHandler(
    val screen: TenantProfileScreen,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                screen.openCreditCheckWeb()
            }

            1 -> {
                // The four inputs are trimmed in place before validation and before
                // buildEntityFromForm, so surrounding spaces also disappear from the visible
                // fields.
                val binding = screen.binding
                val nameEditText = binding.nameInput.inputFieldEditText
                val nameText = binding.nameInput.inputFieldEditText.text
                nameEditText.setText(nameText?.trim())
                val surnameEditText = binding.surnameInput.inputFieldEditText
                val surnameText = binding.surnameInput.inputFieldEditText.text
                surnameEditText.setText(surnameText?.trim())
                val moveInDateEditText = binding.moveInDateInput.inputFieldEditText
                val moveInDateText = binding.moveInDateInput.inputFieldEditText.text
                moveInDateEditText.setText(moveInDateText?.trim())
                val moveOutDateEditText = binding.moveOutDateInput.inputFieldEditText
                val moveOutDateText = binding.moveOutDateInput.inputFieldEditText.text
                moveOutDateEditText.setText(moveOutDateText?.trim())
                // The && stops at the first failing check, so moving dates are not validated while
                // the name is invalid. Nothing is sent unless both checks pass.
                if (screen.validateName() && screen.validateMovingDates()) {
                    // A missing entity, or one without an id, leads to creation; an entity with an
                    // id leads to an update.
                    if (screen.getTenantProfileEntity()?.id == null) {
                        val tenantProfile = screen.buildEntityFromForm()
                        // Without an exchange uuid, the profile is created with
                        // editTenantProfileLink; with one, the chat variant is used with
                        // editTenantProfileBffLink and the uuid. The user context store's value
                        // must be a UserCredentialStoreImpl or the cast throws, and null cached
                        // links pass a null link.
                        if (screen.getExchangeUuid() == null) {
                            val createTenantProfileUseCaseModel = screen.createTenantProfileUseCaseModel
                            val links =
                                (screen.userContextStore.value as UserCredentialStoreImpl).cachedUserContextLinks
                            createTenantProfileUseCaseModel
                                .createTenantProfile(links?.editTenantProfileLink, tenantProfile)
                        } else {
                            val createTenantProfileFromChatUseCaseModel =
                                screen.createTenantProfileFromChatUseCaseModel
                            val links =
                                (screen.userContextStore.value as UserCredentialStoreImpl).cachedUserContextLinks
                            val editTenantProfileBffLink = links?.editTenantProfileBffLink
                            // getExchangeUuid is read a second time here; the !! relies on it
                            // still being non-null, as in the check above.
                            val exchangeUuid = screen.getExchangeUuid()!!
                            createTenantProfileFromChatUseCaseModel.createTenantProfile(
                                editTenantProfileBffLink,
                                tenantProfile,
                                exchangeUuid
                            )
                        }
                    } else {
                        val tenantProfile = screen.buildEntityFromForm()
                        val updateTenantProfileUseCaseModel =
                            screen.updateTenantProfileUseCaseModel
                        val tenantProfileEntity = screen.getTenantProfileEntity()
                        // The update URL starts from editTenantProfileLink, passes through the
                        // tenantUuid parameter helper, and gets the profile id appended as the
                        // last path segment. It stays null if the id is null on this second read.
                        var tenantProfileUuid: String? = null
                        val tenantUuid = tenantProfileEntity?.id
                        if (tenantUuid != null) {
                            val links =
                                (screen.userContextStore.value as UserCredentialStoreImpl).cachedUserContextLinks
                            val editTenantProfileLink = links?.editTenantProfileLink
                            val parse = Uri.parse(editTenantProfileLink)
                            val parsed = UriParameterUtils.withParameter(parse, "tenantUuid")
                            tenantProfileUuid =
                                parsed.buildUpon().appendPath(tenantUuid).toString()
                        }
                        updateTenantProfileUseCaseModel.updateTenantProfile(
                            tenantProfileUuid,
                            tenantProfile
                        )
                    }
                }
            }

            2 -> {
                TenantProfilePreviewScreen.openPreviewScreen(
                    screen.host,
                    screen.getTenantProfileEntity(),
                    tenantCreditCheck = screen.getTenantCreditCheckEntity()
                )
            }

            3 -> {
                // The delete dialog is shown only when a profile entity exists; otherwise this
                // click does nothing.
                if (screen.getTenantProfileEntity() != null) {
                    // The numeric values set here are resource ids for the dialog's image, title,
                    // text and positive button.
                    val sc = MessageDialogState()
                    sc.imageRes = 2131362724
                    sc.titleRes = 2131952110
                    sc.textRes = 2131952109
                    sc.style = DialogStyles.SAVE_DIALOG
                    sc.positiveButton = DialogButton(2131362703, 2131952149)
                    val dialog = StringFormatter.toMessageDialog(sc)
                    SharedUtils.showDialog(
                        screen.hostCallbacks,
                        dialog,
                        "DELETE_DIALOG_TAG"
                    )
                }
            }

            4 -> {
                screen.openCreditCheckWeb()
            }

            // Runs the edit button's own click listener instead of repeating its logic.
            5 -> {
                screen.binding.editButton.performClick()
            }

            // Runs whatever click listener the delete button has.
            6 -> {
                screen.binding.deleteButton.performClick()
            }

            7 -> {
                screen.openCreditCheckWeb()
            }

            8 -> {
                screen.openCreditCheckWeb()
            }

            9 -> {
                val creditCheckDataInfoDialog: DialogBase = CreditCheckDataInfoDialog()
                creditCheckDataInfoDialog.show(
                    screen.hostCallbacks.supportFragmentManager,
                    "CREDIT_CHECK_DATA_INFO_DIALOG_TAG"
                )
            }

            10 -> {
                // Unlike code 3, this dialog is shown without checking for a profile entity.
                val sc = MessageDialogState()
                sc.imageRes = 2131362723
                sc.titleRes = 2131952101
                sc.textRes = 2131952100
                sc.style = DialogStyles.SAVE_DIALOG
                sc.positiveButton = DialogButton(2131362703, 2131952171)
                val dialog = StringFormatter.toMessageDialog(sc)
                SharedUtils.showDialog(
                    screen.hostCallbacks, dialog, "DELETE_CREDIT_CHECK_DIALOG_TAG"
                )
            }

            else -> {
                // Any code outside 0 to 10 goes back through the host, with a null argument.
                screen.host.onBackClicked(null)
            }
        }
    }
}
