/*
 * Subscribes a client with a SubscriptionPayload body, or disables a user's subscription for one
 * channel and identifier passed as query parameters. Both calls send the SDK version header.
 */
package com.oblera.knocker.android.api.subscribe;

import com.oblera.knocker.android.api.RetryingCall;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;


public interface ClientSubscriberApi {
    @Headers({"knocker-sdk-version: android/2.3.2"})
    @POST("/client/subscribers")
    RetryingCall<Void> subscribe(@Body SubscriptionPayload client_subscription_request);

    @Headers({"knocker-sdk-version: android/2.3.2"})
    @POST("/client/subscribers/{userId}/disable")
    RetryingCall<Void> unsubscribe(@Path("userId") String userId, @Query("channel") String channel, @Query("identifier") String identifier);
}
