/*
 * Suspending Retrofit GET of the info area at a URL given per call; the Response wrapper passes
 * status and headers to the caller.
 */
package at.syrodor.kufar.messaging.base.backend.rest;

import continuation.Continuation;

import messagingmodel.InfoArea;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface InfoAreaApi {
    @GET
    Object getInfoArea(@Url String url, Continuation<? super Response<InfoArea>> continuation);
}
