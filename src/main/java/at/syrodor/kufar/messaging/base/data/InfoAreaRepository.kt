/*
 * Emits one InfoArea per collection of the flow. The first collection fetches it from the API
 * using the chat id, and later collections reuse the cached body.
 */
package at.syrodor.kufar.messaging.base.data

import at.syrodor.data.repositories.chat.ChatRepository
import at.syrodor.kufar.messaging.base.backend.rest.InfoAreaApi
import infoarea.InfoArea
import chatprovider.ChatRepositoryProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class InfoAreaRepository(
    private val api: InfoAreaApi,
    private val chatRepositoryProvider: ChatRepositoryProvider
) {

    private var cached: InfoArea? = null

    fun get(): Flow<InfoArea> = flow {
        val infoArea = cached ?: fetch()
        // A successful response with a null body emits nothing and stays uncached, so the next
        // collection calls the API again.
        infoArea?.let { emit(it) }
    }

    private suspend fun fetch(): InfoArea? {
        val response = api.getInfoArea((chatRepositoryProvider as ChatRepository).getChatId())
        if (response.isSuccessful) {
            return response.body().also { cached = it }
        } else {
            // A non-successful response fails the flow with this exception.
            throw HttpException(response)
        }
    }
}
