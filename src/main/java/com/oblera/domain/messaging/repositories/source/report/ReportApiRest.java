package com.oblera.domain.messaging.repositories.source.report;

import com.oblera.domain.messaging.repositories.model.api.ReportReasonListApiResult;
import com.oblera.domain.messaging.repositories.model.api.ReportUserApiRequest;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for reporting a user (written after the messaging core's report endpoints):
 * the reasons to pick from, in the language of the locale asked for, and the report itself, whose
 * outcome only the status tells.
 */
public interface ReportApiRest {
    @GET("api/hal/{userId}/report_users/reasons")
    Observable<ReportReasonListApiResult> getReportReasons(@Path("userId") String userId, @Query("locale") String locale);

    @POST("api/hal/{userId}/report_users")
    Observable<Response<Void>> reportUser(@Path("userId") String userId, @Body ReportUserApiRequest request);
}
