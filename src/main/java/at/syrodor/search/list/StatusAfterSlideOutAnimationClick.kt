/*
 * A stateless callback that hides the passed view; one shared object serves every call.
 */
package at.syrodor.search.list

import android.view.View
import unnamed.hide

object StatusAfterSlideOutAnimationClick : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        view.hide()
    }
}
