package at.syrodor.useralerts.um.useralertdetail

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.NetworkUseCases
import org.koin.core.component.inject
import unnamed.EmptyValue
import unnamed.HttpRequest
import unnamed.NetworkClient
import unnamed.RequestBuilder
import unnamed.UserAlertDeleteErrorState
import unnamed.UserAlertDeleteResult
import unnamed.UserAlertDeleteState
import unnamed.UserAlertDeleted

class UserAlertSimpleDeleteUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<UserAlertDeleteState>(0, bundle) {

    // Injected lazily but never read.
    private val alertClient: NetworkClient by inject()

    private val lazyService: NetworkClient by inject()

    /**
     * Empty: work starts only through simpleDelete, so a plain load sends nothing.
     */
    override suspend fun load() {
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(UserAlertDeleteErrorState(errorMessage))
    }

    fun simpleDelete(entity: UserAlertEntity) {
        launchFlow {
            // Sent before the request so observers clear any earlier delete state.
            send(EmptyValue)
            NetworkRequestSyncer.syncRequest(this) {
                NetworkUseCases.execute(
                    lazyService,
                    HttpRequest(RequestBuilder().apply {
                        // Throws if the entity has no delete link; the failure goes to syncRequest
                        // instead of a request being sent.
                        url = entity.deleteLink!!
                        RequestBuilder.delete(this)
                    })
                ).apply { body.close() }
                // Carries the entity id so observers can tell which alert was removed.
                send(UserAlertDeleted(UserAlertDeleteResult(entity.id)))
            }
        }
    }

}
