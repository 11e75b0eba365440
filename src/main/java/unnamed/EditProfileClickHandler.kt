/*
 * Runs one edit-profile screen action per call, picked once by the constructor's kind rather than
 * by the argument. Most kinds ignore the argument and either call a method on the screen or send
 * the screen's host to a new screen. Kind 5 expects a CharSequence and kind 6 a PageStateHolder,
 * and both cast it without checking.
 */
package unnamed

import at.syrodor.models.common.UserData
import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase
import at.syrodor.user_profile.optoutnotification.NotificationOptOutScreen
import at.syrodor.user_profile.privacyoptout.PrivacyOptOutScreen
import at.syrodor.user_profile.profile.EditProfileScreen
import at.syrodor.user_profile.profile.um.profiledata.CredentialsDataUseCaseModel

/**
 * Handles the edit profile screen callback selected by [kind].
 */
public class EditProfileClickHandler(val screen: EditProfileScreen, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> screen.onSaveClick()
            1 -> screen.onBackClick()
            2 -> {
                val host = screen.host
                host.goToScreen(NotificationOptOutScreen(host))
            }
            3 -> {
                val host = screen.host
                host.goToScreen(PrivacyOptOutScreen(host))
            }
            4 -> screen.onDeleteAccountClick()
            5 -> {
                // A null or non-text argument makes this cast throw, so this kind must only be
                // wired to a text-change callback.
                val charSequence = obj as CharSequence
                val userData: UserData? = screen.getUserData2()
                // When the screen has no user data, the entered postcode is dropped without any
                // error.
                if (userData != null) {
                    userData.setAddressPostcode(charSequence.toString())
                }
            }
            6 -> {
                val pageStateHolder = obj as PageStateHolder
                val style = SharedUtils.newEmptyValue(pageStateHolder)
                // The style gets theme colours and dp-based sizes, all resolved through the
                // screen's resources, and is then set on the holder.
                style.color = ResourceUtils.themeColor(screen, 2130968902)
                style.cornerRadius = ResourceUtils.dpToPxFloat(screen, 3.0f)
                style.strokeWidth = ResourceUtils.dpToPx(screen, 1)
                style.strokeColor = ResourceUtils.themeColor(screen, 2130968917)
                pageStateHolder.style = style
            }
            7 -> {
                val model: CredentialsDataUseCaseModel = screen.credentialsDataUM
                model.requestNewUserLoginData(RequestNewUserLoginDataUseCase.Type.EMAIL)
            }
            8 -> screen.onEditFieldClick()
            9 -> {
                val model: CredentialsDataUseCaseModel = screen.credentialsDataUM
                model.requestNewUserLoginData(RequestNewUserLoginDataUseCase.Type.PASSWORD)
            }
            // Kinds 10 and 11, and any kind not matched above, including negative values, all end
            // in the edit-field action.
            10 -> screen.onEditFieldClick()
            11 -> screen.onEditFieldClick()
            else -> screen.onEditFieldClick()
        }
    }
}
