/*
 * Holds the text message from an advert request; Serializable so the response can be stored or
 * passed whole.
 */
package at.syrodor.addetail.model;

import java.io.Serializable;

public final class AdvertRequestResponse implements Serializable {
    public final String message;

    public AdvertRequestResponse(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}
