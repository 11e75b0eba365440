/*
 * Receives Firebase instance-ID token refreshes and forwards the current token to
 * Knocker.onTokenRefresh.
 */
package com.oblera.knocker.android;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class KnockerInstanceIdService extends FirebaseInstanceIdService {
    public static final String TAG = KnockerInstanceIdService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        // getToken can return null while no token exists yet; that value is passed on unchanged.
        String token = FirebaseInstanceId.getInstance().getToken();
        Knocker.onTokenRefresh(token);
    }
}
