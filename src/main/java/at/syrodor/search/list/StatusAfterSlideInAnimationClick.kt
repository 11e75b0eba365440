/*
 * A stateless callback that makes the passed view visible; one shared object serves every call.
 */
package at.syrodor.search.list

import android.view.View
import unnamed.setVisible

object StatusAfterSlideInAnimationClick : Function1<View, Unit> {

    override operator fun invoke(view: View) = view.setVisible()
}
