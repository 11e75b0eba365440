/*
 * A Runnable whose kind field selects one of several unrelated tasks. Kind 0 loads an
 * accessibility feature inside a trace section. Kind 2 runs a full visibility pass over tracked ad
 * sessions, turns the result into JSON state, and queues sync tasks on a serial task queue. Kind 3
 * posts the tracker's runnables. Kinds 4, 6, 8, 9 and 10 create, update or send telemetry events
 * through the shared InAppBrowser.sCallbackHolder. The default kind ends the process when it is in
 * the background. Kinds 1, 5, 7, 11 and 12 return at once.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.ViewParent;

import com.appnexus.opensdk.telemetry.TelemetryEventType;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Shared instances for kinds 11 and 12, which run() treats as immediate returns.
     */
    public static final MultiTaskRunnable elevenTask = new MultiTaskRunnable(11);
    public static final MultiTaskRunnable twelveTask = new MultiTaskRunnable(12);
    public final int kind;

    /**
     * The first argument is ignored; only i sets kind.
     */
    public MultiTaskRunnable(Object unused, int i) {
        this.kind = i;
    }
    public MultiTaskRunnable(int kind) {
        this.kind = kind;
    }

    private final void noOpFirst() {
    }

    private final void noOpSecond() {
    }
    private final void noOpThird() {
    }
    private final void noOpFourth() {
    }

    private final void noOpFifth() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    Method method = ReflectionCache.cachedMethod;
                    // Trace sections must be balanced on the same thread, so endSection runs both
                    // in the catch before the rethrow and after normal completion.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // The feature is only loaded when it reports itself configured; otherwise the
                    // section opens and closes with no work.
                    if (AccessibilityFeature.isConfigured()) {
                        AccessibilityFeature.getInstance().load();
                    }
                } catch (Throwable th) {
                    Method method = ReflectionCache.cachedMethod;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                return;
            case 1:
                return;
            case 2:
                VisibilityTracker visibilityTracker = VisibilityTracker.instance;
                visibilityTracker.getClass();
                ArrayList arrayList = visibilityTracker.pendingViews;
                // pendingViews is emptied at the start of every pass, so nothing carries over from
                // the previous run.
                arrayList.clear();
                // Each pending listener is dereferenced through getClass, so a null entry throws
                // NullPointerException before any state is gathered.
                Iterator it = Collections.unmodifiableCollection(EventBuffers.INSTANCE.pendingItems).iterator();
                while (it.hasNext()) {
                    ChatListener chatListener = (ChatListener) it.next();
                    chatListener.getClass();
                }
                System.nanoTime();
                SessionContext sessionContext = visibilityTracker.sessionContext;
                DataHolder dataHolder = visibilityTracker.dataHolder;
                RegistryBuilder registryBuilder = (RegistryBuilder) dataHolder.source;
                ObserverRegistry observerRegistry = visibilityTracker.observerRegistry;
                // The registry's collections are the working state of this pass. attributes maps
                // session id to its not-visible reason, and callbacks maps a view to its
                // PathBuilder2. handlers maps view to session id, and pending collects views whose
                // ancestors reported no reason. tags maps session id to view, active holds visible
                // session ids, and removed holds hidden ones.
                HashMap hashMap = observerRegistry.attributes;
                HashMap hashMap2 = observerRegistry.callbacks;
                HashMap hashMap3 = observerRegistry.handlers;
                HashSet hashSet = observerRegistry.pending;
                HashMap hashMap4 = observerRegistry.tags;
                HashSet hashSet2 = observerRegistry.active;
                HashSet hashSet3 = observerRegistry.removed;
                EventBuffers eventBuffers = EventBuffers.INSTANCE;
                if (eventBuffers != null) {
                    Iterator it2 = Collections.unmodifiableCollection(eventBuffers.pendingItems).iterator();
                    while (it2.hasNext()) {
                        ChatListener chatListener2 = (ChatListener) it2.next();
                        View view = (View) chatListener2.viewReference.get();
                        String str = chatListener2.sessionId;
                        // Listeners that are not tracking, or that are stopped, fall into neither
                        // active nor removed, so they get no update this pass.
                        if (chatListener2.tracking && !chatListener2.stopped) {
                            // A cleared weak reference makes the session hidden with reason
                            // noAdView. No tags entry is written, so the view looked up for it
                            // later is null.
                            if (view == null) {
                                hashSet3.add(str);
                                hashMap.put(str, "noAdView");
                            } else {
                                String view2;
                                if (!view.isAttachedToWindow()) {
                                    view2 = "notAttached";
                                } else {
                                    boolean hasWindowFocus = view.hasWindowFocus();
                                    WeakHashMap weakHashMap = observerRegistry.weakListeners;
                                    Boolean bool;
                                    // A focused view has its entry dropped and is never
                                    // noWindowFocus. An unfocused view seen for the first time is
                                    // stored as FALSE. So bool is TRUE only when the map already
                                    // held TRUE for this view; this branch itself only stores
                                    // FALSE.
                                    if (hasWindowFocus) {
                                        weakHashMap.remove(view);
                                        bool = Boolean.FALSE;
                                    } else if (weakHashMap.containsKey(view)) {
                                        bool = (Boolean) weakHashMap.get(view);
                                    } else {
                                        bool = Boolean.FALSE;
                                        weakHashMap.put(view, bool);
                                    }
                                    if (bool.booleanValue()) {
                                        view2 = "noWindowFocus";
                                    } else {
                                        // walk up the hierarchy until a view reports a reason
                                        HashSet hashSet4 = new HashSet();
                                        View view3 = view;
                                        while (true) {
                                            if (view3 != null) {
                                                view2 = TenantProfileComposables.describeViewVisibility(view3);
                                                if (view2 != null) {
                                                    break;
                                                }
                                                hashSet4.add(view3);
                                                ViewParent parent = view3.getParent();
                                                view3 = parent instanceof View ? (View) parent : null;
                                            } else {
                                                // Only a walk that reaches the top with no reason
                                                // adds the visited views to pending. Example: view,
                                                // parent and root all report no reason, so three
                                                // views are added and view2 stays null, marking the
                                                // session visible.
                                                hashSet.addAll(hashSet4);
                                                view2 = null;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // A visible session is added to active and mapped from its view in
                                // handlers. Each live ViewInfo view gets a PathBuilder2; a second
                                // session sharing that view is appended to the existing builder's
                                // segments instead of creating a new one.
                                if (view2 == null) {
                                    hashSet2.add(str);
                                    hashMap3.put(view, str);
                                    Iterator it3 = chatListener2.viewInfos.iterator();
                                    while (it3.hasNext()) {
                                        ViewInfo viewInfo = (ViewInfo) it3.next();
                                        View view4 = (View) viewInfo.viewHelper.get();
                                        if (view4 != null) {
                                            PathBuilder2 pathBuilder2 = (PathBuilder2) hashMap2.get(view4);
                                            if (pathBuilder2 != null) {
                                                pathBuilder2.segments.add(str);
                                            } else {
                                                hashMap2.put(view4, new PathBuilder2(viewInfo, str));
                                            }
                                        }
                                    }
                                } else if (view2 != "noWindowFocus") {
                                    hashSet3.add(str);
                                    hashMap4.put(str, view);
                                    hashMap.put(str, view2);
                                }
                            }
                        }
                    }
                }
                // One timestamp is shared by every task queued in this pass.
                long nanoTime = System.nanoTime();
                SessionJsonFactory sessionJsonFactory = (SessionJsonFactory) sessionContext.jsonFactory;
                if (hashSet3.size() > 0) {
                    // Each hidden session gets its own JSON state and its own task, carrying a
                    // one-element id set.
                    Iterator it4 = hashSet3.iterator();
                    while (it4.hasNext()) {
                        String str2 = (String) it4.next();
                        JSONObject e = sessionJsonFactory.createStateJson(null);
                        View view5 = (View) hashMap4.get(str2);
                        VisibilityChecker visibilityChecker = (VisibilityChecker) sessionContext.visibilityChecker;
                        String str3 = (String) hashMap.get(str2);
                        if (str3 != null) {
                            JSONObject a = visibilityChecker.getViewState(view5);
                            // A failed put is swallowed, so the state is still attached without
                            // that key.
                            try {
                                a.put("adSessionId", str2);
                            } catch (JSONException ignored) {
                            }
                            try {
                                a.put("notVisibleReason", str3);
                            } catch (JSONException ignored) {
                            }
                            JsonUtils.addChildState(e, a);
                        }
                        JsonUtils.finalizeState(e);
                        HashSet hashSet5 = new HashSet();
                        hashSet5.add(str2);
                        // Tasks run one at a time: the new task is appended, and the queue head is
                        // started on the executor only when no task is current, so a busy queue
                        // leaves it waiting.
                        SerialTask jsonSyncTask = new JsonSyncTask(dataHolder, hashSet5, e, nanoTime, 0);
                        jsonSyncTask.executor = registryBuilder;
                        ArrayDeque arrayDeque = (ArrayDeque) registryBuilder.queue;
                        arrayDeque.add(jsonSyncTask);
                        if (((SerialTask) registryBuilder.currentTask) == null) {
                            SerialTask serialTask = (SerialTask) arrayDeque.poll();
                            registryBuilder.currentTask = serialTask;
                            if (serialTask != null) {
                                serialTask.executeOnExecutor((ThreadPoolExecutor) registryBuilder.executor);
                            }
                        }
                    }
                }
                // All visible sessions share one JSON tree and one task, which receives the whole
                // active set.
                if (hashSet2.size() > 0) {
                    JSONObject e2 = sessionJsonFactory.createStateJson(null);
                    ArrayList arrayList2 = new ArrayList();
                    EventBuffers eventBuffers2 = EventBuffers.INSTANCE;
                    if (eventBuffers2 != null) {
                        Collection collection = Collections.unmodifiableCollection(eventBuffers2.pendingItems);
                        // Expected size for an identity set of root views. Example: 4 listeners
                        // give 4 * 2 + 3 = 11. Roots are compared with ==, not equals.
                        int size = (collection.size() * 2) + 3;
                        IdentityHashMap identityHashMap = new IdentityHashMap(size);
                        Iterator it5 = collection.iterator();
                        // root views of visible ads, ordered by elevation; fully transparent hierarchies are skipped
                        nextItem:
                        while (it5.hasNext()) {
                            View view6 = (View) ((ChatListener) it5.next()).viewReference.get();
                            if (view6 != null && view6.isAttachedToWindow() && view6.isShown()) {
                                View view7 = view6;
                                while (view7 != null) {
                                    // One ancestor at alpha exactly 0 skips the whole item through
                                    // the labeled continue; partial alpha values pass.
                                    if (view7.getAlpha() == 0.0f) {
                                        continue nextItem;
                                    }
                                    ViewParent parent2 = view7.getParent();
                                    view7 = parent2 instanceof View ? (View) parent2 : null;
                                }
                                View rootView = view6.getRootView();
                                if (rootView != null && !identityHashMap.containsKey(rootView)) {
                                    identityHashMap.put(rootView, rootView);
                                    float z = rootView.getZ();
                                    int size2 = arrayList2.size();
                                    // Insertion by Z steps back over entries with a larger Z, so
                                    // the list stays ascending and equal Z keeps arrival order.
                                    // Example: Zs [0, 4] with a new 2 insert at index 1, giving
                                    // [0, 2, 4].
                                    while (size2 > 0 && ((View) arrayList2.get(size2 - 1)).getZ() > z) {
                                        size2--;
                                    }
                                    arrayList2.add(size2, rootView);
                                }
                            }
                        }
                    }
                    Iterator it6 = arrayList2.iterator();
                    while (it6.hasNext()) {
                        // Roots are collected from lowest to highest Z into the shared state
                        // object.
                        visibilityTracker.collectViewState((View) it6.next(), (VisibilityChecker) sessionJsonFactory.visibilityChecker, e2, false);
                    }
                    JsonUtils.finalizeState(e2);
                    SerialTask jsonSyncTask2 = new JsonSyncTask(dataHolder, hashSet2, e2, nanoTime, 1);
                    jsonSyncTask2.executor = registryBuilder;
                    ArrayDeque arrayDeque2 = (ArrayDeque) registryBuilder.queue;
                    arrayDeque2.add(jsonSyncTask2);
                    if (((SerialTask) registryBuilder.currentTask) == null) {
                        SerialTask serialTask2 = (SerialTask) arrayDeque2.poll();
                        registryBuilder.currentTask = serialTask2;
                        if (serialTask2 != null) {
                            serialTask2.executeOnExecutor((ThreadPoolExecutor) registryBuilder.executor);
                        }
                    }
                } else {
                    // With no visible session, a NoOpSyncTask goes through the same serial queue,
                    // so a task is still queued for this pass.
                    SerialTask noOpSyncTask = new NoOpSyncTask(dataHolder);
                    noOpSyncTask.executor = registryBuilder;
                    ArrayDeque arrayDeque3 = (ArrayDeque) registryBuilder.queue;
                    arrayDeque3.add(noOpSyncTask);
                    if (((SerialTask) registryBuilder.currentTask) == null) {
                        SerialTask serialTask3 = (SerialTask) arrayDeque3.poll();
                        registryBuilder.currentTask = serialTask3;
                        if (serialTask3 != null) {
                            serialTask3.executeOnExecutor((ThreadPoolExecutor) registryBuilder.executor);
                        }
                    }
                }
                // Every working collection is emptied and frozen is reset, so the next pass starts
                // from empty state.
                hashMap3.clear();
                hashMap2.clear();
                hashMap4.clear();
                hashSet.clear();
                hashSet2.clear();
                hashSet3.clear();
                hashMap.clear();
                observerRegistry.frozen = false;
                System.nanoTime();
                ArrayList arrayList4 = visibilityTracker.errors;
                // When errors is non-empty, its first element is passed to castFailure and the
                // result is thrown, ending the pass after cleanup.
                if (arrayList4.size() > 0) {
                    Iterator it7 = arrayList4.iterator();
                    if (it7.hasNext()) {
                        throw DesiSearchHandler.castFailure(it7);
                    }
                }
                return;
            case 3:
                Handler handler = VisibilityTracker.handler;
                // With no handler nothing is posted. Otherwise postRunnable runs as soon as
                // possible and delayedRunnable 200 ms later.
                if (handler != null) {
                    handler.post(VisibilityTracker.postRunnable);
                    VisibilityTracker.handler.postDelayed(VisibilityTracker.delayedRunnable, 200L);
                }
                return;
            case 4:
                // Replaces the shared telemetry event with a fresh one that has no type, no data
                // and an empty session; kind 6 does the same.
                InAppBrowser.sCallbackHolder = ViewHelper.createTelemetryEvent(null, null, SessionDefaults.EMPTY_SESSION);
                return;
            case 5:
                return;
            case 6:
                InAppBrowser.sCallbackHolder = ViewHelper.createTelemetryEvent(null, null, SessionDefaults.EMPTY_SESSION);
                return;
            case 7:
                return;
            case 8:
                HashMap hashMap5 = new HashMap();
                hashMap5.put("preCacheContent", Boolean.TRUE);
                hashMap5.put("preCacheMraidSupports", Boolean.FALSE);
                // The SDK_INIT event carries two pre-cache flags and a session of three empty
                // strings, and is sent at once rather than stored.
                ViewHelper.createTelemetryEvent(TelemetryEventType.SDK_INIT, hashMap5, new AdSessionInfo("", "", "")).send();
                return;
            case 9:
                TelemetryEvent telemetryEvent = InAppBrowser.sCallbackHolder;
                // Kinds 9 and 10 change only the event type, keep its existing data, and send it.
                // They need sCallbackHolder already set, for example by kind 4 or 6, or update
                // throws NullPointerException.
                telemetryEvent.update(TelemetryEventType.IN_BROWSER_EVENT_CLOSE, telemetryEvent.data);
                InAppBrowser.sCallbackHolder.send();
                return;
            case 10:
                TelemetryEvent telemetryEvent2 = InAppBrowser.sCallbackHolder;
                telemetryEvent2.update(TelemetryEventType.IN_BROWSER_EVENT_ERROR, telemetryEvent2.data);
                InAppBrowser.sCallbackHolder.send();
                return;
            case 11:
                return;
            case 12:
                return;
            default:
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                boolean inBackground = false;
                try {
                    // getMyMemoryState fills importance in place. If it throws a RuntimeException,
                    // inBackground keeps its default false.
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    int length = String.valueOf(runningAppProcessInfo.importance).length();
                    new StringBuilder(length + 17);
                    // Example: importance 100 stays below 400 and the method returns; 400 or
                    // higher kills the process.
                    inBackground = runningAppProcessInfo.importance >= 400;
                } catch (RuntimeException ex) {
                    // memory state unavailable: treated as not in the background
                }
                // the process ends itself once its importance is background or lower
                if (!new Boolean(inBackground)) {
                    return;
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                // System.exit(0) follows in case the process is still running after killProcess.
                System.exit(0);
                return;
        }
    }
}
