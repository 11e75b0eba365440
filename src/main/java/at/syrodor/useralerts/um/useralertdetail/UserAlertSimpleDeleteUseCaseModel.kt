/*
 * Deletes a user alert with an HTTP DELETE to the entity's own delete link and reports progress as
 * UserAlertSimpleDeleteState values. load is empty, so work starts only from simpleDelete, which
 * sends Deleting, runs the request inside NetworkRequestSyncer.syncRequest and then sends Deleted.
 * Errors given to handleError become the Error state.
 */
package at.syrodor.useralerts.um.useralertdetail

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import okhttp3.Request
import org.koin.core.component.inject
import at.syrodor.network_usecases.useralert.UserAlertDeleteResult
import unnamed.CacheDisabledClient

class UserAlertSimpleDeleteUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<UserAlertSimpleDeleteState>(0, bundle) {

    // Injected lazily but never read.
    private val alertClient: CacheDisabledClient by inject()

    private val lazyService: CacheDisabledClient by inject()

    override suspend fun load() {
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(UserAlertSimpleDeleteState.Error(errorMessage))
    }

    fun simpleDelete(entity: UserAlertEntity) {
        launchFlow {
            send(UserAlertSimpleDeleteState.Deleting)
            NetworkRequestSyncer.syncRequest(this) {
                // deleteLink!! throws for an entity without a delete link; the response body is
                // closed unread, since nothing is taken from it.
                WhNetworkUseCase.execute(
                    lazyService,
                    Request.Builder().url(entity.deleteLink!!).delete().build()
                ).apply { body?.close() }
                // The result carries only the entity's id, taken from the input rather than from
                // the response.
                send(UserAlertSimpleDeleteState.Deleted(UserAlertDeleteResult(entity.id)))
            }
        }
    }

}
