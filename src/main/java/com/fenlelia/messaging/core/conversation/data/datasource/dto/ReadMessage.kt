package com.fenlelia.messaging.core.conversation.data.datasource.dto

import json.FieldName

/**
 * Sent as the body that marks messages read; the flag defaults to true.
 */
data class ReadMessage(
    @FieldName("read")
    val read: Boolean = true
)
