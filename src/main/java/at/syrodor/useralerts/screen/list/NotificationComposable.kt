/*
 * Calls Notification again when Compose restarts it, passing updated changed flags and ignoring
 * the Int argument.
 */
package at.syrodor.useralerts.screen.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class NotificationComposable(
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        // For example, a captured changed of 4 becomes 5 before updateChangedFlags runs.
        Notification(composer, updateChangedFlags(changed or 1))
    }
}
