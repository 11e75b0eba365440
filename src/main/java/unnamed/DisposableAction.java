/*
 * Packs many unrelated teardown actions into one Disposable, with the int kind choosing both the
 * branch of dispose that runs and the type that target is cast to. Each branch releases something
 * its target holds. Examples are unregistering a result launcher, dismissing dialogs and
 * cancelling their scopes, tearing down a popup window together with its tree of navigation
 * registries, closing menus, cancelling jobs, removing WebView message listeners and shutting down
 * an executor. Callers must pair each kind with a target of the matching type, because a mismatch
 * fails with a ClassCastException only when dispose runs.
 */
package unnamed;

import android.view.ActionMode;
import android.webkit.WebView;

import at.syrodor.chat.features.webview.IntegrationWebViewViewModel;
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel;
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel$Action$LifecycleDispose;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class DisposableAction implements Disposable {
    /**
     * Values 0 to 17 each have their own case, and every other value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public DisposableAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 8, so that dispose removes this WebView's two message listeners.
     */
    public DisposableAction(WebView webView, IntegrationWebViewViewModel integrationWebViewViewModel) {
        this.kind = 8;
        this.target = webView;
    }

    @Override
    public final void dispose() {

        switch (kind) {
            case 0: {
                ResultLauncherOwner resultLauncherOwner = (ResultLauncherOwner) target;
                ActivityResultLauncherImpl activityResultLauncherImpl = resultLauncherOwner.launcher;
                if (activityResultLauncherImpl != null) {
                    activityResultLauncherImpl.unregister();
                } else {
                    // Disposing before the launcher has been set is treated as an illegal state
                    // rather than ignored.
                    ThrowHelper.throwIllegalState("Launcher has not been initialized");
                }
                return;
            }
            case 1: {
                DialogHolder dialogHolder = (DialogHolder) target;
                dialogHolder.dismiss();
                dialogHolder.scope.cancel();
                return;
            }
            case 2: {
                PopupHost popupHost = (PopupHost) target;
                popupHost.disposeComposition();
                popupHost.setTag(2131364745, null);
                popupHost.setTag(2131364746, null);
                // removeViewImmediate detaches the popup from the window synchronously rather than
                // on a later frame.
                popupHost.windowManager.removeViewImmediate(popupHost);
                Registry navigationEventDispatcher = popupHost.getNavigationEventDispatcher();
                navigationEventDispatcher.dispose();
                navigationEventDispatcher.isDisposed = true;

                // Walks the registry tree breadth-first from the root dispatcher. Each registry
                // enqueues its children, so every descendant is marked disposed and has its
                // callbacks and tasks released.
                kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque();
                queue.addLast(navigationEventDispatcher);
                while (!queue.isEmpty()) {
                    Registry registry = (Registry) queue.removeFirst();
                    registry.isDisposed = true;

                    SerializerHolder8 tasks = registry.tasks;
                    SerializerHolder8 callbacks = registry.callbacks;
                    SerializerHolder8 children = registry.children;
                    // The sets keep their entries in insertion order; bits 31..61 of a link hold the next index.
                    Object[] childElements = children.elements;
                    long[] childLinks = children.links;
                    int nextChild;
                    for (int index = children.head; index != Integer.MAX_VALUE; index = nextChild) {
                        // A link whose bits 31..61 are all set gives 2147483647, which is
                        // Integer.MAX_VALUE and ends the walk.
                        nextChild = (int) (0x7fffffffL & childLinks[index] >> 31);
                        queue.addLast((Registry) childElements[index]);
                    }
                    // Callbacks and tasks are walked from the results of copySet rather than from
                    // the live sets. Each live set is cleared only after its walk finishes.
                    SerializerHolder8 callbacksCopy = BuiltinSerializers.copySet(callbacks);
                    Object[] callbackElements = callbacksCopy.elements;
                    long[] callbackLinks = callbacksCopy.links;
                    int nextCallback;
                    for (int index = callbacksCopy.head; index != Integer.MAX_VALUE; index = nextCallback) {
                        nextCallback = (int) (callbackLinks[index] >> 31 & 0x7fffffffL);
                        ClickableDetachable clickableDetachable = (ClickableDetachable) callbackElements[index];
                        // Every callback anywhere in the tree is removed from the root
                        // dispatcher's scheduler, not from a scheduler belonging to its own
                        // registry.
                        Scheduler scheduler = navigationEventDispatcher.scheduler;
                        scheduler.getClass();
                        clickableDetachable.getClass();
                        scheduler.activeCallbacks.remove(clickableDetachable);
                        scheduler.enabledCallbacks.remove(clickableDetachable);
                        scheduler.registeredCallbacks.remove(clickableDetachable);

                        // Owner and running are cleared before onFinish, so the callback is
                        // already detached when it is notified.
                        clickableDetachable.owner = null;
                        clickableDetachable.running = false;
                        clickableDetachable.onFinish();
                    }
                    callbacks.clear();
                    SerializerHolder8 tasksCopy = BuiltinSerializers.copySet(tasks);
                    Object[] taskElements = tasksCopy.elements;
                    long[] taskLinks = tasksCopy.links;
                    int nextTask;
                    for (int index = tasksCopy.head; index != Integer.MAX_VALUE; index = nextTask) {
                        nextTask = (int) (taskLinks[index] >> 31 & 0x7fffffffL);
                        ((Task2) taskElements[index]).detach();
                    }
                    tasks.clear();
                    // Children are cleared only after being enqueued above, so they are still
                    // visited in later rounds of the loop.
                    children.clear();
                }
                return;
            }
            case 3: {
                androidx.compose.foundation.text.contextmenu.internal.a menuHost = (androidx.compose.foundation.text.contextmenu.internal.a) target;
                ContextMenuState menuState = menuHost.e;
                ListenerRegistration2 listenerRegistration2 = menuState.registration;
                if (listenerRegistration2 != null) {
                    listenerRegistration2.addListener();
                }

                // The action mode is finished and its reference dropped, so a second dispose finds
                // null and skips finishing it.
                menuState.close();
                ActionMode actionMode = menuHost.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                menuHost.h = null;
                return;
            }
            case 4: {
                // The session is read at dispose time; a null value means there is no menu to
                // close.
                MenuSession session = (MenuSession) ((androidx.compose.foundation.text.contextmenu.provider.a) target).c.getValue();
                if (session != null) {
                    session.close();
                }
                return;
            }
            case 5: {
                androidx.compose.foundation.text.input.internal.selection.c selectionHost = (androidx.compose.foundation.text.input.internal.selection.c) target;
                SelectionState selectionState = selectionHost.d.a;
                if (selectionState != null) {
                    CancelableJob cancelableJob = selectionState.job;
                    if (cancelableJob != null) {
                        cancelableJob.cancel(null);
                        // Clearing job after cancelling it leaves the selection state with no
                        // reference to a finished job.
                        selectionState.job = null;
                    }
                }

                selectionHost.k_2 = null;
                return;
            }
            case 6: {
                PendingJob pendingJob = ((androidx.compose.material3.d0) (DisposableHolder) target).c;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                return;
            }
            case 7:
                ((InsetsController) target).setAppearanceLightBars(true);
                return;
            case 8: {
                WebView webView = (WebView) target;
                // On WebViews without message-listener support nothing happens. With support, the
                // flag is checked again before each removal, and if it is not enabled an exception
                // is thrown.
                if (WebViewFeatures.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
                    WeakHashMap providers = WebMessageBridge.providers;
                    FeatureFlag featureFlag = WebViewFeatures.webMessageListener;
                    if (!featureFlag.isEnabled()) {
                        throw WebViewFeatures.unsupportedException();
                    }

                    WebMessageBridge.forWebView(webView).delegate.removeWebMessageListener("dmpObject");
                    if (!featureFlag.isEnabled()) {
                        throw WebViewFeatures.unsupportedException();
                    }

                    WebMessageBridge.forWebView(webView).delegate.removeWebMessageListener("closeModalObject");
                }
                return;
            }
            case 9:
                ((ObservableHolder) target).observer = null;
                return;
            case 10: {
                CachedResultOwner cachedResultOwner = (CachedResultOwner) target;
                CachedResultHolder cachedResultHolder = cachedResultOwner.cachedResult;
                if (cachedResultHolder != null) {
                    cachedResultHolder.valid = false;
                }

                cachedResultOwner.cachedResult = null;
                return;
            }
            case 11: {
                PinnableItem pinnableItem = (PinnableItem) target;
                // The pin count is set to zero whatever its value was, the item leaves its owner's
                // pinned list, and then release is called on its parent if it has one.
                pinnableItem.isReleased = true;
                pinnableItem.pinCount = 0;
                pinnableItem.owner.pinnedItems.remove(pinnableItem);
                PinnableItem pinnableItem2 = pinnableItem.parent;
                if (pinnableItem2 != null) {
                    pinnableItem2.release();
                }

                pinnableItem.parent = null;
                return;
            }
            case 12: {
                SheetDialogHolder sheetDialogHolder = (SheetDialogHolder) target;
                sheetDialogHolder.dismiss();
                sheetDialogHolder.scope.cancel();
                return;
            }
            case 13: {
                androidx.lifecycle.viewmodel.b closeable = (androidx.lifecycle.viewmodel.b) target;

                // There are three outcomes. An AutoCloseable is closed, an ExecutorService is shut
                // down and awaited, and anything else is reported as not closeable.
                if (closeable instanceof AutoCloseable) {
                    closeable.close();
                    return;
                }

                if ((Object) closeable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) (Object) closeable;
                    // The shared common pool is never shut down, and an executor that has already
                    // terminated is left alone.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean isTerminated = executorService.isTerminated();
                        if (!isTerminated) {
                            executorService.shutdown();
                            // Wait for termination; on interruption force a shutdown once and restore the flag afterwards.
                            boolean interrupted = false;
                            while (!isTerminated) {
                                try {
                                    // Waits in one-day slices until the executor terminates. The
                                    // first interruption triggers shutdownNow, and later
                                    // interruptions only keep the loop waiting.
                                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException unused) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }

                            if (interrupted) {
                                // Catching the exception cleared the interrupt flag, so it is set
                                // again here for callers to observe.
                                Thread.currentThread().interrupt();
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }

                ErrorReporter2.reportNotCloseable();
                return;
            }
            case 14: {
                androidx.compose.foundation.text.selection.i selectionManager = (androidx.compose.foundation.text.selection.i) target;
                selectionManager.m();
                selectionManager.i_2.setValue(Boolean.FALSE);
                return;
            }
            case 15:
                ((SellerProfileViewModel) target).dispatch(SellerProfileViewModel$Action$LifecycleDispose.INSTANCE);
                return;
            case 16:
                ((androidx.compose.animation.core.e) (AnimationRunner) target).o(null);
                return;
            case 17: {
                ComposeState composeState = (ComposeState) target;
                composeState.stop();
                composeState.scope.cancel();
                return;
            }
            default: {
                // Any kind not listed is torn down the same way as kind 17: it is stopped, and
                // then its scope is cancelled.
                ComposeState composeState = (TransitionSpec) target;
                composeState.stop();
                composeState.scope.cancel();
            }
        }
    }
}
