package at.syrodor.models_new.tracking.segment

/**
 * An ad vendor whose click id arrives as a deep link query parameter named [vendorKey].
 */
enum class WhSegmentClickIdVendor(val vendorKey: String) {
    GOOGLE("gclid"),
    META("fbclid"),
}
