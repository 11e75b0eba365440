/*
 * Marks one event as read with a PUT whose body is an EventStatusPayload. Each call is tagged
 * Retry(5) for RetryingCall and sends the SDK version header.
 */
package com.oblera.knocker.android.api.status;

import com.oblera.knocker.android.api.RetryingCall;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;


public interface UpdateNotificationStatusApi {
    @RetryingCall.Retry(5)
    @Headers({"knocker-sdk-version: android/2.3.2"})
    @PUT("/events/{eventId}")
    RetryingCall<Void> updateNotificationRead(@Path("eventId") String eventId, @Body EventStatusPayload update_status);
}
