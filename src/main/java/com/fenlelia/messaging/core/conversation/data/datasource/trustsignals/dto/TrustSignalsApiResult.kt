/*
 * Groups required rating and reply-time results with an optional user.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.dto

data class TrustSignalsApiResult(
    val rating: RatingApiResult,
    val replyTime: ReplyTimeApiResult,
    val user: UserApiResult?
)
