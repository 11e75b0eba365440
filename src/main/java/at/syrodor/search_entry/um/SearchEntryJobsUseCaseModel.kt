/*
 * Builds the jobs search entry state. fetchData launches load, which publishes JobsLoading and
 * then publishes JobsLoaded with the jobs provider's data. onError maps a reported failure to
 * Error, and retry reloads only from that state.
 */
package at.syrodor.search_entry.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import dataloading.loadData
import kotlin.LazyThreadSafetyMode
import jobs.JobsProvider
import org.koin.core.component.inject
import searchentrystate.SearchEntryMotorState

class SearchEntryJobsUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<SearchEntryMotorState>(bundle, 0) {

    fun fetchData() {
        launch { load() }
    }

    private val jobsProvider: JobsProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)


    override fun retry() {
        if (currentStateClass == SearchEntryMotorState.Error::class.java) {
            fetchData()
        }
    }

    override suspend fun load() {
        updateState(SearchEntryMotorState.JobsLoading)
        performNetworkRequest {
            // The result is destructured as content then template, but JobsLoaded receives them as
            // template then content.
            val (content, template) = jobsProvider.loadData()
            updateState(SearchEntryMotorState.JobsLoaded(template, content))
        }
    }

    override suspend fun onError(msg: ErrorMessage) {
        updateState(SearchEntryMotorState.Error(msg))
    }
}
