/*
 * Routes each result from upsellingsUm's state channel to the matching MyAdsScreen action: ad
 * detail navigation, stored upsellings data, applied products or an error.
 */
package at.syrodor.myads

import at.syrodor.myads.parcel.DetailResult
import unnamed.StringFormatter

class OnResumeUpsellingsCollector(private val screen: MyAdsScreen) {

    suspend fun collect() {
        val stateChannel = screen.upsellingsUm.stateChannel
        for (u in stateChannel) {
            // Only DetailOpen and DetailAzaData clear navigation. DetailUpsellings just stores its
            // response in upsellingsResultState, and DetailError hands its message to showError.
            when (u) {
                StringFormatter -> screen.navigator.navigate(null)
                is DetailResult.DetailOpen -> {
                    screen.clearNavigation()
                    u.detailToOpen?.let { screen.navigateToAdDetail(it) }
                }
                is DetailResult.DetailUpsellings -> screen.upsellingsResultState = u.upsellingsResponse
                is DetailResult.DetailAzaData -> {
                    screen.clearNavigation()
                    screen.applyUpsellingProducts(u.azaDataWrapper.azaData)
                }
                is DetailResult.DetailError -> screen.showError(u.errorMessage)
            }
        }
    }
}
