package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

/**
 * DTO representing the information about how the user communicates.
 */
data class UserCommunication internal constructor(

    /**
     * Average answer time to show in the communication badge
     */
    @field:SerializedName("replyTimeText")
    val replyTimeText: String?

)
