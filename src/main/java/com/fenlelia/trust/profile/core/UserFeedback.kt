package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

/**
 * DTO representing the user feedback information.
 */
data class UserFeedback internal constructor(
    /**
     * Overall score generated from the feedback received by the user.
     */
    @field:SerializedName("overallScore")
    val overallScore: Float,
    /**
     * Scores by category; the key names the category and the value is its score.
     */
    @field:SerializedName("categoryScores")
    val categoryScores: Map<String, Float>,
    /**
     * Amount of feedback received.
     */
    @field:SerializedName("receivedCount")
    val receivedCount: Int?
)
