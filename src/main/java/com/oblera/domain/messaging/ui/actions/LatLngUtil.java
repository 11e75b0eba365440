/*
 * Contract for reading a location's title, address and LatLng from messages, and detecting Google
 * Maps coordinates in a body string.
 */
package com.oblera.domain.messaging.ui.actions;

import com.google.android.gms.maps.model.LatLng;
import com.oblera.domain.messaging.model.message.Message;

public interface LatLngUtil {
    String extractTitleFromMessage(Message message);
    String extractAddressFromMessage(Message message);
    boolean hasGoogleMapLatLng(String messageBody);
    LatLng extractGoogleMapsLatLng(String googleMapString);
    LatLng extractGoogleMapsLatLng(Message googleMapString);
}
