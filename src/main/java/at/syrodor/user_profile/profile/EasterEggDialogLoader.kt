package at.syrodor.user_profile.profile

import android.content.Context
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import at.syrodor.convenience.datastore.getBooleanDefault
import unnamed.DataSource2

internal class EasterEggDialogLoader(
    private val context: Context,
    private val screen: ProfileScreen
) {
    /**
     * Reads the stored flag once and hands it, along with the key, to the dialog content.
     */
    suspend fun load() {
        // string resource holding the preference key
        val key = context.getString(2131952394)
        // A key never written before reads as false, so the toggle starts unchecked.
        val initialChecked = (screen.defaultConfigLazy.value as DataSource2)
            .getBooleanDefault(key, false)
        (screen.userProfileBinding.easterEggComposeView as ComposeView).setContent(
            composableLambdaInstance(40070584, true, EasterEggDialogContent(screen, initialChecked, key))
        )
    }
}
