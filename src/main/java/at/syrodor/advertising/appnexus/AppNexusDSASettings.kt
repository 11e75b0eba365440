package at.syrodor.advertising.appnexus

/**
 * The Digital Services Act requirement that the ad SDK is given when the remote config names none:
 * the ads support DSA transparency information.
 */
enum class AppNexusDSASettings(val value: Int) {
    SUPPORTED(1),
}
