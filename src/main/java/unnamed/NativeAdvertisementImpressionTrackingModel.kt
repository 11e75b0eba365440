package unnamed

/**
 * This data class is used to transport an impTrackingUrl.
 */
data class NativeAdvertisementImpressionTrackingModel(val impTrackingUrl: String) {
    /**
     * Only the tracking URL is printed.
     */
    override fun toString(): String {
        return "NativeAdvertisementImpressionTrackingModel(impTrackingUrl=$impTrackingUrl)"
    }
}
