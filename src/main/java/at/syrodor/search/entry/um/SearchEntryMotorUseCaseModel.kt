/*
 * Supplies the motor search-entry items from the search config store. If the store is already
 * available, MotorLoaded is emitted at once, with no connectivity check. Otherwise it checks the
 * connection, emits MotorLoading, then emits MotorLoaded inside execute. Errors become the Error
 * state, and retry refetches only from there.
 */
package at.syrodor.search.entry.um

import android.os.Bundle

import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.search.model.SearchConfigItem
import at.syrodor.store.SearchConfigStore

import app.core.connectivity.ConnectivityChecker
import app.core.inject.ServiceDelegate

import kotlinx.coroutines.launch

class SearchEntryMotorUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<SearchEntryState>(bundle) {

    private val searchConfigStore: SearchConfigStore by ServiceDelegate(SearchConfigStore::class.java, "NONE", true, null)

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
            loadData()
        }
    }

    override suspend fun loadData(){
        launch {
            // A store that is already filled skips the connectivity check, so the items load even
            // while offline.
            if(searchConfigStore.isAvailable()){
                updateState(SearchEntryState.MotorLoaded(getMotorConfigItems()))
                return@launch
            }
            if (ConnectivityChecker.isConnectionLost()) {
                handleError(createConnectionErrorMessage())
                return@launch
            }

            // MotorLoading is reached only when the store is unavailable and the connection is up.
            updateState(SearchEntryState.MotorLoading)

            execute {
                // The items are read from the same store once inside execute, and may be null.
                updateState(SearchEntryState.MotorLoaded(getMotorConfigItems()))
            }
        }
    }

    /**
     * The safe call returns null when the store holds no searchConfig.
     */
    private fun getMotorConfigItems() : MutableList<SearchConfigItem>? {
        return searchConfigStore.searchConfig?.getForVerticalId(3)
    }

}
