package com.fenlelia.messaging.core.logger.data.dto

import json.JsonKey

/**
 * Each JsonKey fixes the serialized field name, so renaming a property keeps the wire format.
 */
data class SoftLogHeaderDTO(
    @JsonKey("appName") val appName: String,
    @JsonKey("deviceName") val deviceName: String,
    @JsonKey("platformVersion") val platformVersion: String,
    @JsonKey("sdkName") val sdkName: String,
    @JsonKey("sdkPlatform") val sdkPlatform: String,
    @JsonKey("sdkVersion") val sdkVersion: String
)
