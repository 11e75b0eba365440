package at.syrodor.network_usecases.deepEntry

import at.syrodor.models.profile.useralert.dtos.UserAlertsDto
import at.syrodor.models.profile.useralert.entities.toUserAlertsEntity
import at.syrodor.network_usecases.WhAppUseCase
import kotlinx.coroutines.runBlocking
import network.executeJsonCall
import okhttp3.Request

class DeepEntryUserAlertAllItemsUseCase protected constructor() :
    WhAppUseCase<Long, UserAlertsResult>(null, null, null, null, null, null, null) {

    override fun process(requestData: Long): UserAlertsResult {
        return fetchUserAlerts(requestData)
    }

    fun fetchUserAlerts(id: Long): UserAlertsResult {
        // runBlocking blocks the calling thread until the stored user id is read, since process is
        // synchronous.
        val uuid = runBlocking { userIdStore.getUserId() }
        val url = "${consumerUrls?.get("UserAlert")}/$uuid"
        val request = Request.Builder()
            .url(url)
            .build()

        val result = request.executeJsonCall()

        try {
            val jsonResponse = result.body?.string()

            val userAlerts = gson.fromJson(jsonResponse, UserAlertsDto::class.java)
            // The id is passed through unchanged so the caller can match the result to its
            // request.
            return UserAlertsResult(userAlerts.toUserAlertsEntity(), id)
        } finally {
            // Closing in finally releases the connection even when reading or parsing throws.
            result.body?.close()
        }
    }
}
