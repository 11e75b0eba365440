/*
 * Bundles many small callbacks into one class. Each instance holds a kind code and two captured
 * objects, and each interface method casts those objects to whatever its call site passed in. Most
 * methods ignore kind, but execute, handleResult, attachCompleter, create and dispatch switch on
 * it, and their default branch takes every unlisted code. The behaviours cover connectivity
 * streams, camera snapshots and surfaces, Remote Config fetch bookkeeping, component factories,
 * event forwarding and event-table cleanup. Pairing a kind with objects of the wrong types only
 * fails as a ClassCastException when the method runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Trace;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.processing.util.GLUtils$InputFormat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.DirectExecutor;

import at.syrodor.favorites.screens.favoriteads.base.BaseFavoriteAdsScreen;
import at.syrodor.network_usecases.NetworkUseCase;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

/**
 * Callback shared by several call sites; {@code kind} selects the behaviour of the
 * methods that serve more than one of them.
 */
public final class TaskDispatcher2 implements ReadyChecker, ComponentProvider, Converter2, ConfigSource, ConnectivitySubscriber, EventSink, DidomiCallable, Committable, IWebViewClientStateListener, TaskCallback, io.reactivex.q, io.reactivex.f0, io.reactivex.d0, EventDispatcher, EventForwarder, ResultHandler, io.reactivex.functions.o, Releasable, DataSource {
    /**
     * Chooses the branch in the multi-purpose methods; for example in execute, 26 deletes event
     * rows while any other value records dropped events.
     */
    public final int kind;
    /**
     * first and second are the captured arguments; their runtime types are set only by the method
     * that will be called, and each method casts them without checks.
     */
    public final Object first;
    public final Object second;

    public TaskDispatcher2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The argument is ignored; the pair is built only from the captured string and the search
     * state's value.
     */
    @Override
    public final Object applyPair(Object obj) {
        return new Pair((String) this.first, ((SearchState) this.second).value);
    }

