// Stand-in for the Google Places SDK (not served): the place that the Places service answers a
// fetch request with.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public interface FetchPlaceResponse {
    Place getPlace();
}
