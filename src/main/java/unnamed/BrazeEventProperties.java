package unnamed;

import android.os.Bundle;

/**
 * Properties of one tracking event for the messaging service, kept in a Bundle until
 * BrazeEndpointUtils.toBrazeAttributes copies its Integer and String values into the SDK's
 * properties object.
 */
public final class BrazeEventProperties {
    public final Bundle extras = new Bundle();
}
