package com.fenlelia.messaging.core.logger.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the serialized field name, so renaming a property keeps the wire format.
 */
data class SoftLogHeaderDTO(
    @SerializedName("appName") val appName: String,
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("platformVersion") val platformVersion: String,
    @SerializedName("sdkName") val sdkName: String,
    @SerializedName("sdkPlatform") val sdkPlatform: String,
    @SerializedName("sdkVersion") val sdkVersion: String
)
