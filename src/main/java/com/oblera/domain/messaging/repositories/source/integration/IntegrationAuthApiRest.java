/*
 * Retrofit definition that posts an auth-token request for a third-party integration and receives
 * the result used to start its flow.
 */
package com.oblera.domain.messaging.repositories.source.integration;

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthApiResult;
import com.oblera.domain.messaging.repositories.source.integration.request.GetIntegrationAuthTokenRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IntegrationAuthApiRest {

    Companion COMPANION = Companion.$$INSTANCE;

    String USER_ID = "userId";


    final class Companion {
        public static final String USER_ID = "userId";

        private Companion() {
        }

        public static final Companion $$INSTANCE = new Companion();
    }

    @POST("api/hal/{userId}/thirdpartyintegrations/auth")
    Observable<IntegrationAuthApiResult> getIntegrationFlowUrl(@Path(USER_ID) String userId, @Body GetIntegrationAuthTokenRequest integrationAuthTokenRequest);

}
