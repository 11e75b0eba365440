/*
 * Sends one batch of events synchronously through the data collector service and returns the HTTP
 * status code, or -1 when the call threw before any response came.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import retrofit2.Call;
import retrofit2.Response;

import okhttp3.ResponseBody;

public final class DataCollectorClient {

  public final DataCollectorService service;

  public DataCollectorClient(DataCollectorService service) {
    this.service = service;
  }

  public final int send(Batch events) {
    Call<ResponseBody> call = service.dispatch(events);
    Response<ResponseBody> response = null;
    try {
      response = call.execute();
    } catch (Exception e) {
      // a failed call is reported as -1
    }
    // Error statuses such as 400 or 500 are returned as they are; only a call that threw gives -1.
    return response == null ? -1 : response.code();
  }

}
