/*
 * Renders AppTheme around the shared container lambda, unless Compose may skip this group.
 */
package at.syrodor.useralerts.screen.list

import androidx.compose.runtime.Composer
import at.syrodor.common_resources.AppTheme

object UserAlertListLambda2 : Function2<Composer, Int, Unit> {

    /**
     * For example, changed 2 masks to 2, which allows a skip; changed 3 masks to 3 and always
     * renders.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
            // The content passed to AppTheme is the container lambda held by
            // UserAlertListSingletons.
            AppTheme(false, UserAlertListSingletons.containerLambda, composer, 48, 1)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
