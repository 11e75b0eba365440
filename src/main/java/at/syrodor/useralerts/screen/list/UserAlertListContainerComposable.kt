/*
 * Calls UserAlertListContainer again when Compose restarts it, using the captured changed flags
 * with the lowest bit set.
 */
package at.syrodor.useralerts.screen.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class UserAlertListContainerComposable(
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        UserAlertListContainer(composer, updateChangedFlags(changed or 1))
    }
}
