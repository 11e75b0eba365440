package at.syrodor.network_usecasemodels.favorites

import at.syrodor.models.common.ErrorMessage

/**
 * The states of saving a job advert, as JobsSaveAdUseCaseModel sends them.
 */
sealed class JobsSaveAdState {
    abstract val adId: String
}

/** The save request is running. */
class JobsSaveAdLoading(override val adId: String) : JobsSaveAdState()

/** The advert is saved. */
class JobsSaveAdSuccess(override val adId: String) : JobsSaveAdState()

/** Saving needs a signed-in user; the save link is kept to repeat the save after the login. */
class JobsSaveAdLoginRequired(override val adId: String, val saveAdUrl: String?) : JobsSaveAdState()

class JobsSaveAdError(override val adId: String, val error: ErrorMessage) : JobsSaveAdState()
