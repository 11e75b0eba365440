/*
 * Posts an auth-token request for a user's third-party integrations. The Continuation parameter
 * makes it a suspend call that resumes with the parsed IntegrationAuthApiResult.
 */
package com.fenlelia.messaging.core.integration.data.datasource;

import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest;
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthApiResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IntegrationAuthApiRest {

    @POST("api/hal/{userId}/thirdpartyintegrations/auth")
    Object getIntegrationFlowUrl(
            @Path("userId") String userId,
            @Body GetIntegrationAuthTokenRequest request,
            Continuation<? super IntegrationAuthApiResult> continuation
    );

}
