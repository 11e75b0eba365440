/*
 * Two user-scoped report endpoints, both suspend calls. One fetches the report reasons for a
 * locale, and the other posts a report about a user.
 */
package com.fenlelia.messaging.core.report.data.datasource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.oblera.domain.messaging.repositories.model.api.ReportReasonListApiResult;
import com.oblera.domain.messaging.repositories.model.api.ReportUserApiRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReportApiClient {

    /**
     * A null locale is left out of the query string.
     */
    @GET("api/hal/{userId}/report_users/reasons")
    Object getReportReasons(
            @Path("userId") String userId,
            @Query("locale") String locale,
            Continuation<? super ReportReasonListApiResult> continuation
    );

    /**
     * Resolves to Unit because no response body is used.
     */
    @POST("api/hal/{userId}/report_users")
    Object reportUser(
            @Path("userId") String userId,
            @Body ReportUserApiRequest request,
            Continuation<? super Unit> continuation
    );

}
