/*
 * Retrofit POST to api/hal/{userId}/xmpp that sends an RtmCredentialsBody and emits
 * XmppCredentialsApiResult through an RxJava Observable.
 */
package com.oblera.domain.messaging.rtm.source;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface XmppCredentialsApiRest {
    @POST("api/hal/{userId}/xmpp")
    Observable<XmppCredentialsApiResult> getCredentials(@Path("userId") String userId, @Body RtmCredentialsBody body);
}
