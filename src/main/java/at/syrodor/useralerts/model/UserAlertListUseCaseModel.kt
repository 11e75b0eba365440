/*
 * Fetches the user's alert list through a use case and sends each outcome as a result object:
 * NoAlertsParcelable first, then Loaded on success, or LoadFailed from handleError.
 * fetchUserAlerts starts load through launchFlow.
 */
package at.syrodor.useralerts.model

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.useralert.entities.UserAlertsEntity
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.useralert.UserAlertGetItemsUseCase
import kotlin.LazyThreadSafetyMode
import unnamed.NoAlertsParcelable
import org.koin.core.component.get

class UserAlertListUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<UserAlertListResult>(0, bundle) {
    /**
     * Resolved from Koin only on first use, under a lock so concurrent first calls share one
     * instance.
     */
    private val userAlertUseCase: Lazy<UserAlertGetItemsUseCase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserAlertGetItemsUseCase>() }

    override suspend fun load() {
        // Sent before the request starts, so it comes ahead of the Loaded result.
        send(NoAlertsParcelable)
        NetworkRequestSyncer.doIORequest(this) {
            val userAlertsEntity = userAlertUseCase.value.process(null) as UserAlertsEntity
            send(UserAlertListResult.Loaded(userAlertsEntity))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(UserAlertListResult.LoadFailed(errorMessage.isOfflineErrorMessage))
    }

    fun fetchUserAlerts() {
        launchFlow { load() }
    }
}
