/*
 * Retrofit GET of the unread counter from a full URL given per call, declared as a Kotlin suspend
 * function.
 */
package at.syrodor.kufar.messaging.base.backend.rest;

import continuation.Continuation;

import counter.UnreadCounter;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CounterApi {
    @GET
    Object getUnreadCounter(@Url String url, Continuation<? super UnreadCounter> continuation);
}
