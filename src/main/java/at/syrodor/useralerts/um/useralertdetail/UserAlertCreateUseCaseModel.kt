/*
 * Creates a user alert over the network and reports progress as states. createAlert stores the
 * alert and runs load in a flow; load sends UserAlertCreating, saves through the injected mapper
 * inside NetworkRequestSyncer.syncRequest, then sends UserAlertCreated with the returned entity.
 * The pending alert is written to the bundle, so a restored model can run load again.
 */
package at.syrodor.useralerts.um.useralertdetail

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.ErrorState
import unnamed.ErrorStateBase
import unnamed.SaveUserAlertUseCase
import unnamed.UserAlertCreated
import unnamed.UserAlertCreating
import unnamed.getParcelableCompat

class UserAlertCreateUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<ErrorStateBase>(0, bundle) {

    private val mapper: SaveUserAlertUseCase by inject()

    /**
     * Read from the key that saveState writes, so it is null until an alert was saved or
     * createAlert was called.
     */
    private var alert: UserAlertEntity? =
        bundle.getParcelableCompat("BUNDLE_USER_ALERT", UserAlertEntity::class.java)

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable("BUNDLE_USER_ALERT", alert)
    }

    override suspend fun load() {
        send(UserAlertCreating)
        NetworkRequestSyncer.syncRequest(this) {
            // Throws if load runs before any alert was set or restored, so createAlert must come
            // first.
            val entity = mapper.saveUserAlert(alert!!)
            send(UserAlertCreated(entity))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ErrorState(errorMessage))
    }

    fun createAlert(alert: UserAlertEntity) {
        this.alert = alert
        launchFlow { load() }
    }

}
