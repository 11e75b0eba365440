/*
 * Describes one action on a conversation alert; presentationStyle comes from the JSON key
 * presentationStyleMobile, other fields from their names.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName

internal class ConversationAlertActionApiResult(
    val id: String,
    val type: String,
    val url: String,
    val text: String,
    @SerializedName("presentationStyleMobile")
    val presentationStyle: String
)
