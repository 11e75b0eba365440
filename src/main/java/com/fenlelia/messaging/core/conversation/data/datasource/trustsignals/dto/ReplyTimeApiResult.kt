/*
 * Carries one nullable localized text value for the reply time.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.dto

data class ReplyTimeApiResult(
    val localized: String?
)
