/*
 * Turns a persisted installation entry into an InstallationToken for a waiting callback, or passes
 * an exception on to that callback. accept returns true only when it has delivered a result. It
 * returns false when the entry is not usable: not registered, expired according to the store, or
 * missing its token.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

public final class InstallationTokenHandler implements ErrorHandler {
    public final InstallationStore store;
    public final ResultCallback2 callback;

    public InstallationTokenHandler(InstallationStore installationStore, ResultCallback2 resultCallback2) {
        this.store = installationStore;
        this.callback = resultCallback2;
    }

    @Override
    public final boolean onError(Exception exc) {
        // Forwards the failure and returns true to signal that the callback has been completed.
        this.callback.onFailure(exc);
        return true;
    }

    @Override
    public final boolean accept(PersistedInstallationEntry persistedInstallationEntry) {
        if (persistedInstallationEntry.registrationStatus != PersistedInstallation$RegistrationStatus.REGISTERED || this.store.isExpired(persistedInstallationEntry)) {
            return false;
        }
        String str = persistedInstallationEntry.authToken;
        if (str == null) {
            // A registered, unexpired entry with no token is reported through ErrorUtils, and the
            // callback is not called.
            ErrorUtils.nullValue("Null token");
            return false;
        }
        // The token keeps the entry's expiry and creation times, so a caller can judge how fresh
        // it is.
        this.callback.onSuccess(new InstallationToken(str, persistedInstallationEntry.expiresAt, persistedInstallationEntry.createdAt));
        return true;
    }
}
