/*
 * Reads exchange-counter states from a channel and writes the counts into the lessor overview
 * binding, one state at a time until the channel closes; null states are skipped.
 */
package at.syrodor.tenant_profile.screens

import android.view.View
import at.syrodor.tenant_profile.R
import unnamed.ExchangeClickListener
import unnamed.getQuantityString

private suspend fun LessorOverviewScreen.observeExchangeCounter() {
    for (counterState in loadLessorExchangeCounterUseCaseModel.stateChannel) {
        if (counterState != null) {
            val statistics = counterState.statistics
            val totalExchangeCounter = statistics?.totalCounter ?: 0
            // A zero total or missing statistics leaves the archived container as it was, since
            // this loop only ever makes it visible.
            if (totalExchangeCounter > 0) {
                binding.tvArchivedCount.text = getQuantityString(
                    R.plurals.result_lessor_overview_view_archived_requests_container_title,
                    totalExchangeCounter,
                    "$totalExchangeCounter",
                )
                binding.clArchivedContainer.visibility = View.VISIBLE
            }
            // Missing statistics show "0".
            binding.statistics.tvCount.text = "${statistics?.archivedCounter ?: 0}"
            binding.statistics.llContainer.setOnClickListener(ExchangeClickListener(this, 0))
        }
    }
}
