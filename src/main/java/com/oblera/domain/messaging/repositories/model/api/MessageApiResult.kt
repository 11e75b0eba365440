/*
 * Gson reads one message from JSON into this class, and most fields may be null when the payload
 * leaves them out. typeAttributes has no annotation, so Gson maps it by its field name.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

class MessageApiResult(
        @SerializedName("date")
        val date: String?,
        @SerializedName("id")
        val id: String,
        @SerializedName("outgoing")
        val isDirectionOut: Boolean?,
        @SerializedName("partnerRead")
        val isPartnerRead: Boolean?,
        @SerializedName("read")
        val isRead: Boolean?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("attachments")
        val attachments: List<AttachmentApiResult>?,
        val typeAttributes: Map<String, String>?,
        @SerializedName("clientMessageId")
        val clientId: String?) {

    /**
     * A null direction counts as neither in nor out, so this is true only for an explicit false.
     */
    val isDirectionIn: Boolean get() = isDirectionOut == false

    /**
     * A null list and an empty list both count as no attachments.
     */
    fun hasAttachments(): Boolean = !(attachments.isNullOrEmpty())

}
