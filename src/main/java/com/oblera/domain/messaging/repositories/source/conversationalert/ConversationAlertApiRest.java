/*
 * Retrofit definition that deletes one alert of one conversation for a user, addressed by three
 * path segments.
 */
package com.oblera.domain.messaging.repositories.source.conversationalert;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface ConversationAlertApiRest {

    /**
     * COMPANION exposes the single Companion instance, whose private constants hold the path
     * parameter names.
     */
    Companion COMPANION = Companion.$$INSTANCE;


    final class Companion {
        private static final String USER_ID = "userId";
        private static final String CONVERSATION_ID = "conversationId";
        private static final String ALERT_ID = "alertId";

        private Companion() {
        }

        public static final Companion $$INSTANCE = new Companion();
    }

    /**
     * Each path argument fills the matching placeholder. The Void body means only the status and
     * headers of the response carry information.
     */
    @DELETE("api/hal/{userId}/conversations/{conversationId}/alerts/{alertId}")
    Observable<Response<Void>> deleteConversationAlert(@Path("userId") final String userId, @Path("conversationId") final String conversationId, @Path("alertId") final String alertId);

}
