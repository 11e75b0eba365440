package com.fenlelia.messaging.core.location.data.datasource.dto

import json.JsonName

/**
 * One address component; types may be absent in the JSON, so it is nullable.
 */
internal class LocationApiResultAddressComponentItem(
    @field:JsonName("long_name")
    val longName: String,
    @field:JsonName("types")
    val types: Array<String>?
)
