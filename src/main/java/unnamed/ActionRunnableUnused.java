/*
 * Runs one small deferred action chosen by an integer kind, as a Runnable that can be posted to a
 * handler, view or executor. Each instance holds just the kind and one target object, and each
 * switch branch in run casts that target to the type its action needs. Branches cover a task-queue
 * worker loop, a serial task queue, menu rebuilding, view relayout, timers and telemetry events.
 * Any kind without its own case falls to the default branch.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import at.syrodor.advertising.WHAdView;
import at.syrodor.customviews.widgets.AutoScrollViewPager;
import com.adjust.sdk.ILogger;
import com.adjust.sdk.SdkClickHandler;
import com.adjust.sdk.scheduler.TimerCycle;
import com.adjust.sdk.scheduler.TimerOnce;
import com.appnexus.opensdk.telemetry.TelemetryEventType;
import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

// ActionRunnable's kinds that no file builds (0-3, 5-16, 18-28 and the default, with the constructors
// of kinds 13 and 15), moved unchanged; kind 21 is built only by left-out library copies
// (DispatchHolder, DispatchingClickListener2LibraryCopies). The file stays out of the build (see
// README).
public final class ActionRunnableUnused implements Runnable {
    /**
     * Selects the switch branch in run; it is fixed at construction, so one instance always
     * repeats the same action.
     */
    public final int kind;
    /**
     * Holds a different type for each kind; a kind paired with a target of the wrong type fails
     * with a ClassCastException only when run executes.
     */
    public final Object target;
    /**
     * The first view argument is not kept; only the second one becomes the target, and run
     * relayouts it under kind 13.
     */
    public ActionRunnableUnused(WHAdView view, WHAdView target) {
        this.kind = 13;
        this.target = target;
    }

    /**
     * Only the holder's WebView is kept, so the holder itself can be released while this action
     * waits to destroy the view.
     */
    public ActionRunnableUnused(WebViewHolder holder) {
        this.kind = 15;
        this.target = holder.webView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Stays null unless kind 13 finds a ViewGroup parent, so that branch asks only a real
        // parent to relayout.
        View view = null;
        switch (kind) {
                case 0: {
                    GlideRequestManager glideRequestManager = (GlideRequestManager) target;
                    glideRequestManager.owner.onComplete(glideRequestManager);
                    return;
                }
                case 1:
                    ((SdkClickHandler) target).sendNextSdkClickI();
                    return;
                // The keyboard is requested only while the field's flag is set; clearing it
                // afterwards makes a second run do nothing until the flag is set again.
                case 2: {
                    SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) target;
                    if (searchAutoComplete.f) {
                        ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                        searchAutoComplete.f = false;
                    }
                    return;
                }
                case 3:
                    ((StaggeredGridLayoutManager) target).d();
                    return;
                // Worker loop: it takes tasks one at a time under the runner's lock and runs each
                // one outside the lock, so other threads can queue tasks while one runs.
                case 4: {
                    TaskRunner2 taskRunner2 = (TaskRunner2) target;
                    Task task;
                    synchronized (taskRunner2) {
                        // The counter changes under the same lock as takeNextTask, so the count
                        // and the taken task stay consistent for other threads.
                        taskRunner2.maxExecuteCount++;
                        task = taskRunner2.takeNextTask();
                    }
                    // With nothing to run the worker returns at once, and the thread name is never
                    // changed.
                    if (task == null) {
                        return;
                    }
                    Thread currentThread = Thread.currentThread();
                    // The thread's own name is saved so the finally block can restore it after the
                    // thread has carried each task's name.
                    String name = currentThread.getName();
                    try {
                        while (true) {
                            currentThread.setName(task.name);
                            Logger logger = ((TaskRunner2) target).logger;
                            TaskQueue taskQueue = task.owner;
                            boolean isLoggable = logger.isLoggable(Level.FINE);
                            long nanoTime;
                            // Timing runs only when FINE logging is on; otherwise nanoTime stays
                            // -1 and is never read.
                            if (isLoggable) {
                                nanoTime = System.nanoTime();
                                TextUnitUtils.log(logger, task, taskQueue, "starting");
                            } else {
                                nanoTime = -1L;
                            }
                            long computeTimestamp;
                            try {
                                computeTimestamp = task.computeTimestamp();
                            } catch (Throwable th) {
                                // Logs the failure with its duration and rethrows, so the outer
                                // catch still ends the task as failed.
                                if (isLoggable) {
                                    TextUnitUtils.log(logger, task, taskQueue, "failed a run in " + TextUnitUtils.formatDuration(System.nanoTime() - nanoTime));
                                }
                                throw th;
                            }
                            if (isLoggable) {
                                TextUnitUtils.log(logger, task, taskQueue, "finished run in " + TextUnitUtils.formatDuration(System.nanoTime() - nanoTime));
                            }
                            TaskRunner2 taskRunner22 = (TaskRunner2) target;
                            // Ending this task and taking the next one share a single lock, so no
                            // other worker can take a task between the two steps.
                            synchronized (taskRunner22) {
                                taskRunner22.endTask(task, computeTimestamp, true);
                                task = taskRunner22.takeNextTask();
                            }
                            if (task == null) {
                                return;
                            }
                        }
                    } catch (Throwable th2) {
                        TaskRunner2 taskRunner23 = (TaskRunner2) target;
                        synchronized (taskRunner23) {
                            // A failed task is ended with -1 and false, unlike the timestamp and
                            // true that a finished run passes.
                            taskRunner23.endTask(task, -1L, false);
                        }
                        // Any failure except an interrupt propagates; an interrupt is swallowed
                        // but the thread's interrupt flag is set again so callers can still see
                        // it.
                        if (!(th2 instanceof InterruptedException)) {
                            throw th2;
                        }
                        Thread.currentThread().interrupt();
                    } finally {
                        // Restores the name on every exit path, including a rethrown failure.
                        currentThread.setName(name);
                    }
                    return;
                }
                case 5: {
                    View endIcon = ((TextInputLayout) target).c.g;
                    // jumpDrawablesToCurrentState right after the click ends any pressed-state
                    // animation at once.
                    endIcon.performClick();
                    endIcon.jumpDrawablesToCurrentState();
                    return;
                }
                case 6: {
                    Object[] objArr = new Object[1];
                    TimerCycle timerCycle = (TimerCycle) target;
                    ILogger iLogger = timerCycle.logger;
                    objArr[0] = timerCycle.name;
                    iLogger.verbose("%s fired", objArr);
                    timerCycle.command.run();
                    return;
                }
                case 7: {
                    Object[] objArr2 = new Object[1];
                    TimerOnce timerOnce = (TimerOnce) target;
                    ILogger iLogger2 = timerOnce.logger;
                    objArr2[0] = timerOnce.name;
                    iLogger2.verbose("%s fired", objArr2);
                    timerOnce.command.run();
                    // Unlike the cycling timer in kind 6, the one-shot timer clears its waiting
                    // task after running, as it will not fire again.
                    timerOnce.waitingTask = null;
                    return;
                }
                case 8:
                    ((Toolbar) target).v();
                    return;
                case 9: {
                    MenuPanelController controller = (MenuPanelController) target;
                    Window.Callback callback = controller.windowCallback;
                    Menu menu = controller.getMenu();
                    UpdatableMenu updatableMenu;
                    // Only a menu of this type can pause its updates; any other menu is rebuilt
                    // without pausing.
                    if (menu instanceof UpdatableMenu) {
                        updatableMenu = (UpdatableMenu) menu;
                    } else {
                        updatableMenu = null;
                    }
                    if (updatableMenu != null) {
                        updatableMenu.stopUpdates();
                    }
                    try {
                        menu.clear();
                        // The menu is cleared first; if creating or preparing the panel menu
                        // returns false, it is cleared again so no half-built menu is shown.
                        if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                            menu.clear();
                        }
                    } finally {
                        // Updates restart in finally, so a callback that throws does not leave the
                        // menu paused.
                        if (updatableMenu != null) {
                            updatableMenu.startUpdates();
                        }
                    }
                    return;
                }
                case 10: {
                    WorkContext workContext = ((MyAccountViewModel) target).workContext;
                    RegistryBuilder registryBuilder = (RegistryBuilder) workContext.serialExecutor;
                    // The new refresh task records this executor before joining the pending queue.
                    SerialTask serialTask = new RefreshTask(workContext);
                    serialTask.executor = registryBuilder;
                    ArrayDeque arrayDeque = (ArrayDeque) registryBuilder.pending;
                    arrayDeque.add(serialTask);
                    // Starts a task only when none is active; otherwise the refresh waits in the
                    // deque, so tasks on this queue run one at a time in arrival order.
                    if ((SerialTask) registryBuilder.active == null) {
                        AsyncTask nextTask = (SerialTask) arrayDeque.poll();
                        registryBuilder.active = nextTask;
                        // poll returns null on an empty deque, and then nothing is started and the
                        // active slot stays null.
                        if (nextTask != null) {
                            nextTask.executeOnExecutor((ThreadPoolExecutor) registryBuilder.threadPool);
                        }
                    }
                    return;
                }
                case 11:
                    ((StateHandler) target).update(0);
                    return;
                case 12: {
                    ViewPagerBase pager = (AutoScrollViewPager) target;
                    // Scroll state 0 is the idle state of a ViewPager, set before the pages are
                    // refreshed.
                    pager.setScrollState(0);
                    pager.refreshPages();
                    return;
                }
                case 13: {
                    View adView = (WHAdView) target;
                    adView.requestLayout();
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        view = (ViewGroup) parent;
                    }
                    // Both the ad view and its parent are asked to lay out again, as a change in
                    // the ad's size can move its siblings.
                    if (view != null) {
                        view.requestLayout();
                    }
                    // With zero width there is nothing to measure against, so only the layout
                    // requests above take effect.
                    if (adView.getWidth() > 0) {
                        // Measures at exactly the current width (1073741824 is
                        // MeasureSpec.EXACTLY) with an unspecified height, then lays out at the
                        // same left and top. Example: width 320, left 0, top 100 and a measured
                        // height of 50 give layout(0, 100, 320, 150).
                        adView.measure(View.MeasureSpec.makeMeasureSpec(adView.getWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(0, 0));
                        int left = adView.getLeft();
                        int top = adView.getTop();
                        int right = adView.getMeasuredWidth() + adView.getLeft();
                        int bottom = adView.getMeasuredHeight() + adView.getTop();
                        adView.layout(left, top, right, bottom);
                    }
                    return;
                }
                case 14:
                    // The shared static parameters go into a new HashMap, so the event gets its
                    // own map rather than the static one.
                    ViewHelper.createTelemetryEvent(TelemetryEventType.MEDIATION_AD_SERVER_REQUEST, new HashMap<>(MediatedInterstitialAd.telemetryParams), ((MediatedInterstitialController) target).config).send();
                    return;
                case 15:
                    ((WebView) target).destroy();
                    return;
                case 16: {
                    OssLicensesActivity activity = (OssLicensesActivity) target;
                    // The value passed to getLineForOffset is read as a character offset; its
                    // line's top pixel becomes the vertical scroll position, with x kept at 0.
                    int lineForOffset = activity.p.getLayout().getLineForOffset(activity.q);
                    int lineTop = activity.p.getLayout().getLineTop(lineForOffset);
                    activity.o.scrollTo(0, lineTop);
                    return;
                }
                case 18: {
                    LayoutSizeTracker tracker = (LayoutSizeTracker) target;
                    View trackedView = tracker.holder.view;
                    // If the view or its layout params are null, the tracker keeps its previous
                    // width and height. Stored values can be negative layout constants such as
                    // MATCH_PARENT (-1) rather than pixel sizes.
                    if (trackedView != null) {
                        ViewGroup.LayoutParams layoutParams = trackedView.getLayoutParams();
                        if (layoutParams != null) {
                            tracker.width = layoutParams.width;
                            tracker.height = layoutParams.height;
                        }
                    }
                    return;
                }
                case 19:
                    ViewHelper.createTelemetryEvent(TelemetryEventType.MEDIATION_AD_SERVER_REQUEST, new HashMap<>(MediatedBannerAd.telemetryParams), ((MediatedBannerAd) target).config).send();
                    return;
                case 20: {
                    HashMap hashMap = new HashMap<>();
                    hashMap.put("message", "Request Parameters not found");
                    // The error map has fixed text in both entries; nothing from the target goes
                    // into it.
                    hashMap.put("stacktrace", "CSRNativeBannerController: constructor: 99");
                    ViewHelper.createTelemetryEvent(TelemetryEventType.AD_ERROR, hashMap, ((NativeBannerLoader) target).config).send();
                    return;
                }
                case 21:
                    // Here the target is itself the event type, and the event is sent with no
                    // parameters and the default config.
                    ViewHelper.createTelemetryEvent((TelemetryEventType) target, null, TelemetryDefaults.config).send();
                    return;
                case 22:
                    ((DelayedCallback) target).invoke();
                    return;
                case 23: {
                    ContentFrame frame = (ContentFrame) target;
                    if (frame.getChildAt(0) instanceof ContentChild) {
                        ContentChild child = (ContentChild) frame.getChildAt(0);
                        frame.positionChild(child, child.childX, child.childY);
                        child.requestLayout();
                    }
                    return;
                }
                case 24: {
                    // Sends nothing when the reference yields null.
                    AdTelemetryContext telemetryContext = (AdTelemetryContext) ((MediationTimeout) target).configRef.get();
                    if (telemetryContext != null) {
                        ViewHelper.createTelemetryEvent(TelemetryEventType.MEDIATION_TIMEOUT, new HashMap<>(MediatedBannerAd.telemetryParams), telemetryContext).send();
                    }
                    return;
                }
                case 25: {
                    // Same as kind 24, but reads targetRef and uses the native banner loader's
                    // parameters.
                    AdTelemetryContext telemetryContext = (AdTelemetryContext) ((MediationTimeout) target).targetRef.get();
                    if (telemetryContext != null) {
                        ViewHelper.createTelemetryEvent(TelemetryEventType.MEDIATION_TIMEOUT, new HashMap<>(NativeBannerLoader.telemetryParams), telemetryContext).send();
                    }
                    return;
                }
                case 26:
                    ((ScheduledCallback) target).invoke();
                    return;
                case 27: {
                    // Same as kind 25 with the interstitial parameters.
                    AdTelemetryContext telemetryContext = (AdTelemetryContext) ((MediationTimeout) target).targetRef.get();
                    if (telemetryContext != null) {
                        ViewHelper.createTelemetryEvent(TelemetryEventType.MEDIATION_TIMEOUT, new HashMap<>(MediatedInterstitialAd.telemetryParams), telemetryContext).send();
                    }
                    return;
                }
                case 28: {
                    // Instead of creating a new event, it updates the one the reference holds to
                    // the timeout type, then sends it.
                    TelemetryEvent telemetryEvent = (TelemetryEvent) ((MediationTimeout) target).targetRef.get();
                    if (telemetryEvent != null) {
                        telemetryEvent.update(TelemetryEventType.MEDIATION_TIMEOUT, MediatedNativeAd.telemetryParams);
                        telemetryEvent.send();
                    }
                    return;
                }
                // Any kind without its own case lands here; a null target sends nothing.
                default: {
                    AddonLegalUtil addonLegalUtil = (AddonLegalUtil) target;
                    if (addonLegalUtil != null) {
                        addonLegalUtil.track(TelemetryEventType.AD_SERVER_REQUEST_FILL, null);
                    }
                    return;
                }
        }
    }
}
