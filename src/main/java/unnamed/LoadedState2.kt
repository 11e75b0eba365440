/*
 * Loaded screen data: details, optional help URL and banner, claim-loading flag.
 */
package unnamed

data class LoadedState2(
        val details: DetailsModel2,
        val helpUrl: String?,
        val stateBanner: StateLine?,
        val isBuyerProtectionPlusClaimLoading: Boolean
)
