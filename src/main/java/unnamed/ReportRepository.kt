package unnamed

/**
 * The report form's data: the reasons behind a link, the submit to the report link, and the last
 * submitted report that prefills the next form. Each call answers a ConnectSuccess with its value
 * (an AdReportReasonList, a ReportResponse, the last ReportModel or null) or a FailureResult2.
 */
internal interface ReportRepository {
    suspend fun getReportReasons(url: String): ConnectResult2

    suspend fun submitReport(url: String, report: ReportModel): ConnectResult2

    suspend fun getLastReport(): ConnectResult2

    suspend fun saveLastReport(report: ReportModel?): ConnectResult2
}
