package com.oblera.pulse.tracker.internal.event.dispatcher;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.ResponseBody;

/**
 * Retrofit interface in which dispatch posts a batch as the JSON body to api/v1/track, relative to
 * the base URL.
 */
interface DataCollectorService {
  @POST("api/v1/track")
  Call<ResponseBody> dispatch(@Body Batch events);
}
