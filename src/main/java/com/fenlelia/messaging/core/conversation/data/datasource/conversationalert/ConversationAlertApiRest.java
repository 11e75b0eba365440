/*
 * Retrofit DELETE that removes one alert from one conversation of a user.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.conversationalert;

import stdlib.Unit;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

import coroutines.Continuation;

public interface ConversationAlertApiRest {

    /**
     * All three ids go into path segments. The Continuation takes Unit, so a successful call
     * carries no value.
     */
    @DELETE("api/hal/{userId}/conversations/{conversationId}/alerts/{alertId}")
    Object deleteConversationAlert(
        @Path("userId") String userId,
        @Path("conversationId") String conversationId,
        @Path("alertId") String alertId,
        Continuation<? super Unit> continuation
    );
}
