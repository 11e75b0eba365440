/*
 * Immutable value holder that pairs a product id with its list of pricing bucket states; equality,
 * hashing and text output all use both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class BundlePricingState {
    public final long productId;
    public final ArrayList<BundlePricingBucketState> buckets;

    public BundlePricingState(long productId, ArrayList<BundlePricingBucketState> buckets) {
        this.productId = productId;
        this.buckets = buckets;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BundlePricingState) {
                BundlePricingState other = (BundlePricingState) o;
                // Buckets are compared with ArrayList.equals, so two states match only when their
                // buckets are equal element by element and in the same order.
                if (this.productId == other.productId && this.buckets.equals(other.buckets)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: productId 2 with an empty bucket list gives 1 + 2 * 31 = 63, since
        // Long.hashCode(2) is 2 and an empty list hashes to 1.
        return this.buckets.hashCode() + Long.hashCode(this.productId) * 31;
    }

    @Override
    public final String toString() {
        return "BundlePricingState(productId=" + this.productId + ", buckets=" + this.buckets + ")";
    }
}
