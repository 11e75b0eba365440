/*
 * Gson maps each component from the keys long_name and types, and an absent types array stays
 * null.
 */
package com.fenlelia.messaging.core.location.data.datasource.dto

import com.google.gson.annotations.SerializedName

class LocationApiResultAddressComponentItem(
    @field:SerializedName("long_name")
    val longName: String,
    @field:SerializedName("types")
    val types: Array<String>?
)
