/*
 * Logs how many ad items arrived, then passes them to the view model's item callback.
 */
package at.syrodor.feed_new

import at.syrodor.advertising.AdvertisingItem
import at.syrodor.whlog.LogCategory

internal suspend fun FeedFragment.collectAdItems(it: List<AdvertisingItem>) {
    TrackingKontext.logCat.log(LogCategory.ADS, this, "adItemsFlow - adItems fetched: ${it.count()}")
    viewModel.itemCallback.onItemsLoaded(it)
}
