/*
 * Registers a listener with an API client and exposes the registration result as a future.
 * addListener builds a looper-bound listener holder and a per-process key, packs them into a
 * registration, and hands the client's returned Task to toListenableFuture. That method links Task
 * completion to a future whose ApiException failures are mapped through ExceptionMapper.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.ApiException;

import java.util.concurrent.Executor;

public final class ListenerTaskBuilder {
    public final SearchRequestLoader client;

    public ListenerTaskBuilder(SearchRequestLoader searchRequestLoader) {
        this.client = searchRequestLoader;
    }

    /**
     * The holder keeps both the task and the mapped future; the value returned is the same
     * ExceptionMappingTask given to setFuture, so callers see failures after ExceptionMapper has
     * applied.
     */
    public static ExceptionMappingTask toListenableFuture(Task task) {
        TaskFutureHolder taskFutureHolder = new TaskFutureHolder();
        taskFutureHolder.task = task;
        task.addOnCompleteListener(com.google.common.util.concurrent.g.a(), new ForwardingCallback(taskFutureHolder, 21));
        Executor executor = com.google.common.util.concurrent.g.a();
        int i = com.google.common.util.concurrent.a.i;
        ExceptionMappingTask exceptionMappingTask = new ExceptionMappingTask(taskFutureHolder, ApiException.class, ExceptionMapper.INSTANCE);
        taskFutureHolder.setFuture(exceptionMappingTask, com.google.common.util.concurrent.g.d(executor, exceptionMappingTask));
        return exceptionMappingTask;
    }

    public final ExceptionMappingTask addListener(PairHolder3 pairHolder3) {
        String simpleName = ListenerOwner.class.getSimpleName();
        ApiClient apiClient = this.client;
        Looper looper = apiClient.looper;
        // Fails fast here, before a listener holder is built on a missing looper.
        Checks.checkNotNull(looper, "Looper must not be null");
        ListenerHolder listenerHolder = new ListenerHolder(looper, pairHolder3, simpleName);
        String processName = ViewUtils2.currentProcessName();
        String listenerKey;
        // Without a process name, the same fixed key is used for every such call.
        if (processName == null) {
            listenerKey = "__PH_INTERNAL__NO_PROCESS__";
        } else {
            // Capacity is exact: e.g. process "app" with hash 12345 gives 4 + 5 = 9 chars,
            // "app|12345".
            int prefixLength = processName.length() + 1;
            int identityHashCode = System.identityHashCode(ListenerOwner.class);
            int hashLength = String.valueOf(identityHashCode).length();
            listenerKey = new StringBuilder(prefixLength + hashLength).append(processName).append('|').append(identityHashCode).toString();
        }
        RegisterListenerMethod registerListenerMethod = new RegisterListenerMethod(apiClient, listenerKey, listenerHolder);
        ListenerTask3 listenerTask3 = ListenerTask3.DEFAULT;
        ListenerRegistrationBuilder listenerRegistrationBuilder = new ListenerRegistrationBuilder();
        listenerRegistrationBuilder.isEnabled = true;
        listenerRegistrationBuilder.holder = listenerHolder;
        listenerRegistrationBuilder.registerFunction = registerListenerMethod;
        listenerRegistrationBuilder.unregisterFunction = listenerTask3;
        listenerRegistrationBuilder.callbacks = new FeatureFlag2[]{ApiFeatures.LISTENER_FEATURE};
        listenerRegistrationBuilder.isEnabled = false;
        // The built registration goes to the client, and its Task is converted to a future.
        return toListenableFuture(apiClient.registerListener(listenerRegistrationBuilder.build()));
    }
}
