/*
 * Root config object: a nullable list of matches, each of which may be null.
 */
package at.syrodor.models.advertising.matcher.model

data class AdvertisingConfig(
    val matches: List<AdvertisingMatch?>?
)
