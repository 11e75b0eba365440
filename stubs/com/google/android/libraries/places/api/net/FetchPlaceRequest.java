// Stand-in for the Google Places SDK (not served): a request for the details of one place, with
// the fields wanted and the session token of the autocomplete that found it.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FetchPlaceRequest {
    private final String placeId;
    private final List<Place.Field> placeFields;
    private final AutocompleteSessionToken sessionToken;

    private FetchPlaceRequest(Builder builder) {
        this.placeId = builder.placeId;
        this.placeFields = builder.placeFields;
        this.sessionToken = builder.sessionToken;
    }

    public static Builder builder(String placeId, List<Place.Field> placeFields) {
        return new Builder(placeId, placeFields);
    }

    public String getPlaceId() {
        return placeId;
    }

    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }

    public AutocompleteSessionToken getSessionToken() {
        return sessionToken;
    }

    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> placeFields;
        private AutocompleteSessionToken sessionToken;

        private Builder(String placeId, List<Place.Field> placeFields) {
            this.placeId = placeId;
            this.placeFields = placeFields;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(this);
        }
    }
}
