/*
 * Drives SearchEntryState for recent bap data. When offline, fetchData emits Error at once;
 * otherwise it emits BapLoading and then calls load, which requests five entries and emits
 * BapLoaded with the elements and ticker text. refresh runs this again only when the current state
 * is Error.
 */
package at.syrodor.search.entry.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import common.core.network.request.bap.RecentBapRequest
import common.core.util.ConnectivityChecker

class SearchEntryBapUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<SearchEntryState>(bundle) {

    override suspend fun load() {
        withErrorHandling {
            val result = RecentBapRequest(5).execute()

            emitState(SearchEntryState.BapLoaded(result.elements, result.tickerText))
        }
    }

    fun fetchData() {
        launchFlow {
            // Checked before BapLoading is emitted, so an offline start goes straight to Error
            // with no loading state in between.
            if (ConnectivityChecker.isOffline()) {
                handleError(createConnectionErrorMessage())
            } else {
                emitState(SearchEntryState.BapLoading)
                load()
            }
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        emitState(SearchEntryState.Error(message))
    }

    // Reloads only after a failed attempt
    override fun refresh() {
        if (state is SearchEntryState.Error) fetchData()
    }
}
