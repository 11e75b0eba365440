/*
 * Holds a rating amount and average, each of which may be null.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.dto

data class RatingApiResult(
    val amount: Int?,
    val average: Double?
)
