/*
 * Maps a HAL response's _links object to named references and exposes only the profile entry.
 */
package com.fenlelia.trust.common.core.http.hal;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class HalModel {

    @SerializedName("_links")
    private Map<String,
            HalReference> links;

    public final HalReference getProfileLink() {
        Map<String, HalReference> links = this.links;
        HalReference reference;
        // A null _links map and an absent profile key both reach the same HalException, so callers
        // never get null.
        if (links != null) {
            reference = links.get("profile");
            if (reference != null) {
                return reference;
            }
        }

        throw new HalException("Link profile not found in the HAL's _links");
    }
}
