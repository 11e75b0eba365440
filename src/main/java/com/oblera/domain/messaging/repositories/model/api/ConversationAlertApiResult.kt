package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * Class that holds conversation alerts data.
 *
 * @param id Identifier of a conversation alert
 * @param type Type of conversation alert
 * @param title Title of conversation alert
 * @param text Text of conversation alert
 * @param iconUrl Url of the icon to represent alert
 */
class ConversationAlertApiResult (
    val id: String,
    val type: String,
    val title: String,
    val text: String,
    @SerializedName("icon_url") val iconUrl: String? = null,
)
