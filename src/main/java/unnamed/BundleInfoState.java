/*
 * Value holder for a list of options and a list of bundle details, with list-based equality,
 * hashing and a readable toString.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class BundleInfoState {
    public final List<BundleDetailsState> bundleDetails;
    public final List<BundleOptionState> options;

    public BundleInfoState(List<BundleOptionState> options, List<BundleDetailsState> bundleDetails) {
        this.options = options;
        this.bundleDetails = bundleDetails;
    }

    /**
     * Keeps the options reference from state and swaps in newDetails; a null newDetails throws
     * NullPointerException.
     */
    public static BundleInfoState withBundleDetails(BundleInfoState state, List<BundleDetailsState> newDetails) {
        List<BundleOptionState> options = state.options;
        Objects.requireNonNull(newDetails);
        return new BundleInfoState(options, newDetails);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BundleInfoState)) {
                return false;
            }
            BundleInfoState other = (BundleInfoState) obj;
            // Both lists must be equal by List.equals, so both element order and element equality
            // count.
            if (!this.options.equals(other.options) || !this.bundleDetails.equals(other.bundleDetails)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Options hash times 31 plus details hash, built from the same two fields that equals
        // compares.
        return this.bundleDetails.hashCode() + (this.options.hashCode() * 31);
    }

    public final String toString() {
        return "BundleInfoState(options=" + this.options + ", bundleDetails=" + this.bundleDetails + ")";
    }
}
