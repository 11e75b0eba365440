package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * DTO representing the user information related to the identity.
 */
data class UserIdentity internal constructor(
    /**
     * Name to show in the profile identity badge
     */
    @field:SerializedName("name")
    val name: String?,

    /**
     * Profile image url to show in the profile identity badge
     */
    @field:SerializedName("avatar")
    val profileImageUrl: String?,

    /**
     * Date representing when the profile was created to show in the identity badge
     */
    @field:SerializedName("memberSince")
    val memberSince: Date?,

    /**
     * Value indicating if the user is verified
     */
    @field:SerializedName("verified")
    val verified: Boolean?,

    /**
     * Short description of the user to show in the profile of the user
     */
    @field:SerializedName("description")
    val description: String?,

    /**
     * Identifier of the local profile
     */
    @field:SerializedName("localProfileId")
    val localProfileId: String?,

    /**
     * Municipality of the user to show in the identity badge
     */
    @field:SerializedName("municipality")
    val municipality: String?,

    /**
     * Region of the user to show in the identity badge
     */
    @field:SerializedName("region")
    val region: String?
)
