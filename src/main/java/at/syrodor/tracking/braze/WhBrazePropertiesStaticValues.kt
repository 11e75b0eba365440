package at.syrodor.tracking.braze

/**
 * How an ad reply or a job application was sent; its name goes into the Braze event properties.
 */
enum class WhBrazePropertiesStaticValues {
    CHAT,
    EMAIL,
    INTERN,
}
