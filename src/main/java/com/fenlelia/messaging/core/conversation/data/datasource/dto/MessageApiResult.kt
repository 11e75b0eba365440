package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.attachment.data.dto.AttachmentApiResult
import json.FieldName

class MessageApiResult(
    @FieldName("date") val date: String?,
    @FieldName("id") val id: String,
    @FieldName("outgoing") val isDirectionOut: Boolean?,
    @FieldName("partnerRead") val isPartnerRead: Boolean?,
    @FieldName("read") val isRead: Boolean?,
    @FieldName("text") val text: String?,
    @FieldName("type") val type: String?,
    @FieldName("attachments") val attachments: List<AttachmentApiResult>?,
    @FieldName("typeAttributes") val typeAttributes: Map<String, String>?,
    @FieldName("clientMessageId") val clientId: String?
) {
    /**
     * True only for a non-null, non-empty list.
     */
    fun hasAttachments() = attachments != null && attachments.isNotEmpty()

    /**
     * A null direction counts as neither in nor out, so this is false when the field is missing.
     */
    fun isDirectionIn() = isDirectionOut == false
}
