package com.oblera.domain.messaging.repositories.source.push;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

/**
 * Retrofit endpoint that removes a device token of a user from messaging pushes; only the status
 * tells the outcome.
 */
public interface UnregisterDeviceApiRest {

    @DELETE("api/hal/{userId}/devices/{deviceType}/{deviceToken}")
    Observable<Response<Void>> unregisterDevice(@Path("userId") String userId, @Path("deviceType") String deviceType,
                                                @Path("deviceToken") String deviceToken);
}
