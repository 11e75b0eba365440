package com.oblera.knocker.android.api.subscribe;

import call.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import subscription.ClientSubscriptionRequest;

/**
 * Registers and disables push subscriptions; every call sends the SDK version header.
 */
public interface ClientSubscriberApi {
    @Headers({"knocker-sdk-version: android/2.3.2"})
    @POST("/client/subscribers")
    ApiCall<Void> subscribe(@Body ClientSubscriptionRequest client_subscription_request);

    /**
     * Disabling takes the channel and identifier as query values, so one user can disable a single
     * device or channel.
     */
    @Headers({"knocker-sdk-version: android/2.3.2"})
    @POST("/client/subscribers/{userId}/disable")
    ApiCall<Void> unsubscribe(@Path("userId") String userId, @Query("channel") String channel, @Query("identifier") String identifier);
}
