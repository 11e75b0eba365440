package unnamed

/**
 * Maps the bundle info reply to the bundle info screen's state: the options with their pricing
 * per product and price buckets, and the bundle details (the price stays empty until an option
 * and bucket are chosen).
 */
class BundleInfoSource {
    fun map(dto: BundleInfoDto): BundleInfoState = BundleInfoState(
        dto.options.map { option ->
            BundleOptionState(
                option.title,
                option.pricing.mapTo(ArrayList()) { pricing ->
                    BundlePricingState(
                        pricing.productId,
                        pricing.buckets.mapTo(ArrayList()) {
                            BundlePricingBucketState(it.min, it.max, it.price, it.bucketText, it.priceText)
                        },
                    )
                },
            )
        },
        dto.bundleDetails.map {
            BundleDetailsState(it.productId, it.title, it.subTitle, it.sellFasterText, null, it.pros, it.cons)
        },
    )
}
