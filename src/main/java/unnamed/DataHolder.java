/*
 * Packs two untyped slots, source and payload, with a kind code that records which constructor
 * filled them. This lets one class act as a task callback, a result transformer, a lock-guarded
 * queue, an inset bounds pair, a messenger wrapper and a dispatcher of work runnables. Each
 * constructor sets its own kind and places the objects its role needs into the two slots. Each
 * instance method then casts those slots back to the types its role expects, so it assumes the
 * holder came from the matching constructor. getInstance keeps one shared holder whose payload is
 * a LicenseClient, which awaitStringOr uses to run a lookup task with a timeout.
 */
package unnamed;

import androidx.work.impl.utils.StopWorkRunnable;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.WindowInsetsAnimation;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DataHolder implements TaskCallback, ResultTransformer, Disposable2, TagSink {
    /**
     * Role-specific object whose type depends on which constructor ran.
     */
    public final Object source;
    public Object payload;
    /**
     * Records the constructor used; only toString reads it, to format kind 0 as inset bounds.
     */
    public final int kind;
    /**
     * Created by the first getInstance call and returned unchanged by every later one.
     */
    public static DataHolder instance;

    public DataHolder(SourceHolder holder) {
        kind = 3;
        source = holder;
    }

    public DataHolder(Context context) {
        kind = 5;
        source = context.getApplicationContext();
    }

    public DataHolder(ServiceCallRunner callRunner, int size) {
        kind = 14;
        source = callRunner;
        // One slot per index up to size, all starting null.
        payload = new AtomicReferenceArray<>(size);
    }

    public DataHolder(ThrowHelper helper) {
        kind = 2;
        source = new Object();
        // Initial capacity 3; pollLast guards this deque with the plain Object in source as its
        // lock.
        payload = new ArrayDeque<>(3);
    }

    public DataHolder(StateOwner owner, FlagSupplier2 state, TaskCompletionSource taskSource) {
        kind = 9;
        payload = state;
        source = taskSource;
    }

    public DataHolder(Object state, int kind2, Object payload2, boolean flag) {
        kind = kind2;
        source = state;
        payload = payload2;
    }

    /**
     * Only the first call uses its context: it keeps the application context and builds a
     * LicenseClient from it with default client settings. Later calls ignore the argument.
     */
    public static DataHolder getInstance(Context context) {
        if (instance == null) {
            instance = new DataHolder(context);
            instance.payload = new LicenseClient(
                (Context) instance.source, LicenseClient.API,
                null, ClientSettings.DEFAULT
            );
        }
        return instance;
    }

    /**
     * If pkg is not installed, getResourcesForApplication throws NameNotFoundException and the
     * holder falls back to the caller's own resources and package name. Either way the result is
     * kind 4, with Resources in payload and a package name in source.
     */
    public static DataHolder fromPackage(Context context, String pkg) {
        try {
            Resources res = context.getPackageManager().getResourcesForApplication(pkg);
            return new DataHolder(4, res, pkg);
        } catch (PackageManager.NameNotFoundException ignore) {
            return new DataHolder(4, context.getResources(), context.getPackageName());
        }
    }

    public DataHolder(WindowInsetsAnimation.Bounds bounds) {
        kind = 0;
        // The lower bound goes to payload and the upper bound to source, the order in which
        // toString prints them.
        payload = MarginInsets.fromInsets(bounds.getLowerBound());
        source = MarginInsets.fromInsets(bounds.getUpperBound());
    }

    public DataHolder(WorkProcessor processor, CoroutineScopeOwner scopeOwner) {
        kind = 1;
        // Both arguments are null-checked up front, so a missing one fails here rather than when
        // work is dispatched.
        processor.getClass();
        scopeOwner.getClass();
        payload = processor;
        source = scopeOwner;
    }

    public DataHolder(int kind2, Object payload2, Object state) {
        kind = kind2;
        payload = payload2;
        source = state;
    }

    public DataHolder(IBinder binder) throws RemoteException {
        kind = 13;
        // The descriptor decides the wrapper: a platform Messenger in payload, or a
        // MessengerParcelable in source. Exactly one of the two is non-null afterward, and any
        // other descriptor ends in RemoteException.
        String descriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            payload = new Messenger(binder);
            source = null;
        } else if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            source = new MessengerParcelable(binder);
            payload = null;
        } else {
            "Invalid interface descriptor: ".concat(String.valueOf(descriptor));
            throw new RemoteException();
        }
    }

    public DataHolder(EmployeeItemBinding binding, long time) {
        kind = 6;
        source = binding;
        // The timeout task receives this holder together with the delay.
        payload = new HolderTimeoutTask(this, time);
    }

    /**
     * Requires a kind 1 holder. It wraps the processor from payload and the given delegate in a
     * StopWorkRunnable, with false and the index as its remaining arguments. The runnable runs on
     * the executor dispatcher of the scope owner in source, which must be a ThreadingDispatchers.
     */
    public void executeWithIndex(DelegateHolder4 delegateHolder, int index) {
        delegateHolder.getClass();
        CoroutineScopeOwner coroutineScopeOwner = (CoroutineScopeOwner) this.source;
        StopWorkRunnable runnable = new StopWorkRunnable((WorkProcessor) payload, delegateHolder, false, index);
        ((ThreadingDispatchers) coroutineScopeOwner).executorDispatcher.execute(runnable);
    }

    /**
     * Uses the same dispatch path as executeWithIndex, but the submitted runnable is built from
     * this holder, the delegate and the flag provider.
     */
    public void executeOn(DelegateHolder4 delegateHolder, FeatureFlagProvider supportSQLiteDriver) {
        delegateHolder.getClass();
        CoroutineScopeOwner coroutineScopeOwner = (CoroutineScopeOwner) this.source;
        androidx.work.impl.a a = new androidx.work.impl.a(this, delegateHolder, supportSQLiteDriver);
        ((ThreadingDispatchers) coroutineScopeOwner).executorDispatcher.execute(a);
    }

    /**
     * Requires the payload set by getInstance. It starts a LicenseDetailTask for string, attaches
     * a listener that feeds the awaiter, and blocks for at most two seconds. On interruption, task
     * failure or timeout, the input string itself is returned.
     */
    public String awaitStringOr(String string) {
        try {
            // lets the compiler accept the ExecutionException catch below
            if (false) {
                throw (ExecutionException) null;
            }
            ApiClientBase client = (LicenseClient) payload;
            client.getClass();
            TaskImpl task = client.runCall(0, new LicenseDetailTask(string, 0));
            TaskAwaiter awaiter = new TaskAwaiter();
            awaiter.task = task;
            task.addListener(com.google.android.gms.internal.oss_licenses.n.INSTANCE, new AwaiterListener(awaiter, 14));
            return (String) awaiter.await(2L, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException ignore) {
            return string;
        }
    }

    /**
     * Completes the TaskCompletionSource held in source with a null result.
     */
    @Override
    public void complete() {
        ((TaskCompletionSource) this.source).setResult(null);
    }

    /**
     * Removes source from the PendingTaskRegistry in payload under the registry's lock.
     */
    @Override
    public void releaseResult(TaskBase taskBase) {
        PendingTaskRegistry registry = (PendingTaskRegistry) this.payload;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.source;
        // The pending collection is reached through the registry, so the removal holds the
        // registry's own lock.
        synchronized (registry.lock) {
            registry.pending.remove(taskCompletionSource);
        }
    }

    /**
     * Builds the request parcel in a fixed order: the callback stub wrapping the given
     * TaskCompletionSource, the name from payload, an int 0, the string array from source and a
     * null byte array. It then sends the parcel as transaction code 1. Parcels are read
     * positionally, so this order must stay as it is.
     */
    @Override
    public void accept(Object client, Object result) throws DeadObjectException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) result;
        GmsClientBase gmsClientBase = (PhenotypeServiceClient) client;
        int clientVersion = PhenotypeClientConstants.clientVersion;
        PhenotypeCallbackStub phenotypeCallbackStub = new PhenotypeCallbackStub(taskCompletionSource);
        ServiceProxyBase service = (PhenotypeServiceProxy) gmsClientBase.getService();
        String[] strArray = (String[]) this.source;
        String name = (String) this.payload;
        Parcel parcel = service.obtainData();
        ParcelWriter.writeCallback(parcel, phenotypeCallbackStub);
        parcel.writeString(name);
        parcel.writeInt(0);
        parcel.writeStringArray(strArray);
        parcel.writeByteArray((byte[]) null);
        service.transact(parcel, 1);
    }

    /**
     * Returns the task as is when it failed, or when its Bundle result is null or lacks the
     * "google.messenger" key. Only otherwise is the request bundle in source resent through the
     * MessengerRpc in payload, with MessengerFallback applied on the direct executor.
     */
    @Override
    public Object unwrapResult(TaskBase taskBase) {
        MessengerRpc rpc = (MessengerRpc) this.payload;
        Bundle bundle = (Bundle) this.source;
        if (!taskBase.isSuccessful()) {
            return taskBase;
        }
        Bundle resultBundle = (Bundle) taskBase.getResult();
        if (resultBundle == null || !resultBundle.containsKey("google.messenger")) {
            return taskBase;
        }
        return rpc.send(bundle).continueWith(TaskExecutors.direct, MessengerFallback.INSTANCE);
    }

    /**
     * Returns the state given to the kind 9 constructor.
     */
    @Override
    public FlagSupplier2 getState() {
        return (FlagSupplier2) this.payload;
    }

    /**
     * Throws IllegalStateException for every argument.
     */
    @Override
    public void rejectTask(FlagSupplier2 st) {
        throw new IllegalStateException();
    }

    /**
     * Removes the newest element while holding the lock in source; on an empty deque, removeLast
     * throws NoSuchElementException.
     */
    public Object pollLast() {
        Object lock = this.source;
        synchronized (lock) {
            return ((ArrayDeque) this.payload).removeLast();
        }
    }

    /**
     * Kind 0 prints both bounds as Bounds{lower=... upper=...}; every other kind uses Object's
     * default text.
     */
    @Override
    public String toString() {
        String text;
        switch (kind) {
            default: {
                text = super.toString();
                break;
            }
            case 0: {
                text = "Bounds{lower=" + (MarginInsets) payload + " upper=" + (MarginInsets) source + "}";
                break;
            }
        }
        return text;
    }
}
