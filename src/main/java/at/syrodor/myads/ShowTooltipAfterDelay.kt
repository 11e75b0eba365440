/*
 * Suspends 300 ms, then shows the tooltip; cancelling the caller during the delay skips it.
 */
package at.syrodor.myads

import kotlinx.coroutines.delay

internal suspend fun MyAdsScreen.showTooltipAfterDelay() {
	delay(300)
	myAdsTooltipManager.showTooltip()
}
