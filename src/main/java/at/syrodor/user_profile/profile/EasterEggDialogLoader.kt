/*
 * Reads a stored boolean under a key taken from a string resource, defaulting to false when
 * absent, and shows the easter-egg compose content with that value and key in the profile
 * binding's compose view.
 */
package at.syrodor.user_profile.profile

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import at.syrodor.convenience.datastore.getBooleanDefault

internal class EasterEggDialogLoader(
    private val context: Context,
    private val screen: ProfileScreen
) {
    suspend fun load() {
        // string resource holding the preference key
        val key = context.getString(2131952394)
        val initialChecked = screen.defaultConfigLazy.value.getBooleanDefault(key, false)
        screen.userProfileBinding.easterEggComposeView.setContent {
            EasterEggDialogContent(screen, initialChecked, key).invoke(currentComposer, 0)
        }
    }
}
