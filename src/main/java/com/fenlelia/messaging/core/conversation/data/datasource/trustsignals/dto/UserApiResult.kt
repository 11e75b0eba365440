/*
 * Holds optional user details: verification flag, member-since text, and location.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.dto

data class UserApiResult(
    val isVerified: Boolean?,
    val memberSince: String?,
    val location: String?
)
