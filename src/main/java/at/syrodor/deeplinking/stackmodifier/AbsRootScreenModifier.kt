/*
 * Base for modifiers tied to one bottom-navigation tab. When clearScreenStack is true,
 * modifyBackStack switches to the tab's ordinal and clears it to its root, then passes the root
 * any Bundle that getInitArgumentForRootScreen returns.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import unnamed.BackStackModifier
import unnamed.StackNavigator

abstract class AbsRootScreenModifier(
    private val nav: FurbyBottomNavBar.Nav,
    open val clearScreenStack: Boolean = true
) : BackStackModifier {

    /**
     * The default null skips passBundleToRoot.
     */
    open fun getInitArgumentForRootScreen(): Bundle? = null

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        if (clearScreenStack) {
            stackModifiable.changeCurrentStack(nav.ordinal)
            stackModifiable.popAllAndCreateRootIfNecessary()
        }
        getInitArgumentForRootScreen()?.let { stackModifiable.passBundleToRoot(it) }
    }
}
