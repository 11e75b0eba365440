/*
 * Lets Compose restart EditButton by calling it again with the captured modifier and flags; the
 * Int passed to invoke is ignored.
 */
package at.syrodor.useralerts.screen.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class EditButtonComposable(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        // The lowest bit of the captured changed value is set before updateChangedFlags adjusts
        // it.
        EditButton(modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
