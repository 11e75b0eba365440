/*
 * Focus listener that checks one edit-profile field, chosen by kind, and flags it when it is
 * invalid.
 */
package unnamed

import android.view.View
import at.syrodor.user_profile.profile.EditProfileScreen
import java.util.regex.Pattern

class EditProfileFocusListener(private val screen: EditProfileScreen, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // hasFocus is never read, so the check runs both when the field gains focus and when it
        // loses it. Kind 0 is the first name, 1 the last name, and any other value the location.
        when (kind) {
            0 -> {
                if (!screen.isFirstNameValid()) {
                    screen.invalidateMandatoryFormInputs()
                }
            }
            1 -> {
                if (!screen.isLastNameValid()) {
                    screen.lastNameView.setError(ScreenResources.string(screen, 2131952406))
                }
            }
            else -> {
                // The pattern matches only text with no digits, so 'abc' passes and 'abc 1' sets
                // the error. Null user data or a null address3 becomes empty text, which passes.
                val compile = Pattern.compile("[^0-9]*")
                val data = screen.currentUserData()
                val matches = compile.matcher(data?.address3 ?: "").matches()
                if (!matches) {
                    screen.locationView.setError(ScreenResources.string(screen, 2131952406))
                }
            }
        }
    }
}
