package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

/**
 * DTO representing a set of cues representing relevant aspects of the user’s profile.
 */
data class Badge internal constructor(
    /**
     * Key that identifies the badge.
     */
    @field:SerializedName("id")
    val id: String?,
    /**
     * Value to describe the badge.
     */
    @field:SerializedName("amount")
    val amount: Int?,
    /**
     * String to be shown in the badge representation.
     */
    @field:SerializedName("text")
    val text: String?,
    /**
     * Additional information and an action for the badge.
     */
    @field:SerializedName("tip")
    val tip: BadgeTip?
)
