package at.syrodor.tracking.braze

/**
 * The kind of interest a user shows (buying, selling, a jobs search, a job application); with the
 * vertical it picks the Braze user attribute that stores the last such interest.
 */
enum class WhBrazeUserInterest {
    BUYER_INTEREST,
    SELLER_INTEREST,
    JOBS_INTEREST,
    JOB_APPLIED,
}
