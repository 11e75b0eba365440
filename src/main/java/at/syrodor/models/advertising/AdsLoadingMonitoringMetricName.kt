/*
 * Names the measured ad loading intervals. Each constant's type holds its lowercase metric string.
 */
package at.syrodor.models.advertising

enum class AdsLoadingMonitoringMetricName(val type: String) {
    ADLOAD_XANDRADREQUEST_UNTIL_XANDRRECEIVEDRESPONSE("adload_xandradrequest_until_xandrreceivedresponse"),
    ADLOAD_GOOGLEADREQUEST_UNTIL_GOOGLERECEIVEDRESPONSE("adload_googleadrequest_until_googlereceivedresponse"),
    ADLOAD_GOOGLENATIVEADREQUEST_UNTIL_GOOGLENATIVERECEIVEDRESPONSE("adload_googlenativeadrequest_until_googlenativereceivedresponse"),
    ADLOAD_CONTAINERVISIBLE_UNTIL_CONTAINERFILLED("adload_containervisible_until_containerfilled")
}
