/*
 * Holds one message as Gson reads it from JSON, with each field bound to its @SerializedName key;
 * every field except id is declared nullable.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import com.google.gson.annotations.SerializedName

class MessageApiResult(
    @SerializedName("date") val date: String?,
    @SerializedName("id") val id: String,
    @SerializedName("outgoing") val isDirectionOut: Boolean?,
    @SerializedName("partnerRead") val isPartnerRead: Boolean?,
    @SerializedName("read") val isRead: Boolean?,
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("attachments") val attachments: List<AttachmentApiResult>?,
    @SerializedName("typeAttributes") val typeAttributes: Map<String, String>?,
    @SerializedName("clientMessageId") val clientId: String?
) {
    /**
     * False both when the list is null and when it is empty.
     */
    fun hasAttachments() = attachments != null && attachments.isNotEmpty()

    /**
     * Only an explicit false counts as incoming, so a null outgoing flag is neither in nor out.
     */
    fun isDirectionIn() = isDirectionOut == false
}
