/*
 * Gets report reasons through the repository pattern over shared preferences and the API; a user
 * report calls the API source directly.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.model.ReportReason
import com.oblera.domain.messaging.model.ReportReasonList
import com.oblera.domain.messaging.repositories.source.report.ApiClientReportDataSource
import com.oblera.domain.messaging.repositories.source.report.SharedPreferencesReportDataSource
import io.reactivex.Single

/**
 * The reasons for reporting a user come from the stored ones first, then the server (whose answer
 * is stored); a report always goes to the server.
 */
class ReportRepository(
    persistenceDataSource: SharedPreferencesReportDataSource,
    private val apiDataSource: ApiClientReportDataSource,
    private val repositoryPattern: MessagingRepositoryPattern,
) {
    /**
     * Preferences come first and the API second; only the reasons listing uses both sources.
     */
    private val dataSources = listOf(persistenceDataSource, apiDataSource)

    /**
     * firstOrError keeps the first list that comes through and fails with NoSuchElementException
     * if the stream completes without one.
     */
    fun getReportReasons(userId: String): Single<ReportReasonList> =
        repositoryPattern.executeQuery(dataSources,
            { dataSource -> dataSource.getReportReasons(userId) },
            { dataSource, result -> dataSource.populateReportReasons(result) })
            .firstOrError()

    /**
     * Skips the preferences source entirely; the first answer of the API call is the result, and
     * an empty stream fails.
     */
    fun reportUser(userId: String, reason: ReportReason, reportedUserId: String, itemType: String, itemId: String,
                   reportTrackingId: String): Single<Boolean> =
        apiDataSource.reportUser(userId, reason, reportedUserId, itemType, itemId, reportTrackingId).firstOrError()
}
