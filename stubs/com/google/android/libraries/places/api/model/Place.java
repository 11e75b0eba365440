// Stand-in for the Google Places SDK (not served): a place that the Places service answers a fetch
// with; only the fields that were asked for are set.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    String getAddress();

    String getName();

    LatLng getLatLng();

    enum Field {
        ADDRESS,
        NAME,
        LAT_LNG
    }
}
