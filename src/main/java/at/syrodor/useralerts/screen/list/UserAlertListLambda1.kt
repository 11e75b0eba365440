package at.syrodor.useralerts.screen.list

import androidx.compose.runtime.Composer

object UserAlertListLambda1 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
            // The container starts with no changed flags, so it decides for itself whether to
            // recompose.
            UserAlertListContainer(composer, 0)
        } else {
            // Skipping still has to close the group so the composer's state stays consistent.
            composer.skipToGroupEnd()
        }
    }
}
