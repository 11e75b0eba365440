/*
 * Loads the jobs search-entry data and drives the state from JobsLoading to JobsLoaded, or to
 * Error when the connection is lost. The retry method re-runs fetchData only from the Error state.
 */
package at.syrodor.search.entry.um

import android.os.Bundle

import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage

import app.core.search.entry.jobs.JobsDataBuilder
import app.core.connectivity.ConnectivityChecker

class SearchEntryJobsUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<SearchEntryState>(bundle) {

    /**
     * Retry refetches only while in Error, so a call made during loading or after success does
     * nothing.
     */
    override fun retry() {
        if(state is SearchEntryState.Error) {
            fetchData()
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        updateState(SearchEntryState.Error(message))
    }

    fun fetchData(){
        launchFlow {
            // Connectivity is checked before JobsLoading is emitted, so when offline the state
            // goes straight to Error and never shows loading.
            if (ConnectivityChecker.isConnectionLost()) {
                handleError(createConnectionErrorMessage())
                return@launchFlow
            }
            updateState(SearchEntryState.JobsLoading)
            loadData()
        }
    }

    override suspend fun loadData(){
        execute {
            // Inside apply, jobs and count come from the built result and are passed into
            // JobsLoaded.
            JobsDataBuilder(1).build().apply {
                val updatedState = SearchEntryState.JobsLoaded(jobs, count)
                updateState(updatedState)
            }
        }
    }
}
