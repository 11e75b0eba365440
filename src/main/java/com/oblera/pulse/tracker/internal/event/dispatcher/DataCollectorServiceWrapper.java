package com.oblera.pulse.tracker.internal.event.dispatcher;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Turns a dispatch call into a plain status code so callers never handle transport exceptions.
 */
public class DataCollectorServiceWrapper {

    public  static final int SUCCESS = 200;
    public  static final int BAD_REQUEST = 400;
    public  static final int NO_INTERNET = -1;
    private final DataCollectorService service;

    public DataCollectorServiceWrapper(DataCollectorService service) {
        this.service = service;
    }

    /**
     * Gives null when execute throws, and dispatchEvents maps that null to NO_INTERNET.
     */
    private Response<ResponseBody> obtainResponse(Call<ResponseBody> call) {
        Response<ResponseBody> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            // Invalid/missing response can be caused by errors (no connection, disconnected socket,
            // invalid stream, ...)
        }
        return response;
    }

    private Call<ResponseBody> prepareCall(Batch batch) {
        return service.dispatch(batch);
    }

    /**
     *
     * @param batch batch to dispatch.
     * @return HTTP response code or NO_INTERNET if there was an error with the
     * connection.
     */
    public int dispatchEvents(Batch batch) {
        Response<ResponseBody> response = obtainResponse(prepareCall(batch));
        // Any HTTP status, including error codes, is passed through; only a thrown exception gives
        // NO_INTERNET.
        return (response == null) ? NO_INTERNET : response.code();
    }
}
