package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

/**
 * DTO representing an action for a BadgeTip.
 */
data class BadgeTipAction internal constructor(
    /**
     * String to be shown to interact with the action.
     */
    @field:SerializedName("text")
    val text: String?,
    /**
     * Web Link in URL format to access to a context with more information about the action.
     */
    @field:SerializedName("link")
    val link: String?
)
