/*
 * Click handler for the lessor exchange archive screen: index 0 loads exchanges from the screen's
 * archive URL, and any other index refreshes the screen's adapter.
 */
package unnamed

import android.view.View

import at.syrodor.tenant_profile.screens.LessorExchangeArchiveScreen

class LessorArchiveClickListener(private val target: LessorExchangeArchiveScreen, private val index: Int): (View) -> Unit {

    override fun invoke(view: View) {
        when (index) {
            0 -> {
                target.lessorViewExchangePagingFlowUseCaseModel.loadExchanges(target.archiveUrl)
            }

            else -> {
                target.adapter.refresh()
            }
        }
    }
}
