// Stand-in for the Google Places SDK (not served): a place prediction, which only the Places
// service gives; the messaging code only passes it on.
package com.google.android.libraries.places.api.model;

public abstract class AutocompletePrediction {
}
