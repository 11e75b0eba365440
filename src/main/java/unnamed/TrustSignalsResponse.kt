package unnamed

import kotlinx.serialization.Serializable

/**
 * The seller's trust signals as the server sends them: a rating text, the number of reviews and the
 * numeric score, each of which may be missing.
 */
@Serializable
data class TrustSignalsResponse(
    @JvmField val rating: String? = null,
    @JvmField val numberOfReviews: Int? = null,
    @JvmField val ratingScore: Double? = null,
)
