// Stand-in for the Google Places SDK (not served): the token that groups the requests of one
// autocomplete session.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
}
