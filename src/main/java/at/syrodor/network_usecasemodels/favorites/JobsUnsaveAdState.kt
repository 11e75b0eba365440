package at.syrodor.network_usecasemodels.favorites

import at.syrodor.models.common.ErrorMessage

/**
 * The states of removing a saved job advert, as JobsUnsaveAdUseCaseModel sends them.
 */
sealed class JobsUnsaveAdState {
    abstract val adId: String
}

/** The remove request is running. */
class JobsUnsaveAdLoading(override val adId: String) : JobsUnsaveAdState()

/** The advert is no longer saved. */
class JobsUnsaveAdSuccess(override val adId: String) : JobsUnsaveAdState()

class JobsUnsaveAdError(override val adId: String, val error: ErrorMessage) : JobsUnsaveAdState()
