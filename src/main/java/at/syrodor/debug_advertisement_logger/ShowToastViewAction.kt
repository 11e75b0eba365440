/*
 * Wraps a view as a no-argument function that calls hide on it whenever it is invoked.
 */
package at.syrodor.debug_advertisement_logger

import android.view.View
import unnamed.hide

private class ShowToastViewAction(private val view: View) : Function0<Unit> {
    override fun invoke() {
        view.hide()
    }
}
