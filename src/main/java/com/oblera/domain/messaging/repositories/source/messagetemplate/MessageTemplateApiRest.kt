package com.oblera.domain.messaging.repositories.source.messagetemplate

import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageTemplateListApiResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoint of the message templates (suggested follow-up replies) of a conversation. The
 * parameters and their order are those that MessageTemplateApiClient passes, and the answer lists
 * the templates under "followups". No file of the tree names the path or the query names: the path
 * is the messaging API's user resource prefix with that key, and the query names are the request's
 * field names.
 */
interface MessageTemplateApiRest {
    @GET("api/hal/{userId}/followups")
    fun getMessageTemplateList(
        @Path("userId") userId: String,
        @Query("itemId") itemId: String,
        @Query("itemType") itemType: String,
        @Query("partnerId") partnerId: String,
        @Query("conversationId") conversationId: String?,
        @Query("messageId") messageId: String?,
        @Query("itemCategoryIds") itemCategoryIds: String?,
        @Query("itemOwnerId") itemOwnerId: String?,
        @Query("itemOwnerType") itemOwnerType: String?,
        @Query("language") language: String?,
        @Query("templateId") templateId: String?
    ): Observable<MessageTemplateListApiResult>
}
