/*
 * Wraps one AdvertisingParameters value in an immutable holder whose equality, hash code and
 * string form all come from that wrapped value.
 */
package unnamed;

import at.syrodor.models.search.entities.AdvertisingParameters;

/**
 * Holds the advertising parameters used for ad targeting.
 */
public final class AdvertisingTargetingData {

    public final AdvertisingParameters advertisingParameters;

    public AdvertisingTargetingData(AdvertisingParameters advertisingParameters) {
        this.advertisingParameters = advertisingParameters;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise the result is true only for another instance of
        // this class whose parameters are equal. The wrapped value must not be null, since equals
        // and hashCode call its methods directly.
        if (this != o) {
            if (o instanceof AdvertisingTargetingData) {
                AdvertisingTargetingData other = (AdvertisingTargetingData) o;
                if (this.advertisingParameters.equals(other.advertisingParameters))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.advertisingParameters.hashCode();
    }

    @Override
    public final String toString() {
        return "AdvertisingTargetingDataModel(advertisementParameters=" + this.advertisingParameters + ")";
    }
}
