/*
 * Runs one action on target, picked by taskId: cases 0 to 28 each cast target to a different type,
 * and any other taskId reaches the default refresh. Both values are fixed at construction, so the
 * caller must pair a taskId with a target of the type that branch casts to, or run throws
 * ClassCastException. Cases 8 and 25 repost this same runnable with postOnAnimation and so repeat
 * once per frame until their stop condition holds. Case 2 loops on the calling thread until
 * interrupted. Branches share nothing except the three locals declared before the switch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricViewModel;
import androidx.biometric.FingerprintDialogFragment;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.preference.EditTextPreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.customviews.widgets.CoordinatorLayout;

import com.adjust.sdk.AdjustTimeoutCallback;
import com.adjust.sdk.InstallReferrer;
import com.adjust.sdk.OnAdidReadListener;
import com.adjust.sdk.OnAttributionReadListener;
import com.adjust.sdk.OnThirdPartySharingSettingsReadListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.oblera.pulse.tracker.internal.repository.Identity;

import java.lang.ref.ReferenceQueue;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable6 implements Runnable {

    /**
     * Selects the branch of run; values outside 0 to 28 select the default branch.
     */
    public final int taskId;
    /**
     * Receiver of the chosen action; the type it must have depends on taskId.
     */
    public final Object target;


    public TaskRunnable6(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        // Used only by case 12 as the previous identity, and stays null when there is none.
        Identity identity = null;
        // Used only by case 25 as the vertical scroll amount, and stays 0 while the dragged item
        // is inside the vertical bounds.
        int Property = 0;
        // Serves as the zero delay in case 12 when retryCount is 0, and as the zero elapsed time
        // in case 25 when no out-of-bounds scroll is running.
        long l = 0L;
        switch (taskId) {
            case 0:
                ((CoordinatorLayout) target).swipeView.swipeHelper.reset(0);
                return;
            case 1:
                ((ConsentController) target).setConsent(false);
                return;
            case 2: {
                ByteCodec byteCodec = (ByteCodec) target;
                // This branch blocks on the reference queue until its thread is interrupted, so it
                // must run on a dedicated thread, never on the main thread.
                while (true) {
                    try {
                        do {
                            // remove() waits until a reference is enqueued, then each dequeued
                            // entry is passed to processEntry one at a time.
                            StaleEntry e = (StaleEntry) ((ReferenceQueue) byteCodec.queue).remove();
                            byteCodec.processEntry(e);
                        } while (true);
                    } catch (InterruptedException ex) {
                        // Restore the interrupt flag and stop processing the queue.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 3: {
                // The listener gets null once and is then cleared, so a repeated run finds no
                // listener and makes no second call; cases 4 and 5 follow the same pattern for
                // their own listener types.
                AdjustTimeoutCallback callback = ((AdjustHolder) target).callback;
                OnAdidReadListener listener = callback.getOnAdidReadListener();
                if (listener != null)
                    listener.onAdidRead(null);
                callback.setOnAdidReadListener(null);
                return;
            }
            case 4: {
                AdjustTimeoutCallback callback = ((AdjustHolder) target).callback;
                OnAttributionReadListener listener = callback.getOnAttributionReadListener();
                if (listener != null)
                    listener.onAttributionRead(null);
                callback.setOnAttributionReadListener(null);
                return;
            }
            case 5: {
                AdjustTimeoutCallback callback = ((AdjustHolder) target).callback;
                OnThirdPartySharingSettingsReadListener listener = callback.getOnThirdPartySharingSettingsReadListener();
                if (listener != null)
                    listener.onThirdPartySharingSettingsRead(null);
                callback.setOnThirdPartySharingSettingsReadListener(null);
                return;
            }
            case 6: {
                AndroidComposeView composeView = (AndroidComposeView) target;
                // Dropping any still-posted copy of this runnable first keeps one pending post
                // from replaying the event a second time.
                composeView.removeCallbacks(this);
                MotionEvent lastEvent = composeView.u1;
                // With no stored event, nothing is replayed.
                if (lastEvent != null) {
                    int actionMasked = lastEvent.getActionMasked();
                    // Up and hover-exit events are not re-sent
                    if (actionMasked != 10 && actionMasked != 1) {
                        int action;
                        // Masked actions: hover-move (7) and hover-enter (9) replay as hover-move,
                        // anything else as move.
                        if (actionMasked != 9 && actionMasked != 7) {
                            if (actionMasked == 8) {
                                action = 2;
                            } else if (actionMasked != 9) {
                                action = 2;
                            } else {
                                action = 7;
                            }
                        } else {
                            action = 7;
                        }
                        composeView.H(lastEvent, action, composeView.v1, false);
                    }
                }
                return;
            }
            case 7: {
                AppStartTrace trace = (AppStartTrace) target;
                if (trace.i == null) {
                    trace.j = new RequestTimer();
                }
                return;
            }
            case 8: {
                FlingRunner runner = (FlingRunner) target;
                OverscrollView view = runner.view;
                FlingState state = runner.state;
                // Once running is false nothing happens and the runnable is not reposted, which
                // ends the per-frame loop.
                if (runner.running) {
                    // On the first frame after a start request the timing is reset. An endTime of
                    // -1 keeps the stop test below from firing, and a lastTime equal to startTime
                    // makes the first delta use roughly zero elapsed time.
                    if (runner.startPending) {
                        runner.startPending = false;
                        long startTime = state.startTime = AnimationUtils.currentAnimationTimeMillis();
                        state.endTime = -1L;
                        state.lastTime = startTime;
                        state.ratio = 0.5F;
                    }
                    // Stops when an end time has been set and the clock has passed endTime plus
                    // duration, or when isActive() is false. For example, endTime 1000 and
                    // duration 200 keep scrolling until the clock passes 1200.
                    if (state.endTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.endTime + state.duration || !runner.isActive()) {
                        runner.running = false;
                    } else {
                        // The cancel event is sent once, on the first frame after cancelPending is
                        // set, and recycled because obtain() hands out pooled instances.
                        if (runner.cancelPending) {
                            runner.cancelPending = false;
                            long now = SystemClock.uptimeMillis();
                            // Cancel any touch the view is still tracking
                            MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A lastTime of 0 means the start values were never set; that path only
                        // passes a message string on and does not repost, so scrolling stops.
                        if (state.lastTime != 0L) {
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float progress = state.progress(now);
                            long elapsed = now - state.lastTime;
                            state.lastTime = now;
                            // The factor 4p − 4p² is 0 at progress 0 and 1 and peaks at 1 for
                            // progress 0.5. At that peak, 16 ms elapsed with scale 10 scrolls by
                            // 160, and the int cast drops any fraction.
                            int delta = (int) (elapsed * (progress * 4.0F + -4.0F * progress * progress) * state.scale);
                            runner.list.scrollListBy(delta);
                            // Reposting for the next animation frame continues the loop.
                            view.postOnAnimation(this);
                        } else {
                            com.adjust.sdk.sig.e.f("Cannot compute scroll delta before calling start()");
                        }
                    }
                }
                return;
            }
            case 9: {
                BiometricViewModel viewModel = ((BiometricFragment) target).n;
                if (viewModel.Z == null)
                    viewModel.Z = new DefaultNode();
                return;
            }
            case 10: {
                SideSheetCallback callback = (SideSheetCallback) target;
                callback.settling = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) callback.behaviorRef;
                SheetState sheetState = behavior.Q;
                // While the sheet state reports it is still settling, settle runs again on the
                // same view; only after that does the P comparison get a turn.
                if (sheetState != null && sheetState.continueSettling()) {
                    callback.settle(callback.sheetView);
                } else if (behavior.P == 2) {
                    behavior.N(callback.sheetView);
                }
                return;
            }
            case 11: {
                TokenRefresher refresher = (TokenRefresher) target;
                boolean canRefresh;
                // The check and the setting of refreshing happen under one lock on refresher, so
                // other code synchronizing on refresher cannot see the check pass without the flag
                // set; the inner block re-enters the same lock.
                synchronized (refresher) {
                    canRefresh = refresher.canRefresh();
                    if (canRefresh) {
                        synchronized (refresher) {
                            refresher.refreshing = true;
                        }
                    }
                }
                if (canRefresh) {
                    ConfigSnapshot config = refresher.configStore.current();
                    // Date.before is strict, so a current time equal to the expiration counts as
                    // expired and takes the fetch path; before that moment, only a later refresh
                    // is scheduled.
                    if (new Date(System.currentTimeMillis()).before(config.expiration)) {
                        refresher.scheduleRefresh();
                    } else {
                        com.google.firebase.installations.a installations = (com.google.firebase.installations.a) refresher.installations;
                        PendingTask id = installations.d();
                        PendingTask token = installations.c();
                        // Both tasks are joined before the ScheduleTask continuation runs on
                        // refresher.executor, and the completion listener waits on that
                        // continuation, so it runs only after the continuation finishes.
                        PendingTask tokenFuture = UriParameterUtils.whenAll(id, token).continueWith(refresher.executor, new ScheduleTask(refresher, 1, id, token));
                        UriParameterUtils.whenAll(tokenFuture).addCompleteListener(refresher.executor, new TaskDispatcher2(6, refresher, tokenFuture));
                    }
                }
                return;
            }
            case 12: {
                IdentityLoader loader = (IdentityLoader) target;
                // The incoming identity must be non-null before any merging starts.
                Checks.checkNotNull((Identity) loader.identity, "Attempted to dispatch null to DataProcessor.");
                BuyerProtectionItemBinding processor = (BuyerProtectionItemBinding) loader.density;
                ProxyHolder holder = (ProxyHolder) loader.onChange;
                Identity next = (Identity) loader.identity;
                processor.holder = holder;
                // The previous identity has an id one lower. For an incoming id of 0 this gives
                // -1, no lookup is made and identity stays null, so the incoming identity is
                // copied as not ready.
                long previousId = next.id - 1L;
                if (previousId >= 0L) {
                    identity = ((IdentityStore) processor.identityStore).getIdentity(previousId);
                }
                // Merge the incoming identity with the previous one, depending on its change type
                Identity merged;
                merge: {
                    if (identity != null) {
                        // changeType 0 skips merging and falls to the plain copy after the labeled
                        // block.
                        if (next.changeType != 0) {
                            // Every nonzero changeType requires the previous identity to be ready
                            // before the two are combined.
                            Checks.checkState("Identities cannot be merged because the previous one is not ready: " + identity,
                                    identity.isReady());
                            int changeType = next.changeType;
                            if (changeType != 1) {
                                if (changeType != 2) {
                                    long id = next.id;
                                    // A changeType other than 1, 2 or 3 keeps every incoming field
                                    // and is marked not ready. changeType 3 instead takes
                                    // environmentId and userId from the previous identity,
                                    // doTrackingApp from the incoming one, and keeps the previous
                                    // readiness.
                                    if (changeType != 3) {
                                        merged = new Identity(id, changeType, next.environmentId, next.userId,
                                                next.doTrackingApp, false);
                                        break merge;
                                    }
                                    merged = new Identity(id, 3, identity.environmentId, identity.userId,
                                            next.doTrackingApp, identity.isReady());
                                    break merge;
                                }
                                String userId = next.userId;
                                String previousUserId = identity.userId;
                                // Null-safe equality, so two null userIds count as the same user.
                                // The merged identity is ready only when the user did not change,
                                // and environmentId and doTrackingApp come from the previous
                                // identity.
                                boolean sameUser = userId == previousUserId || userId != null && userId.equals(previousUserId);
                                merged = new Identity(next.id, 2, identity.environmentId, next.userId,
                                        identity.doTrackingApp, sameUser);
                                break merge;
                            }
                            // changeType 1 clears environmentId, keeps the previous userId and
                            // doTrackingApp, and is never ready, so it always takes the pending
                            // path below.
                            merged = new Identity(next.id, 1, null, identity.userId, identity.doTrackingApp,
                                    false);
                            break merge;
                        }
                    }
                    merged = new Identity(next.id, next.changeType, next.environmentId, next.userId,
                            next.doTrackingApp, false);
                }
                // Ready identities are dispatched at once; the rest wait in the pending task until
                // the network queue retries.
                if (merged.isReady()) {
                    processor.dispatchIdentity(merged);
                } else {
                    PendingIdentityTask pendingTask = (PendingIdentityTask) processor.pendingTask;
                    // Only one not-ready identity can be held; a second one arriving while the
                    // first is still pending goes to reportIllegalState and does not replace it.
                    if (pendingTask.pendingIdentity == null) {
                        pendingTask.pendingIdentity = merged;
                        NetworkTaskQueue taskQueue = pendingTask.taskQueue;
                        LinkedList queue = taskQueue.queue;
                        queue.add(pendingTask);
                        // A schedule call is made only when the queue went from empty to one
                        // entry; with more entries queued, nothing new is scheduled here.
                        if (queue.size() == 1) {
                            int retryCount = taskQueue.retryCount;
                            // Exponential backoff, capped at 625 seconds
                            if (retryCount > 0) {
                                // Delays for each retryCount: 1 gives 5 s, 2 gives 25 s, 3 gives
                                // 125 s, and 4 or more give 625 s. A retryCount of 0 leaves l at
                                // 0, so the retry is scheduled with no delay.
                                long backoff = (long) Math.pow(5.0, retryCount);
                                l = TimeUnit.SECONDS.toMillis(Math.min(backoff, 625L));
                            }
                            taskQueue.scheduler.schedule(taskQueue.retryRunnable, l);
                        }
                    } else {
                        StateErrors.reportIllegalState();
                    }
                }
                return;
            }
            case 13: {
                DialogFragment dialogFragment = (DialogFragment) target;
                DialogFragment.w(dialogFragment).onDismiss(DialogFragment.v(dialogFragment));
                return;
            }
            case 14:
                ((OverscrollView) target).pendingDrawable = null;
                ((OverscrollView) target).drawableStateChanged();
                return;
            case 15:
                ((EditTextPreferenceDialogFragmentCompat) target).E();
                return;
            case 16:
                ((PulseEventQueue) target).flushEvents(null);
                return;
            case 17:
                for (FlushTask task : (Iterable<FlushTask>) ((ReadyItemsFlusher) target).lock) {
                    // Only the run that flips scheduled from false to true submits a task, so a
                    // task already marked is skipped until scheduled is set back to false.
                    if (task.scheduled.compareAndSet(false, true)) {
                        task.executor.submit(new BackgroundTask(task, 1));
                    }
                }
                return;
            case 18: {
                FloatAnimator floatAnimator = (FloatAnimator) target;
                ValueAnimator animator = floatAnimator.animator;
                int state = floatAnimator.state;
                // State 1 cancels the running animation before fading out, state 2 fades without a
                // cancel, and any other state returns unchanged.
                if (state != 1) {
                    if (state != 2)
                        return;
                } else {
                    animator.cancel();
                }
                // State 3 makes a later run return early, so the fade starts once per entry into
                // state 1 or 2.
                floatAnimator.state = 3;
                // Animates from the current value down to 0 over 500 ms; getAnimatedValue must
                // return a Float, so the animator needs float values set before this runs.
                animator.setFloatValues(new float[]{((Float) animator.getAnimatedValue()).floatValue(), 0.0F});
                animator.setDuration(500L);
                animator.start();
                return;
            }
            case 19: {
                FingerprintDialogFragment fragment = (FingerprintDialogFragment) target;
                Context context = fragment.getContext();
                // Fragment.getContext returns null when the fragment is not attached, and then
                // nothing is changed.
                if (context != null) {
                    fragment.o.u2(1);
                    BiometricViewModel viewModel = fragment.o;
                    String message = context.getString(2131952524);
                    StringHolder holder = viewModel.z1;
                    // The holder is created on first use and kept on the view model, so later runs
                    // reuse the same object.
                    if (holder == null) {
                        holder = new StringHolder();
                        viewModel.z1 = holder;
                    }
                    BiometricViewModel.w2(holder, message);
                }
                return;
            }
            case 20: {
                androidx.fragment.app.i controller = (androidx.fragment.app.i) target;
                if (!controller.b.isEmpty())
                    controller.e();
                return;
            }
            case 21:
                ((androidx.fragment.app.c0) target).A(true);
                return;
            case 22: {
                EntryStore store = (EntryStore) target;
                RemovalRunnable removal = (RemovalRunnable) store.pendingRemoval;
                // getAndSet(null) clears the pending value atomically, so only the run that saw a
                // non-null value removes the callbacks; a run that finds null does nothing.
                if (removal.pending.getAndSet(null) != null)
                    ((Handler) store.handler).removeCallbacks(removal);
                return;
            }
            case 23: {
                MultiTypeHolder holder = (MultiTypeHolder) target;
                TrackerContext dispatcher = ((PulseEventQueue) holder.primary).dispatcher;
                AppHelper secondary = (AppHelper) holder.secondary;
                AppHelper tertiary = (AppHelper) holder.tertiary;
                // Build the dependency graph of the event queue
                StoreProvider storeProvider = new StoreProvider(dispatcher, 19);
                ImageListener imageListener = new ImageListener(storeProvider);
                ComponentFactory componentFactory = new ComponentFactory(21, secondary, tertiary);
                ConverterCallback converterCallback = new ConverterCallback(imageListener);
                ProfileInfoBinding profileInfoBinding = new ProfileInfoBinding(componentFactory, imageListener, converterCallback);
                ErrorScreenBinding errorScreenBinding = new ErrorScreenBinding(storeProvider, componentFactory);
                ViewStateFactory viewStateFactory = new ViewStateFactory(storeProvider, imageListener, errorScreenBinding);
                CreditCheckDataInfoDialogBinding dialogBinding = new CreditCheckDataInfoDialogBinding(componentFactory, imageListener, viewStateFactory, profileInfoBinding, errorScreenBinding);
                SampleSource sampleSource = new SampleSource(componentFactory, imageListener, converterCallback, storeProvider, dialogBinding);
                ServiceHub serviceHub = new ServiceHub(storeProvider, imageListener, errorScreenBinding, viewStateFactory, sampleSource);
                ImageListener destinationListener = new ImageListener(storeProvider, imageListener, dialogBinding);
                PulseEventQueue eventQueue = (PulseEventQueue) holder.primary;
                // Each component comes from a factory held by the graph objects built just above,
                // so those constructors must run before these create calls.
                IdentityQueue identityQueue = (IdentityQueue) ((IdentityQueueFactory) profileInfoBinding.factory).create();
                ReadyItemsFlusher flusher = (ReadyItemsFlusher) ((DependencyFactory6) sampleSource.factory).create();
                NetworkTaskQueue taskQueue = (NetworkTaskQueue) ((HttpClientFactory) errorScreenBinding.factory).create();
                ConfigManager configManager = (ConfigManager) viewStateFactory.factory.create();
                ExecutionManager executionManager = (ExecutionManager) ((HolderFactory) dialogBinding.factory).create();
                PostPullFlusher postPullFlusher = (PostPullFlusher) serviceHub.factory.create();
                DestinationStore destinationStore = (DestinationStore) ((PulseDatabaseFactory2) destinationListener.factory).create();
                eventQueue.identityQueue = identityQueue;
                eventQueue.flusher = flusher;
                eventQueue.scheduler = taskQueue;
                eventQueue.configManager = configManager;
                // Both checks run after the fields are assigned, so they catch a factory that
                // returned null.
                Checks.checkNotNull(eventQueue.scheduler, "NetworkTaskManager is null.");
                Checks.checkNotNull(eventQueue.configManager, "ConfigurationManager is null.");
                synchronized (eventQueue) {
                    // Under the queue's lock, the pending runnables run until the queue is empty,
                    // in the order remove() returns them, before initialized is set and
                    // configManager.start() is called. A second run finds initialized true and
                    // skips all of it.
                    if (!eventQueue.initialized) {
                        while (!eventQueue.pending.isEmpty())
                            ((Runnable) eventQueue.pending.remove()).run();
                        eventQueue.initialized = true;
                        eventQueue.configManager.start();
                    }
                }
                return;
            }
            case 24:
                ((InstallReferrer) target).startConnection();
                return;
            case 25: {
                ItemTouchHelperAttacher attacher = (ItemTouchHelperAttacher) target;
                ItemTouchUiUtil uiUtils = attacher.uiUtils;
                // Without a selected view holder nothing happens and the runnable is not reposted.
                if (attacher.selected != null) {
                    long currentTime = System.currentTimeMillis();
                    long dragStartTime = attacher.dragStartTime;
                    // Time since the out-of-bounds scroll began, or 0 when dragStartTime holds the
                    // MIN_VALUE marker for no scroll running.
                    long elapsed = dragStartTime != Long.MIN_VALUE ? currentTime - dragStartTime : l;
                    RecyclerView.LayoutManager layoutManager = attacher.recyclerView.getLayoutManager();
                    Rect tmpRect = attacher.tmpRect;
                    if (tmpRect == null) {
                        tmpRect = new Rect();
                        attacher.tmpRect = tmpRect;
                    }
                    // The dragged item's decoration insets are written into tmpRect, which is
                    // created once and then reused across frames.
                    layoutManager.calculateItemDecorationsForChild(attacher.selected.itemView, tmpRect);
                    // Horizontal distance by which the dragged item leaves the visible area
                    int scrollX;
                    if (layoutManager.canScrollHorizontally()) {
                        int left = (int) (attacher.startX + attacher.dX);
                        scrollX = left - attacher.tmpRect.left - attacher.recyclerView.getPaddingLeft();
                        float dX = attacher.dX;
                        // Moving left keeps a negative overshoot past the left edge; moving right
                        // measures overshoot past the right edge, clamped to 0 or more. Example:
                        // an item 300 wide at left 800, with no insets, in a 1000-wide view
                        // without padding gives 300 + 800 − 1000 = 100.
                        if (!(dX < 0.0F) || scrollX >= 0) {
                            if (dX > 0.0F) {
                                scrollX = attacher.selected.itemView.getWidth() + left + attacher.tmpRect.right
                                        - (attacher.recyclerView.getWidth() - attacher.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            } else {
                                scrollX = 0;
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    if (layoutManager.canScrollVertically()) {
                        int top = (int) (attacher.startY + attacher.dY);
                        int overTop = top - attacher.tmpRect.top - attacher.recyclerView.getPaddingTop();
                        float dY = attacher.dY;
                        // The same rule applies vertically with the top and bottom edges, storing
                        // the result in Property.
                        if (dY < 0.0F && overTop < 0) {
                            Property = overTop;
                        } else if (dY > 0.0F) {
                            int overBottom = attacher.selected.itemView.getHeight() + top + attacher.tmpRect.bottom
                                    - (attacher.recyclerView.getHeight() - attacher.recyclerView.getPaddingBottom());
                            if (overBottom > 0) {
                                Property = overBottom;
                            }
                        }
                    }
                    if (scrollX != 0)
                        scrollX = uiUtils.interpolateOutOfBoundsScroll(attacher.recyclerView, attacher.selected.itemView.getWidth(), scrollX, attacher.recyclerView.getWidth(), elapsed);
                    if (Property != 0)
                        Property = uiUtils.interpolateOutOfBoundsScroll(attacher.recyclerView, attacher.selected.itemView.getHeight(), Property, attacher.recyclerView.getHeight(), elapsed);
                    // With no overshoot the timer resets to MIN_VALUE and the loop ends, because
                    // nothing reposts. Otherwise the first scrolling frame records currentTime, so
                    // elapsed grows on later frames.
                    if (scrollX == 0 && Property == 0) {
                        attacher.dragStartTime = Long.MIN_VALUE;
                    } else {
                        if (attacher.dragStartTime == Long.MIN_VALUE)
                            attacher.dragStartTime = currentTime;
                        attacher.recyclerView.scrollBy(scrollX, Property);
                        RecyclerView.ViewHolder selected = attacher.selected;
                        if (selected != null)
                            attacher.onSelected(selected);
                        attacher.recyclerView.removeCallbacks(attacher.scrollRunnable);
                        View view = attacher.recyclerView;
                        // Posting this runnable for the next frame repeats the check while the
                        // item stays out of bounds.
                        view.postOnAnimation(this);
                    }
                }
                return;
            }
            case 26: {
                ResultHolder deferredResult = (ResultHolder) target;
                // Clearing both fields drops the references the holder kept to its result and its
                // listener.
                deferredResult.value = null;
                deferredResult.listener = null;
                return;
            }
            case 27: {
                Object pending;
                // The pending value is swapped for EMPTY under the lock and dispatched after the
                // lock is released, so a value posted during dispatch stays stored for a later
                // run.
                synchronized (((LiveDataHolder) target).lock) {
                    pending = ((LiveDataHolder) target).pendingValue;
                    ((LiveDataHolder) target).pendingValue = LiveDataHolder.EMPTY;
                }
                ((LiveDataHolder) target).dispatch(pending);
                return;
            }
            case 28: {
                ViewGroup listContainer = ((PreferenceFragmentCompat) target).o_2;
                listContainer.focusableViewAvailable(listContainer);
                return;
            }
            // Any taskId outside 0 to 28, including a negative one, calls refresh.
            default:
                ((Refresher) target).refresh();
                return;
        }
    }
}
