/*
 * A one-argument callback that takes the value as a String and launches a coroutine on the
 * activity's authStore value. The coroutine receives the activity, the stored CredentialStore and
 * that string.
 */
package at.syrodor.login;

import kotlin.jvm.functions.k;
import kotlin.v;

import unnamed.AnalyticsClient;
import unnamed.CoroutineLauncher;
import unnamed.CredentialStore;

public final class SetUserDataCallback implements k {
    public final LoginActivity loginActivity;
    public final CredentialStore tracker;

    public SetUserDataCallback(LoginActivity loginActivity, CredentialStore credentialStore) {
        this.loginActivity = loginActivity;
        this.tracker = credentialStore;
    }

    @Override // kotlin.jvm.functions.k
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here, while null passes the cast and is
        // forwarded.
        String str = ((String) obj);
        CoroutineLauncher.launch((AnalyticsClient) this.loginActivity.authStore.getValue(), null, null, new LoginActivity$setUserDataInStoresAndForTracking$2$7$1(this.loginActivity, this.tracker, str, null), 3);
        return v.a;
    }
}
