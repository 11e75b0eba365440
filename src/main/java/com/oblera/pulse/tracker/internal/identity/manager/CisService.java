package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.repository.Identity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The identity service (CIS): the CIS URL itself takes an identity and answers with the identity
 * as it knows it (environment id, JWE token, its tracking consent).
 */
public interface CisService {
    @POST(".")
    Call<Identity> identify(@Body Identity input);
}
