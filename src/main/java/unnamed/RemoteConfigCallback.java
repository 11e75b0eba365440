/*
 * Routes a boolean result or an error to RemoteConfigManager's static methods b and a, passing
 * along the stored manager.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements SuccessCallback, FailureCallback {

    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public void onError(Exception error) {
        RemoteConfigManager.a(this.remoteConfigManager, error);
    }

    @Override
    public void onSuccess(Object resultFuture) {
        // A non-Boolean result throws ClassCastException.
        RemoteConfigManager.b(this.remoteConfigManager, (Boolean) resultFuture);
    }

}
