/*
 * Display attributes of a match; isLazyLoading is true only when the stored value is a String
 * reading "true" in any letter case.
 */
package at.syrodor.models.advertising.matcher.model

data class AdvertisingAttributes(
    val name: String?,
    val appnexusId: AdvertisingAnyValue?,
    val sizes: AttributeSizes?,
    private val lazyLoading: AdvertisingAnyValue?,
    val priority: AdvertisingAnyValue?
) {
    val isLazyLoading get() = (lazyLoading?.value as? String).toBoolean()
}
