package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

/**
 * DTO representing the user reputation information.
 */
data class UserReputation internal constructor(
    /**
     * Feedback received by the user from other users.
     */
    @field:SerializedName("feedback")
    val feedback: UserFeedback?
)
