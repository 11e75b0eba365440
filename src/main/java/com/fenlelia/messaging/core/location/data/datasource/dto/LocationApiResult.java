/*
 * Wraps the results array of the geocoding response; Gson fills the list from the results key and
 * leaves it null when that key is absent.
 */
package com.fenlelia.messaging.core.location.data.datasource.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LocationApiResult {

    @SerializedName("results")
    private final List<LocationApiResultItem> results;

    public LocationApiResult(List<LocationApiResultItem> list) {
        this.results = list;
    }

    public final List<LocationApiResultItem> getResults() {
        return this.results;
    }
}
