/*
 * Restart lambda for UserAlertItem: it keeps the title width and changed flags so Compose can call
 * the item again.
 */
package at.syrodor.useralerts.screen.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class UserAlertItemComposable(
    private val titleWidth: Float,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        // For example, changed 2 becomes 3 here.
        UserAlertItem(titleWidth, composer, updateChangedFlags(changed or 1))
    }
}
