/*
 * Carries report details as nullable strings: number, titles, promise, next steps and a more-info
 * link.
 */
package unnamed

data class ReportResponseModel(
    val reportNumberText: String?,
    val reportNumber: String?,
    val title: String?,
    val subtitle: String?,
    val promiseText: String?,
    val nextStepsText: String?,
    val moreInfoText: String?,
    val moreInfoLink: String?,
)
