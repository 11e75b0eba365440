/*
 * Restart lambda for Title: holds the width, modifier and flags from the first call and replays
 * them.
 */
package at.syrodor.useralerts.screen.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TitleComposable(
    private val titleWidth: Float,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        // titleWidth and defaultFlags pass through unchanged; only changed has its lowest bit set
        // and goes through updateChangedFlags.
        Title(titleWidth, modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
