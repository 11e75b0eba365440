/*
 * Serializable pair of bundle option and detail lists with value equality. List equality compares
 * elements in order, so the same items in a different order count as different.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class BundleInfoDto(
    val options: List<BundleOptionDto>,
    val bundleDetails: List<BundleDetailsDto>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BundleInfoDto) {
            return false
        }
        if (options != other.options) {
            return false
        }
        if (bundleDetails != other.bundleDetails) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 combination. For example, an options hash of 2 and a
        // details hash of 5 give 2*31+5 = 67. Swapping those hashes gives 5*31+2 = 157.
        val scaledOptionsHash = options.hashCode() * 31
        return bundleDetails.hashCode() + scaledOptionsHash
    }

    override fun toString(): String {
        return "BundleInfoDto(options=$options, bundleDetails=$bundleDetails)"
    }
}
