/*
 * Internal Retrofit API for chat: finding a conversation id, sending messages, loading ad
 * call-to-actions, conversation info, report reasons, reporting and marking as read. Methods
 * without a return type discard the body and report failure only by throwing.
 */
package at.syrodor.network_new.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import unnamed.ChatAdListDto
import unnamed.ChatMessageRequest
import unnamed.ChatServiceResponse
import unnamed.GetConversationInfoDto
import unnamed.ReportConversationRequestDto
import unnamed.ReportReasonListDto

internal interface ChatService {

    @GET
    suspend fun getConversationId(@Url url: String): ChatServiceResponse

    @POST
    suspend fun sendMessage(
        @Url url: String,
        @Body requestBody: ChatMessageRequest
    )

    /**
     * All ad ids go into a single ids query parameter, so several ids must already be joined into
     * one string.
     */
    @GET
    suspend fun getInitialCtas(
        @Url url: String,
        @Query("ids") adIds: String
    ): ChatAdListDto

    @GET
    suspend fun getConversationInfo(@Url url: String): GetConversationInfoDto

    @GET
    suspend fun getReportReasons(@Url url: String): ReportReasonListDto

    @POST
    suspend fun reportConversation(
        @Url url: String,
        @Body requestBody: ReportConversationRequestDto
    )

    @PUT
    suspend fun markConversationAsRead(@Url url: String)
}
