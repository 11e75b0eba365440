package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * The geocode answer: its results, null when the key is absent.
 */
class LocationApiResult(
        @SerializedName("results")
        val results: List<LocationApiResultItem>?)
