/*
 * Gson DTO that carries blocked user ids; a JSON null overrides the empty default.
 */
package com.fenlelia.messaging.core.block.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class BlockedListDto(
    @SerializedName("blockedUserIds")
    val blockedUserIds: List<String>? = listOf()
)
