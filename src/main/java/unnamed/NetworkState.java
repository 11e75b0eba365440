/*
 * Holds an immutable snapshot of five connectivity flags: connected, validated, metered, not
 * roaming and blocked. Two snapshots are equal only when all five flags match. hashCode and
 * toString use the same five fields in the same order, so equal snapshots hash and print alike.
 */
package unnamed;

/**
 * Provides information about the currently available network connectivity.
 *
 */
public final class NetworkState {

    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    /**
     * Stored in the positive sense, so true means the network is not roaming.
     */
    public final boolean isNotRoaming;
    public final boolean isBlocked;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the flags in declaration order and stops at the first difference. A null or
        // non-NetworkState argument yields false.
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkState)) {
            return false;
        } else {
            NetworkState that = (NetworkState)other;
            if (this.isConnected != that.isConnected) {
                return false;
            } else if (this.isValidated != that.isValidated) {
                return false;
            } else if (this.isMetered != that.isMetered) {
                return false;
            } else if (this.isNotRoaming != that.isNotRoaming) {
                return false;
            } else {
                return this.isBlocked == that.isBlocked;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Seeds with the first flag and folds the next three in with multiplier
        // 31, then adds the last flag unmultiplied, so flag order matters.
        int result = Boolean.hashCode(this.isConnected) * 31;
        result = (result + Boolean.hashCode(this.isValidated)) * 31;
        result = (result + Boolean.hashCode(this.isMetered)) * 31;
        result = (result + Boolean.hashCode(this.isNotRoaming)) * 31;
        // With all flags false, every term is Boolean.hashCode(false), which is 1237. Setting only
        // isBlocked to true changes the last term to 1231, so the result drops by 6.
        return result + Boolean.hashCode(this.isBlocked);
    }

    @Override
    public final String toString() {
        // Builds the text in three chained segments, for example NetworkState(isConnected=true,
        // isValidated=true, isMetered=false, isNotRoaming=true, isBlocked=false).
        StringBuilder builder = new StringBuilder("NetworkState(isConnected=").append(this.isConnected).append(", isValidated=").append(this.isValidated).append(", isMetered=");
        builder.append(this.isMetered).append(", isNotRoaming=").append(this.isNotRoaming).append(", isBlocked=");
        return builder.append(this.isBlocked).append(")").toString();
    }
}
