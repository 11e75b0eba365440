package com.fenlelia.messaging.core.block.data.datasource.dto

import json.FieldName

data class BlockedListDto(
    @field:FieldName(value = "blockedUserIds")
    val blockedUserIds: List<String>? = listOf()
)
