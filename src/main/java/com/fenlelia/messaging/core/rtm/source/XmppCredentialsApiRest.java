/*
 * Posts an XmppCredentialsRequest for one user and suspends until the XmppCredentialsApiResult
 * arrives. The body parameter named deviceId carries the whole request object.
 */
package com.fenlelia.messaging.core.rtm.source;

import com.fenlelia.messaging.core.rtm.source.result.XmppCredentialsApiResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface XmppCredentialsApiRest {

    @POST("api/hal/{userId}/xmpp")
    Object getCredentials(
            @Path("userId") String userId,
            @Body XmppCredentialsRequest deviceId,
            Continuation<? super XmppCredentialsApiResult> continuation
    );

}
