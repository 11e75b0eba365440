/*
 * Hosts the info screen in the screen-flow base activity and does nothing when the screen changes.
 */
package at.syrodor.articles

import at.syrodor.Screen
import at.syrodor.ScreenFlowActivityV2

class InfoActivity : ScreenFlowActivityV2() {

    override fun getScreenClass(): Class<out Screen> = InfoScreen::class.java

    override fun onScreenChanged(screen: Screen) {}


    companion object
}
