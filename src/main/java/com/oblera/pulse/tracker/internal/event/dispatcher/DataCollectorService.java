package com.oblera.pulse.tracker.internal.event.dispatcher;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.JsonArrayBuilder;
import unnamed.TrackResponse;

interface DataCollectorService {
  /**
   * Path is relative to the base URL given to Retrofit.
   */
  @POST("api/v1/track")
  Call<TrackResponse> dispatch(@Body JsonArrayBuilder events);
}
