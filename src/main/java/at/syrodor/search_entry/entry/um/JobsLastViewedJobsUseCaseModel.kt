/*
 * Loads the last-viewed job offer data for a URI and publishes it as a LastViewedJobsState. The
 * URI comes from the bundle at construction or from fetchData, and saveState writes it back under
 * the same key, so a recreated instance starts with the same URI. load makes the repository call
 * inside NetworkManagerBridger.runNetworkRequest and emits Loaded with the result. onError emits
 * an Error state carrying the given ErrorMessage.
 */
package at.syrodor.search_entry.entry.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import lastviewedjobs.LastViewedJobsRepository
import org.koin.core.component.inject

class JobsLastViewedJobsUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<LastViewedJobsState>(bundle) {

    private val lastViewedJobsRepository: Lazy<LastViewedJobsRepository> = inject()

    private var lastViewedJobsUri: String? = null

    init {
        lastViewedJobsUri = bundle.getString(BUNDLE_LAST_VIEWED_JOBS_URI)
    }

    override suspend fun load() {
        NetworkManagerBridger.runNetworkRequest(this) {
            // A URI must be set before load runs. If neither the bundle nor fetchData supplied
            // one, the !! throws.
            val data = lastViewedJobsRepository.value.getLastViewedJobOfferData(lastViewedJobsUri!!)
            emitState(LastViewedJobsState.Loaded(data))
        }
    }

    override suspend fun onError(errorMessage: ErrorMessage) {
        emitState(LastViewedJobsState.Error(errorMessage))
    }

    fun fetchData(uri: String) {
        // The URI is stored before the coroutine starts, so load reads the new URI and saveState
        // keeps it.
        lastViewedJobsUri = uri
        launchCoroutine {
            load()
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_LAST_VIEWED_JOBS_URI, lastViewedJobsUri)
    }

    companion object {
        private const val BUNDLE_LAST_VIEWED_JOBS_URI = "BUNDLE_LAST_VIEWED_JOBS_URI"
    }
}
