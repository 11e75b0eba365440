package unnamed

import at.syrodor.models.addetail.dto.LastViewedAdsResultDto

/**
 * A state of the ad detail's last viewed ads widget (LastViewedAdsUseCaseModel): not loaded yet,
 * loading, the ads that were loaded, or failed.
 */
sealed class LastViewedAdsState

object LastViewedAdsInitialState : LastViewedAdsState()

object LastViewedAdsLoadingState : LastViewedAdsState()

class LastViewedAdsResult(val result: LastViewedAdsResultDto) : LastViewedAdsState()

object LastViewedAdsErrorState : LastViewedAdsState()
