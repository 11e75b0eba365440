package unnamed

/**
 * The seller profile and seller search links of an ad, with the ad's id for the screen before.
 */
data class SellerProfileAdUuids(
    val profileUrl: String,
    val searchUrl: String,
    val uuidPreviousScreen: String?,
)
