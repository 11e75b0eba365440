/*
 * Continuation that runs after the installation ID and auth token tasks. It turns their results
 * into a fetch request through client.createRequest and returns a task holding the request, a
 * failure, or the outcome of saving the fetched data to the client's cache. The task argument
 * passed to f is not read; only the two stored tasks are checked.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class FetchTaskContinuation implements tw2 {
    public final TaskBase authTokenTask;
    public final DetailIndicators client;
    public final HashMap customSignals;
    public final Date fetchTime;
    public final TaskBase installationIdTask;

    public FetchTaskContinuation(DetailIndicators client, c0g installationIdTask, c0g authTokenTask, Date fetchTime, HashMap customSignals) {
        this.client = client;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customSignals = customSignals;
    }

    @Override
    public final Object f(TaskBase task) {
        c0g resultTask;
        Date date = this.fetchTime;
        HashMap hashMap = this.customSignals;
        // The ID is checked before the token, so when both failed, the error names the
        // installation ID and wraps its cause.
        if (!this.installationIdTask.succeeded()) {
            return UriParameterUtils.failedTask(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", this.installationIdTask.failure()));
        }
        if (!this.authTokenTask.succeeded()) {
            return UriParameterUtils.failedTask(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", this.authTokenTask.failure()));
        }
        String installationId = (String) this.installationIdTask.result();
        String authToken = ((InstallationToken) this.authTokenTask.result()).token;
        try {
            TaskRequest request = this.client.createRequest(installationId, authToken, date, hashMap);
            // A non-zero status returns the request as it is, without touching the cache. Only
            // status 0 saves request.data and continues on the client's executor with an
            // RxFunction holding the request.
            if (request.status != 0) {
                resultTask = UriParameterUtils.completedTask(request);
            } else {
                resultTask = ((BlockingTaskCache) this.client.cache).saveAsync(request.data).continueAsync((Executor) this.client.executor, new RxFunction(request, 18));
            }
        } catch (FirebaseRemoteConfigException e) {
            resultTask = UriParameterUtils.failedTask(e);
        }
        return resultTask;
    }
}
