package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.http.hal.HalModel
import com.google.gson.annotations.SerializedName

/**
 * DTO representing the full User information structure, the user information is represented
 * as blocks of information representing different aspects of the user.
 */
data class UserProfile internal constructor(
    /**
     * Identity and basic info of the user.
     */
    @field:SerializedName("identity")
    val identity: UserIdentity?,
    /**
     * Information related how the user communicates.
     */
    @field:SerializedName("communication")
    val communication: UserCommunication?,
    /**
     * Summary of the reviews received by the user.
     */
    @field:SerializedName("reputation")
    val reputation: UserReputation?,
    /**
     * Information related to the user presence.
     */
    @field:SerializedName("presence")
    val presence: UserPresence?,
    /**
     * Badges of the user.
     */
    @field:SerializedName("badges")
    val badges: List<Badge>?
) : HalModel()
