/*
 * Sends search-assistant chat requests: each public action sets the chat text and request type,
 * then launches load, which emits a loading state and then a success holding the API response.
 * Errors arrive through onError as an error state. The text and type are written to and read back
 * from a Bundle, so a recreated instance builds the same request on its next load.
 */
package at.syrodor.search_assistant.ucm

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search_assistant.RequestType
import at.syrodor.models.search_assistant.SearchAssistantRequest
import at.syrodor.network_syncers.runNetworkCall
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import unnamed.LoadingState
import unnamed.SearchApi
import unnamed.getSerializableCompat

class SearchAssistantUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<LoadResult>(bundle, 0) {
    /**
     * The keys written here must match the ones read when the fields below are initialised.
     */
    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.apply {
            putString("BUNDLE_CHAT_TEXT", this@SearchAssistantUseCaseModel.chatText)
            putSerializable("BUNDLE_SEARCH_REQUEST_TYPE", this@SearchAssistantUseCaseModel.requestType)
        }
    }

    private val searchApi: SearchApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createSearchApi() }
    /**
     * Falls back to GET when the bundle holds no request type.
     */
    private var requestType: RequestType =
        getSerializableCompat(bundle, "BUNDLE_SEARCH_REQUEST_TYPE", RequestType::class.java) ?: RequestType.GET
    private var chatText: String? = bundle.getString("BUNDLE_CHAT_TEXT")

    override suspend fun load() {
        // Show the loading state before the request is sent
        emitState(LoadingState)
        runNetworkCall(this) {
            emitState(LoadResult.Success(searchApi.searchAssistant(
                SearchAssistantRequest(
                    chatText,
                    requestType
                )
            )))
        }
    }

    override suspend fun onError(errorMessage: ErrorMessage) {
        emitState(LoadResult.Error(errorMessage))
    }

    fun getChatItems() {
        // Fetching and resetting send an empty string, not null, as chat text.
        chatText = ""
        requestType = RequestType.GET
        launchInScope {
            load()
        }
    }

    fun resetChat() {
        chatText = ""
        requestType = RequestType.DELETE
        launchInScope {
            load()
        }
    }

    fun sendNewChat(userInputData: String) {
        // The input is kept in a field, so saveState can persist it while the POST is still
        // pending.
        chatText = userInputData
        requestType = RequestType.POST
        launchInScope {
            load()
        }
    }
}
