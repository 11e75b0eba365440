/*
 * Serves report reasons and report submission from the remote service, and keeps the most recent
 * report in local storage. Both remote calls run the service request inside
 * networkExecutor.makeApiCall and pass the response through a mapper. Reading and saving the last
 * report both go through safeCall against the persistence store.
 */
package at.syrodor.data.repositories.report

import at.syrodor.convenience.datastore.setString
import at.syrodor.network_new.services.ReportService
import at.syrodor.stores.impl.ReportPersistenceStoreImpl
import unnamed.Copier
import unnamed.NetworkCallExecutor
import unnamed.ReportModel
import unnamed.ReportRepository
import unnamed.ReportRequestDto
import unnamed.ResponseMapper4

internal class ReportRepositoryImpl(
    private val reportService: ReportService,
    private val networkExecutor: NetworkCallExecutor,
    private val dataStore: ReportPersistenceStoreImpl,
    private val reasonsMapper: ResponseMapper4,
    private val submitResultMapper: Copier
) : ReportRepository {
    override suspend fun getReportReasons(url: String) = networkExecutor.makeApiCall {
        reasonsMapper.map(reportService.getReportReasons(url))
    }

    /**
     * The request body copies the model's reason, email address, first name, last name and message
     * in that order.
     */
    override suspend fun submitReport(url: String, report: ReportModel) = networkExecutor.makeApiCall {
        submitResultMapper.copy(
            reportService.submitReport(
                url, ReportRequestDto(
                    report.reason, report.emailAddress, report.firstName, report.lastName, report.message
                )
            )
        )
    }

    override suspend fun getLastReport() = safeCall { dataStore.getLastReport() }

    override suspend fun saveLastReport(report: ReportModel?) = safeCall {
        // Gson turns a null report into the text "null", so clearing still writes a value under
        // the key.
        val json = dataStore.gson.toJson(report)
        dataStore.dataStore.setString("PREF_LAST_ADVERT_REPORT_KEY", json) { }
    }
}
