package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

/**
 * DTO representing a tip for a Badge.
 */
data class BadgeTip internal constructor(
    /**
     * String to be shown as tip for the badge.
     */
    @field:SerializedName("text")
    val text: String?,
    /**
     * Action information to be displayed for the user.
     */
    @field:SerializedName("action")
    val action: BadgeTipAction?
)
