// Stand-in for the Google Places SDK (not served): the client of Google's Places service, which
// can't be had here; the messaging code takes one from its caller and asks it for predictions and
// place details.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
