/*
 * Immutable postal location holding a code, a locality and a region, all set once in the
 * constructor.
 */
package at.syrodor.tracking.pulse.model;

import java.io.Serializable;

/**
 * Serializable through default Java serialization of its three String fields.
 */
public final class PulseLocation implements Serializable {
    private final String postalCode;

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getAddressLocality() {
        return addressLocality;
    }

    public final String getAddressRegion() {
        return addressRegion;
    }

    private final String addressLocality;
    private final String addressRegion;

    /**
     * Arguments are stored as given, and null is accepted for any of them.
     */
    public PulseLocation(String postalCode, String addressLocality, String addressRegion) {
        this.postalCode = postalCode;
        this.addressLocality = addressLocality;
        this.addressRegion = addressRegion;
    }
}
