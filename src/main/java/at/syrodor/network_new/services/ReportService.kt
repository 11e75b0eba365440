/*
 * Loads report reasons, then submits a report whose response is decoded as an AdRowSource. Both
 * calls throw on a non-2xx response.
 */
package at.syrodor.network_new.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.AdRowSource
import unnamed.ReportReasonListDto
import unnamed.ReportRequestDto

interface ReportService {

    @GET
    suspend fun getReportReasons(@Url url: String): ReportReasonListDto

    @POST
    suspend fun submitReport(
        @Url url: String,
        @Body requestBody: ReportRequestDto
    ): AdRowSource

}
