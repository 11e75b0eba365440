package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * DTO representing the user presence information.
 */
data class UserPresence internal constructor(
    /**
     * Indicates if the user is online or offline.
     */
    @field:SerializedName("status")
    val status: UserPresenceStatus?,
    /**
     * Text describing how much time ago was the last time the user was online.
     */
    @field:SerializedName("presenceText")
    val presenceText: String?,
    /**
     * Date that represents the last time the user was online.
     */
    @field:SerializedName("lastActivity")
    val lastActivity: Date?,
    /**
     * Whether presence is enabled for the user.
     */
    @field:SerializedName("enabled")
    val enabled: Boolean
)
