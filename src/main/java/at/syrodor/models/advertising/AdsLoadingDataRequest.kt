/*
 * Pairs a request URL with the ad loading measurements it carries.
 */
package at.syrodor.models.advertising

data class AdsLoadingDataRequest(
    val requestUrl: String,
    val list: List<AdLoadingData>
)
