// Stand-in for the Google Places SDK (not served): the predictions that the Places service
// answers a request with.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public interface FindAutocompletePredictionsResponse {
    List<AutocompletePrediction> getAutocompletePredictions();
}
