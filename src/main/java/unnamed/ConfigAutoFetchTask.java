/*
 * Runs after a remote config fetch and an activation lookup have both finished, and works out
 * which config keys the fetch changes. If either task failed, it returns a failed task carrying a
 * client exception. It then checks whether the fetch is recent enough and, if not, asks the
 * callback to schedule a retry. For an accepted fetch it compares the fetched container with the
 * active one key by key, covering values and personalization, rollout and parameter metadata, and
 * collects each key that differs or exists on one side only.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigAutoFetchTask implements TagSink {
    public final ConfigUpdateCallback listener;
    public final Task fetchTask;
    public final TaskBase activateTask;
    /**
     * Lower bound for the fetched container's fetch time; an older fetch leads to a retry instead
     * of a comparison.
     */
    public final long minimumFetchTime;
    /**
     * Passed unchanged to scheduleRetry when the fetch is rejected.
     */
    public final int retryCount;

    public ConfigAutoFetchTask(ConfigUpdateCallback configUpdateCallback, Task task, TaskBase taskBase, long minimumFetchTime, int retryCount) {
        this.listener = configUpdateCallback;
        this.fetchTask = task;
        this.activateTask = taskBase;
        this.minimumFetchTime = minimumFetchTime;
        this.retryCount = retryCount;
    }

    @Override
    public final Object continueWith(TaskBase taskBase) throws JSONException {
        ConfigUpdateCallback configUpdateCallback = this.listener;
        Task task = this.fetchTask;
        TaskBase activatedTask = this.activateTask;
        long minimumFetchTime = this.minimumFetchTime;
        int retryCount = this.retryCount;
        if (!task.isSuccessful()) {
            return UriParameterUtils.forException(new FirebaseRemoteConfigClientException("Failed to auto-fetch config update.", task.getException()));
        }
        if (!activatedTask.isSuccessful()) {
            return UriParameterUtils.forException(new FirebaseRemoteConfigClientException("Failed to get activated config for auto-fetch", activatedTask.getException()));
        }
        TaskRequest taskRequest = (TaskRequest) task.getResult();
        ConfigContainer activeContainer = (ConfigContainer) activatedTask.getResult();
        ConfigContainer fetchedContainer = taskRequest.container;
        // A fetch is accepted when its container has a fetchTime at or above minimumFetchTime or,
        // with no container, when source is 1. For example, a fetchTime of 900 against a minimum
        // of 1000 is rejected and triggers a retry.
        if (!(fetchedContainer != null ? !(fetchedContainer.fetchTime < minimumFetchTime) : taskRequest.source == 1)) {
            configUpdateCallback.scheduleRetry(minimumFetchTime, retryCount);
            return UriParameterUtils.forResult(null);
        }
        // Reached only with source 1 and no container; there is nothing to compare, so the task
        // ends with a null result.
        if (taskRequest.container == null) {
            return UriParameterUtils.forResult(null);
        }
        if (activeContainer == null) {
            // With no active config, an empty built container is compared against instead, so the
            // comparison below still has an active side to read.
            activeContainer = ConfigContainer.builder().build();
        }
        ConfigContainer newContainer = taskRequest.container;
        JSONObject activePersonalization = activeContainer.personalizationMetadata;
        JSONObject fetchedContainerJson = newContainer.containerJson;
        JSONObject fetchedConfigs = newContainer.configsJson;
        JSONObject fetchedPersonalization = newContainer.personalizationMetadata;
        // Keys still present here at the end exist only in the fetched config.
        JSONObject remainingFetchedConfigs = ConfigContainer.fromJson(new JSONObject(fetchedContainerJson.toString())).configsJson;
        Map activeRollouts = activeContainer.getRolloutMetadataMap();
        Map fetchedRollouts = newContainer.getRolloutMetadataMap();
        Map activeParameters = activeContainer.getParameterJsonMap();
        Map fetchedParameters = newContainer.getParameterJsonMap();
        HashSet changedKeys = new HashSet<>();
        JSONObject activeConfigs = activeContainer.configsJson;
        Iterator<String> keys = activeConfigs.keys();
        // Each active key is checked in turn. The first rule that finds a difference adds the key
        // to changedKeys, and only a key that is equal under every rule is removed from the copy.
        while (keys.hasNext()) {
            String key = keys.next();
            if (!fetchedConfigs.has(key)) {
                changedKeys.add(key);
            } else if (!activeConfigs.get(key).equals(fetchedConfigs.get(key))) {
                changedKeys.add(key);
            } else if (activePersonalization.has(key) && !fetchedPersonalization.has(key) || !activePersonalization.has(key) && fetchedPersonalization.has(key)) {
                changedKeys.add(key);
            } else if (activePersonalization.has(key) && fetchedPersonalization.has(key) && !activePersonalization.getJSONObject(key).toString().equals(fetchedPersonalization.getJSONObject(key).toString())) {
                changedKeys.add(key);
            } else if (activeRollouts.containsKey(key) != fetchedRollouts.containsKey(key)) {
                changedKeys.add(key);
            } else if (activeRollouts.containsKey(key) && fetchedRollouts.containsKey(key) && !((Map) activeRollouts.get(key)).equals(fetchedRollouts.get(key))) {
                changedKeys.add(key);
            } else if (activeParameters.containsKey(key) != fetchedParameters.containsKey(key)) {
                changedKeys.add(key);
            } else if (fetchedParameters.containsKey(key) && activeParameters.containsKey(key)
                    && !((JSONObject) fetchedParameters.get(key)).toString().equals(((JSONObject) activeParameters.get(key)).toString())) {
                changedKeys.add(key);
            } else {
                remainingFetchedConfigs.remove(key);
            }
        }
        // The copy was parsed afresh from the fetched JSON text, so the removals did not touch the
        // fetched container, and the keys left in it never matched an active key. Example: active
        // a=1, b=2 and fetched b=2, c=3 gives a from the loop and c from here.
        Iterator<String> remainingKeys = remainingFetchedConfigs.keys();
        while (remainingKeys.hasNext()) {
            changedKeys.add(remainingKeys.next());
        }
        // If no key differs, the fetch changes nothing and the task completes with a null result.
        if (changedKeys.isEmpty()) {
            return UriParameterUtils.forResult(null);
        }
        synchronized (configUpdateCallback) {
            for (ConfigUpdateHandler handler : (CopyOnWriteArraySet<ConfigUpdateHandler>) configUpdateCallback.listeners) {
                handler.getClass();
            }
        }
        return UriParameterUtils.forResult(null);
    }
}
