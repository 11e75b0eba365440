/*
 * Holds the bundle info screen's state: the title, a loading flag and the optional bundle data. It
 * also carries the selected bundle option and pricing bucket with their indexes, plus the dropdown
 * items for options and buckets.
 */
package unnamed

data class BundleInfoScreenState(
    val title: String?,
    val isLoading: Boolean,
    val bundleInfoState: BundleInfoState?,
    val selectedBundleOption: BundleOptionState?,
    val selectedBundleOptionBucket: BundlePricingBucketState?,
    val selectedBundleOptionIndex: Int,
    val selectedBundleOptionBucketIndex: Int,
    val bundleOptionMenuItems: List<DropdownMenuItemData>,
    val bundleOptionBucketMenuItems: List<DropdownMenuItemData>,
)
