/*
 * Fetches a median reply time for a stored key and emits it as a loaded event, or emits an error
 * event carrying the given message.
 */
package at.syrodor.network_usecasemodels.medianreply

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import d7.MedianReplyService
import org.koin.core.component.inject

class MedianReplyTimeUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<ModelEvent>(bundle) {

    var replyKey: String? = null

    private val medianReplyService: MedianReplyService by inject()

    override suspend fun load() {
        NetworkManagerBridger.b(this) {
            // Nothing to load until a key has been set
            val key = replyKey ?: return@b null
            emit(ModelEvent.LoadedEvent(medianReplyService.fetchReplyTime(key)))
        }
    }

    override suspend fun onError(errorMessage: ErrorMessage?) {
        emit(ModelEvent.ErrorEvent(errorMessage))
    }

    fun fetchData(replyKey: String?) {
        // Set before fetch so the load it starts reads this key; passing null makes that load emit
        // nothing.
        this.replyKey = replyKey
        fetch { load() }
    }
}
