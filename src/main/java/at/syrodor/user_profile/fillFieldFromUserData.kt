/*
 * Loads user data in a coroutine in the receiver scope and shows it in the given field.
 */
package at.syrodor.user_profile

import android.widget.EditText
import at.syrodor.stores.UserDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.fillFieldFromUserData(view: EditText, screen: ProfileScreen) {
    launch {
        // The repository is read when the coroutine runs, not when this function is called.
        val repository: UserDataRepository = screen.userDataRepository.value
        view.setText(safe { repository.loadUserData() })
    }
}