    /**
     * Turns the refresh indicator off immediately, without reloading anything, then clears the
     * screen's selection.
     */
    @Override
    public final void onRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.first;
        BaseFavoriteAdsScreen baseFavoriteAdsScreen = (BaseFavoriteAdsScreen) this.second;
        kotlin.reflect.KProperty[] properties = BaseFavoriteAdsScreen.kPropertyReferences;
        swipeRefreshLayout.setRefreshing(false);
        baseFavoriteAdsScreen.onSelectionCleared();
    }

    @Override
    public final void onPageFinished() {
        InAppMessageHtmlBaseView.f((InAppMessageHtmlBaseView) this.first, (IWebViewClientStateListener) this.second);
    }

    /**
     * Registers a receiver for connectivity-change broadcasts that is tied to this emitter. It
     * then installs a cancellable holding the context, receiver and monitor, and finally emits the
     * current connectivity state once. Subscribers get a value before any broadcast arrives.
     */
    @Override
    public final void e(io.reactivex.p emitter) {
        NetworkMonitor networkMonitor = (NetworkMonitor) this.first;
        Context context = (Context) this.second;
        ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(networkMonitor, emitter);
        context.registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        emitter.setCancellable(new ConnectivityCancellable(context, connectivityReceiver, networkMonitor));
        // If the subscriber is already gone after the cancellable was installed, the initial
        // emission is skipped.
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onNext(NetworkMonitor.readState(networkMonitor.connectivityManager));
    }

    @Override
    public final io.reactivex.e0 d(io.reactivex.a0 single) {
        return new io.reactivex.internal.operators.single.f(single, (io.reactivex.functions.Consumer<Throwable>) error -> ((com.welredor.android.network.a) this.first).g(false, (kotlin.jvm.functions.Function0) this.second, error), 0);
    }

    /**
     * Starts a snapshot for the first capture config. JPEG quality and rotation come from its
     * options, defaulting to 100 and 0. The task is posted to the processor's executor with a
     * pending snapshot that holds the completer. The returned future wraps the completer's future.
     */
    @Override
    public final ListenableFuture apply(Object obj) {
        CameraActivityHost cameraActivityHost = (CameraActivityHost) this.first;
        ArrayList arrayList = (ArrayList) this.second;
        Void input = (Void) obj;
        TaggedCallbackAdapter taggedCallbackAdapter = (TaggedCallbackAdapter) cameraActivityHost.adapter;
        // Only entry 0 is read, so an empty list throws IndexOutOfBoundsException before anything
        // is posted.
        Integer quality = (Integer) ((ConfigEntry) arrayList.get(0)).options.retrieve(ConfigEntry.OPTION_JPEG_QUALITY, 100);
        Objects.requireNonNull(quality);
        int intValue = quality;
        Integer rotation = (Integer) ((ConfigEntry) arrayList.get(0)).options.retrieve(ConfigEntry.OPTION_ROTATION_DEGREES, 0);
        Objects.requireNonNull(rotation);
        int intValue2 = rotation;
        StreamSharingUseCase streamSharingUseCase = (StreamSharingUseCase) taggedCallbackAdapter.useCase;
        RegistryBuilder registryBuilder = streamSharingUseCase.processorHolder;
        // A null processor holder is answered with an already failed future instead of an
        // exception, so the caller always gets a future.
        if (registryBuilder == null) {
            return new FailedFuture(new Exception("Failed to take picture: pipeline is not ready."), 1);
        }
        TaskExecutor taskExecutor = (TaskExecutor) registryBuilder.processor;
        androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
        completer.c = new Resolver();
        WeakCompleterFuture weakCompleterFuture = new WeakCompleterFuture(completer);
        completer.b = weakCompleterFuture;
        completer.a = SharedUtils.class;
        try {
            PendingSnapshot pendingSnapshot = new PendingSnapshot(intValue, intValue2, completer);
            taskExecutor.post(new DispatchTask(0, taskExecutor, pendingSnapshot), new AnimationRunnable(completer, 20));
            completer.a = "DefaultSurfaceProcessor#snapshot";
        } catch (Exception e) {
            // A failure while building or posting the task fails the returned future instead of
            // escaping to the caller.
            weakCompleterFuture.setException(e);
        }
        return ColorFactory.wrapFuture(weakCompleterFuture);
    }

    /**
     * YUV is chosen only when the camera supports it and the incoming input is YUV; otherwise the
     * default format is used.
     */
    @Override
    public final void onInputFormat(InputInfo inputInfo) {
        TaskExecutor taskExecutor = (TaskExecutor) this.first;
        SurfaceCallback surfaceCallback = (SurfaceCallback) this.second;
        GLUtils$InputFormat inputFormat = GLUtils$InputFormat.DEFAULT;
        if (surfaceCallback.camera.isYuvSupported() && inputInfo.yuv) {
            inputFormat = GLUtils$InputFormat.YUV;
        }
        ProcessorState processorState = taskExecutor.state;
        // The state is marked initialized and the calling thread is checked against its GL thread
        // before the format is compared.
        ThreadChecks.setFlag((AtomicBoolean) processorState.initialized, true);
        ThreadChecks.assertThread((Thread) processorState.glThread);
        // Reconfiguration happens only on an actual change, so repeated calls with the same format
        // do no work.
        if (((GLUtils$InputFormat) processorState.inputFormat) != inputFormat) {
            processorState.inputFormat = inputFormat;
            processorState.reconfigure(processorState.config);
        }
    }

    /**
     * Sends one event to two forwarders in order; if the first throws, the second never receives
     * it.
     */
    @Override
    public final void forwardEvent(ForwardedEvent event) {
        EventForwarder eventForwarder = (EventForwarder) this.first;
        EventForwarder eventForwarder2 = (EventForwarder) this.second;
        eventForwarder.forwardEvent(event);
        eventForwarder2.forwardEvent(event);
    }

    /**
     * The input is ignored. A completed task holding the container is cached under the cache's own
     * lock, and a second completed task with the same container is returned.
     */
    @Override
    public final TaskHandle createTask(Object obj) {
        BlockingTaskCache blockingTaskCache = (BlockingTaskCache) this.first;
        ConfigContainer configContainer = (ConfigContainer) this.second;
        Void input = (Void) obj;
        synchronized (blockingTaskCache) {
            blockingTaskCache.cachedTask = TaskHandles.ofResult(configContainer);
        }
        return TaskHandles.ofResult(configContainer);
    }

    @Override
    public final void call() {
        Didomi.a((Didomi) this.first, (String) this.second);
    }

    /**
     * Both branches return null; kind picks between deleting event rows and recording dropped
     * events.
     */
    @Override
    public final Object execute() {
        Object arg = this.second;
        ExchangeNotesBinding binding = (ExchangeNotesBinding) this.first;
        switch (this.kind) {
            case 26: {
                ArrayList ids = (ArrayList) arg;
                DatabaseProvider databaseProvider = (DatabaseProvider) binding.store;
                // An empty id list issues no statement at all.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in ".concat(DatabaseProvider.joinIds(ids));
                    databaseProvider.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default:
                // Each map entry becomes one dropped-event record with the invalid-payload reason,
                // passing the entry's value as the int and its key as the string.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) arg).entrySet()) {
                    ((DatabaseProvider) binding.recorder).recordDroppedEvent(((Integer) entry.getValue()).intValue(), LogEventDropped$Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final Object handleResult(TaskState task) {
        switch (this.kind) {
            // On success, status -1 and the captured fetch time in milliseconds are written. On
            // failure, status 2 is written for a throttle exception and 1 for any other error. A
            // failed task without an error writes nothing. The task itself is returned unchanged.
            case 4: {
                FetchHandler fetchHandler = (FetchHandler) this.first;
                Date fetchTime = (Date) this.second;
                if (task.succeeded()) {
                    FetchStatusStore store = (FetchStatusStore) fetchHandler.statusStore;
                    synchronized (store.lock) {
                        store.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                    }
                } else {
                    Exception error = task.getError();
                    if (error != null) {
                        boolean throttled = error instanceof FirebaseRemoteConfigFetchThrottledException;
                        FetchStatusStore store = (FetchStatusStore) fetchHandler.statusStore;
                        Object lock = store.lock;
                        if (throttled) {
                            synchronized (lock) {
                                store.prefs.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            synchronized (lock) {
                                store.prefs.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                return task;
            }
            case 5:
                // Delegates with 0L and the captured map, and returns whatever that fetch returns.
                return ((FetchHandler) this.first).fetch(task, 0L, (HashMap) this.second);
            // Completes a config-update connection. A failed connection task becomes an
            // IOException. On HTTP 200 the fetcher's state is set to 8, status 0 is reported with
            // the empty status, and the response is parsed and its stream consumed. The finally
            // block closes both streams, clears the fetching flag, and then does retry and backoff
            // bookkeeping.
            case 6: {
                ConfigFetcher configFetcher = (ConfigFetcher) this.first;
                TaskHandle connectionTask = (TaskHandle) this.second;
                InputStream inputStream = null;
                InputStream errorStream = null;
                // Stays null until getResponseCode returns, and that null or non-null value steers
                // both the retry and the backoff decision below.
                Integer responseCode = null;
                try {
                    if (!connectionTask.succeeded()) {
                        // Wrapping the connection error as an IOException routes it into the same
                        // catch as stream failures.
                        throw new IOException(connectionTask.getError());
                    }
                    configFetcher.connection = (HttpURLConnection) connectionTask.getValue();
                    inputStream = configFetcher.connection.getInputStream();
                    errorStream = configFetcher.connection.getErrorStream();
                    responseCode = configFetcher.connection.getResponseCode();
                    // Any other code leaves the body unread and goes straight to the finally
                    // bookkeeping.
                    if (responseCode == 200) {
                        synchronized (configFetcher) {
                            configFetcher.state = 8;
                        }
                        configFetcher.statusReporter.report(0, FetchStatusStore.EMPTY_STATUS);
                        FetchResponse fetchResponse = configFetcher.parseResponse(configFetcher.connection);
                        URLConnection urlConnection = fetchResponse.urlConnection;
                        if (urlConnection != null) {
                            InputStream responseStream = null;
                            // Read and close failures on the response stream are swallowed, so the
                            // outer bookkeeping still sees the 200 code.
                            try {
                                responseStream = urlConnection.getInputStream();
                                fetchResponse.consume(responseStream);
                            } catch (IOException ignored) {
                            } finally {
                                if (responseStream != null) {
                                    try {
                                        responseStream.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // An I/O failure changes the state only when the fetcher is throttled;
                    // otherwise only the retry logic below reacts to it.
                    if (configFetcher.throttled) {
                        synchronized (configFetcher) {
                            configFetcher.state = 8;
                        }
                    }
                } finally {
                    configFetcher.closeStreams(inputStream, errorStream);
                    synchronized (configFetcher) {
                        configFetcher.fetching = false;
                    }
                    // a missing response code (no connection) still counts as retryable
                    boolean retry = !configFetcher.throttled && (responseCode == null || ConfigFetcher.isRetryable(responseCode));
                    // Example: not throttled with no response code gives retry true, so the
                    // current time is recorded and the backoff is then marked successful. A 200
                    // reaches the successful branch whatever isRetryable(200) returns.
                    if (retry) {
                        configFetcher.recordFetchTime(new Date(System.currentTimeMillis()));
                    }
                    // A null code can occur without a retry when the fetcher is throttled, so it is
                    // checked first. A 403 uses the server's error body as the message.
                    if (!retry && responseCode != null && responseCode.intValue() != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        String errorMessage = responseCode.intValue() == 403 ? ConfigFetcher.readErrorBody(configFetcher.connection.getErrorStream()) : message;
                        new FirebaseRemoteConfigServerException(responseCode.intValue(), errorMessage, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR);
                        configFetcher.markBackoffAsFailed();
                    } else {
                        configFetcher.markBackoffAsSuccessful();
                    }
                }
                // Cleared after the finally block so the finished connection is no longer held;
                // the returned task carries no value.
                configFetcher.connection = null;
                return TaskHandles.ofResult(null);
            }
            default: {
                // Removes the key from the store's pending map under the store's lock and passes
                // the task through unchanged.
                ConfigStore configStore = (ConfigStore) this.first;
                String key = (String) this.second;
                synchronized (configStore) {
                    ((KeyedMap) configStore.pending).remove(key);
                }
                return task;
            }
        }
    }

    @Override
    public final ViewInsets applyInsets(View view, ViewInsets insets) {
        return DefaultInAppMessageViewWrapper.d((DefaultInAppMessageViewWrapper) this.first, (View) this.second, view, insets);
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.b completer) {
        Object arg = this.second;
        Object target = this.first;
        // Each branch returns a label for the completer, or a unit value in the default branch.
        switch (this.kind) {
            case 13: {
                // Case 13 and the default build the same shape. A fresh cancel flag is given both
                // to the object registered on the completer with DirectExecutor and to the
                // launcher run on the captured executor. They differ only in the launcher code (18
                // or 26), the captured work and the returned value.
                Executor executor = (Executor) target;
                ForegroundCall foregroundCall = (ForegroundCall) arg;
                AtomicBoolean cancelled = new AtomicBoolean(false);
                completer.a(new CancelFlagSetter(cancelled, 0), DirectExecutor.INSTANCE);
                executor.execute(new CoroutineLauncher(cancelled, 18, completer, foregroundCall));
                return "setForegroundAsync";
            }
            case 23: {
                SurfaceCallback surfaceCallback = (SurfaceCallback) target;
                ((AtomicReference) arg).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceCallback.hashCode() + ")";
            }
            case 25: {
                TextureViewPreview textureViewPreview = (TextureViewPreview) target;
                Surface surface = (Surface) arg;
                CoroutineUtils.log(3, "TextureViewImpl");
                // The surface goes to the preview's pending request together with a dispatcher
                // that wraps the completer, and the label embeds both the request and the surface.
                textureViewPreview.pendingRequest.provideSurface(surface, ExecutorsHelper.get(), new ActionDispatcher(completer, 5));
                return "provideSurface[request=" + textureViewPreview.pendingRequest + " surface=" + surface + "]";
            }
            default: {
                Executor executor = (Executor) target;
                kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0) arg;
                AtomicBoolean cancelled = new AtomicBoolean(false);
                completer.a(new CancelFlagSetter(cancelled, 1), DirectExecutor.INSTANCE);
                executor.execute(new CoroutineLauncher(cancelled, 26, completer, block));
                return kotlin.v.a;
            }
        }
    }

    /**
     * Once ready, it stays ready without further work. Otherwise it refreshes the event and folds
     * its progress into the running total with ByteCounter.sum. It then becomes ready when the
     * event is no longer pending for the limit at total plus offset.
     */
    @Override
    public final boolean pollReady() {
        ListenerEvent listenerEvent = (ListenerEvent) this.first;
        ByteCounter byteCounter = (ByteCounter) this.second;
        if (listenerEvent.ready) {
            return true;
        }
        listenerEvent.update();
        byteCounter.total = ByteCounter.sum(listenerEvent.progress, byteCounter.total);
        listenerEvent.ready = !listenerEvent.isPending(listenerEvent.limit, byteCounter.total + byteCounter.offset);
        return listenerEvent.ready;
    }

    @Override
    public final Object create(ComponentLookup lookup) {
        Object arg = this.second;
        String name = (String) this.first;
        switch (this.kind) {
            case 2: {
                ComponentRegistration registration = (ComponentRegistration) arg;
                try {
                    // The finally block ends the section even if the factory throws, so begin and
                    // end calls stay paired.
                    Trace.beginSection(name);
                    return registration.factory.create(lookup);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                // The value depends on the extractor's kind: 5 gives the target SDK, 6 the min
                // SDK, 7 the device type, and any other kind a value derived from the installer
                // package name. It stays empty when that information is unavailable.
                VersionExtractor extractor = (VersionExtractor) arg;
                Context context = (Context) lookup.get(Context.class);
                String value = "";
                switch (extractor.kind) {
                    case 5: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 6: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 7:
                        // The feature checks run in a fixed order, so a device reporting both
                        // television and watch becomes tv; one with none of the four keeps the
                        // empty value.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    default: {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new VersionEntry(name, value);
            }
        }
    }

    /**
     * The item argument is ignored; the captured event (stored for 17, pending otherwise) goes to
     * the captured dispatcher instead.
     */
    @Override
    public final void dispatch(DispatchItem item) {
        Object arg = this.second;
        Object target = this.first;
        switch (this.kind) {
            case 17: {
                StoredEvent storedEvent = (StoredEvent) target;
                ((EventDispatcher) arg).dispatch(storedEvent);
                return;
            }
            default: {
                PendingEvent pendingEvent = (PendingEvent) target;
                ((EventDispatcher) arg).dispatch(pendingEvent);
                return;
            }
        }
    }

    /**
     * Runs the captured use case on the calling thread with the captured argument and hands its
     * result to onSuccess.
     */
    @Override
    public final void j(io.reactivex.b0 emitter) {
        emitter.onSuccess(((NetworkUseCase) this.first).execute(this.second));
    }

    /**
     * The task is ignored; its completion only triggers handling of the captured intent.
     */
    @Override
    public final void handleCompletion(TaskState task) {
        ((IntentHandler) this.first).handle((Intent) this.second);
    }
}
