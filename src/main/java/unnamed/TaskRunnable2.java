/*
 * Runs one of many small deferred tasks, chosen by a kind code fixed at construction, against a
 * target and a payload. Kind 0 delivers a finished future's outcome to a callback, and kind 1
 * shows a pending overflow popup. Many kinds forward response data or results to activity-handler,
 * attribution-handler or listener methods. Kind 16 invokes a reflected stop method, 20 fans a
 * message out to listeners, 26 and 27 report to a biometric callback, and 28 applies a typeface.
 * Every other kind passes one future's result on to a chaining future's completer. All three
 * fields are final, so an instance repeats the same task each time it runs.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricViewModel;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustPurchaseVerificationResult;
import com.adjust.sdk.AdjustThirdPartySharingResult;
import com.adjust.sdk.AttributionHandler;
import com.adjust.sdk.AttributionResponseData;
import com.adjust.sdk.EventResponseData;
import com.adjust.sdk.IActivityHandler;
import com.adjust.sdk.LicenseData;
import com.adjust.sdk.OnAdidReadListener;
import com.adjust.sdk.OnAttributionReadListener;
import com.adjust.sdk.OnDeeplinkResolvedListener;
import com.adjust.sdk.OnThirdPartySharingSettingsReadListener;
import com.adjust.sdk.PurchaseVerificationResponseData;
import com.adjust.sdk.ResponseData;
import com.adjust.sdk.SdkClickResponseData;
import com.adjust.sdk.SessionResponseData;
import com.adjust.sdk.ThirdPartySharingResponseData;
import com.adjust.sdk.TrackingState;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class TaskRunnable2 implements Runnable {

    /**
     * What this holds depends on kind: a Future for 0, the popup for 1, response data for most
     * handler kinds, a listener for 8, 9 and 11, and an AtomicReference for 20.
     */
    public final Object payload;

    /**
     * Cases 0 to 28 are handled explicitly, and every other value, including negatives, goes to
     * the future-chaining default.
     */
    public final int kind;

    /**
     * Usually the object that is acted on or reported to. For kinds 9, 10, 11, 14 and 28 it
     * instead holds the value being passed along.
     */
    public final Object target;

    @Override
    public String toString() {
        // Only kind 0 gets a custom form naming its callback; all other kinds use Object's default
        // text.
        switch (this.kind) {
            case 0:
                return TaskRunnable2.class.getSimpleName() + "," + ((ResultCallback) target);
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ResultCallback callback = (ResultCallback) this.target;
                Object result;
                try {
                    // The future is read through ColorFactory.getDone, and a successful read falls
                    // through to onSuccess below.
                    result = ColorFactory.getDone((Future) payload);
                } catch (ExecutionException e) {
                    // ExecutionException is unwrapped so the callback sees the task's own failure.
                    // The wrapper itself is reported only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        callback.onFailure(e);
                        return;
                    }
                    callback.onFailure(cause);
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                // onSuccess sits outside the try, so an exception thrown by the callback
                // propagates rather than being reported back through onFailure.
                callback.onSuccess(result);
                return;
            }
            case 1: {
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.payload;
                OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.target;
                // The menu config's callback hears of the mode change before any popup work, even
                // when no popup ends up shown.
                ConsentConfig consentConfig = presenter.menuConfig;
                if (consentConfig != null) {
                    Resettable resettable = consentConfig.callback;
                    if (resettable != null) {
                        resettable.onModeChanged(consentConfig);
                    }
                }
                View view = (View) presenter.menuView;
                // A null window token means the menu view is not attached to a window, so nothing
                // is shown or recorded.
                if (view != null && view.getWindowToken() != null) {
                    // A popup that is already showing is just recorded. One that is not showing
                    // but has an anchor is shown at offset 0,0 and then recorded. Without an
                    // anchor, overflowPopup keeps its old value.
                    if (anchoredPopup.isShowing()) {
                        presenter.overflowPopup = anchoredPopup;
                    } else if (anchoredPopup.anchorView != null) {
                        anchoredPopup.show(0, 0, false, false);
                        presenter.overflowPopup = anchoredPopup;
                    }
                }
                // Cleared on every path, whether or not the view was attached, so the presenter
                // sees no pending open.
                presenter.pendingOpenRunnable = null;
                return;
            }
            // Kinds 2 to 7, 12 and 13 hand the payload to the matching ActivityHandler method. The
            // payload's class must match the kind, or the cast throws ClassCastException.
            case 2:
                ((ActivityHandler) this.target).launchSdkClickResponseTasksI((SdkClickResponseData) this.payload);
                return;
            case 3:
                ((ActivityHandler) this.target).launchSessionResponseTasksI((SessionResponseData) this.payload);
                return;
            case 4:
                ((ActivityHandler) this.target).launchAttributionResponseTasksI((AttributionResponseData) this.payload);
                return;
            case 5:
                ((ActivityHandler) this.target).launchPurchaseVerificationResponseTasksI((PurchaseVerificationResponseData) this.payload);
                return;
            case 6:
                ((ActivityHandler) this.target).launchThirdPartySharingResponseTasksI((ThirdPartySharingResponseData) this.payload);
                return;
            case 7:
                ((ActivityHandler) this.target).processRemoteTriggersI((ResponseData) this.payload);
                return;
            // thirdPartySharingResult is read when the task runs, not when it was built, so the
            // listener gets the value current at that moment.
            case 8:
                ((OnThirdPartySharingSettingsReadListener) this.payload).onThirdPartySharingSettingsRead(((ActivityHandler) this.target).thirdPartySharingResult);
                return;
            // Here the listener is the payload and the response data is the target, the reverse of
            // kinds 2 to 7.
            case 9:
                ((OnDeeplinkResolvedListener) this.payload).onDeeplinkResolved(((SdkClickResponseData) this.target).resolvedDeeplink);
                return;
            // The verification callback is looked up from the payload's activity package at run
            // time and given the result held in target.
            case 10:
                ((PurchaseVerificationResponseData) this.payload).activityPackage.getPurchaseVerificationCallback().onVerificationFinished((AdjustPurchaseVerificationResult) this.target);
                return;
            case 11:
                ((OnDeeplinkResolvedListener) this.payload).onDeeplinkResolved((String) this.target);
                return;
            case 12:
                ((ActivityHandler) this.target).sendLicenseVerificationDataI((LicenseData) this.payload);
                return;
            case 13:
                ((ActivityHandler) this.target).launchEventResponseTasksI((EventResponseData) this.payload);
                return;
            // Stores target as the tracker's trackedToken, replacing any earlier value.
            case 14:
                ((ActivityLifecycleTracker) payload).trackedToken = target;
                return;
            // The payload is the Application, and the target is the tracker being unregistered.
            case 15:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityLifecycleTracker) this.target);
                return;
            // The payload is the receiver of the reflected call, and the target is its first
            // argument. stopWithReasonMethod is preferred and adds a reason text; when it is null,
            // the two-argument stopMethod is used. Both calls pass Boolean.FALSE second.
            case 16: {
                Object argument = this.target;
                Object receiver = this.payload;
                try {
                    Method stopWithReason = RecreationHelper.stopWithReasonMethod;
                    if (stopWithReason != null) {
                        stopWithReason.invoke(receiver, argument, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.stopMethod.invoke(receiver, argument, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain "Unable to stop" failure is rethrown.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        // The class is compared exactly, so a RuntimeException subclass with the
                        // same message is swallowed like any other failure.
                        throw e;
                    }
                } catch (Throwable e) {
                    // Any other failure is ignored.
                }
                return;
            }
            // Kinds 17 to 19 cast the read task's listener to the listener type for that kind and
            // pass it the payload; a listener of another type throws ClassCastException.
            case 17:
                ((OnThirdPartySharingSettingsReadListener) ((AdjustReadTask) this.target).listener).onThirdPartySharingSettingsRead((AdjustThirdPartySharingResult) this.payload);
                return;
            case 18:
                ((OnAdidReadListener) ((AdjustReadTask) this.target).listener).onAdidRead((String) this.payload);
                return;
            case 19:
                ((OnAttributionReadListener) ((AdjustReadTask) this.target).listener).onAttributionRead((AdjustAttribution) this.payload);
                return;
            case 20: {
                // The reference starts empty when the dispatcher constructor is used, so if
                // nothing was set before run, no listener is called.
                MessageInfo messageInfo = (MessageInfo) ((AtomicReference) payload).get();
                if (messageInfo != null) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or
                    // removed during delivery do not change this pass.
                    for (Function1 listener : (CopyOnWriteArrayList<Function1>) ((MessageDispatcher) this.target).listeners) {
                        listener.invoke(messageInfo);
                    }
                }
                return;
            }
            case 21:
                ((AsyncTaskExecutor) ((TaskExecutorRef) this.target).executor).onPostExecute(this.payload);
                return;
            case 22: {
                AttributionHandler attributionHandler = (AttributionHandler) this.target;
                // The activity handler is held weakly. If it has been collected, the response is
                // dropped without error, and kinds 23 to 25 behave the same way.
                IActivityHandler activityHandler = (IActivityHandler) attributionHandler.activityHandlerWeakRef.get();
                if (activityHandler != null) {
                    attributionHandler.checkSessionResponseI(activityHandler, (SessionResponseData) this.payload);
                }
                return;
            }
            case 23: {
                AttributionHandler attributionHandler = (AttributionHandler) this.target;
                IActivityHandler activityHandler = (IActivityHandler) attributionHandler.activityHandlerWeakRef.get();
                if (activityHandler != null) {
                    attributionHandler.checkSdkClickResponseI(activityHandler, (SdkClickResponseData) this.payload);
                }
                return;
            }
            case 24: {
                AttributionHandler attributionHandler = (AttributionHandler) this.target;
                IActivityHandler activityHandler = (IActivityHandler) attributionHandler.activityHandlerWeakRef.get();
                if (activityHandler != null) {
                    attributionHandler.checkAttributionResponseI(activityHandler, (AttributionResponseData) this.payload);
                }
                return;
            }
            case 25: {
                AttributionHandler attributionHandler = (AttributionHandler) this.target;
                IActivityHandler activityHandler = (IActivityHandler) attributionHandler.activityHandlerWeakRef.get();
                if (activityHandler != null) {
                    ResponseData responseData = (ResponseData) this.payload;
                    // Opt-out takes precedence over the response type, so an
                    // AttributionResponseData in OPTED_OUT state only triggers gotOptOutResponse.
                    // Other response types that are not opted out are ignored.
                    if (responseData.trackingState == TrackingState.OPTED_OUT) {
                        activityHandler.gotOptOutResponse();
                    } else if (responseData instanceof AttributionResponseData) {
                        attributionHandler.checkAttributionResponseI(activityHandler, (AttributionResponseData) responseData);
                    }
                }
                return;
            }
            case 26: {
                BiometricViewModel viewModel = ((BiometricFragment) this.target).n;
                BiometricCallback callback = viewModel.Z;
                // When no callback is stored, a NoOpBiometricCallback is created and stored back,
                // so later runs reuse it instead of making another.
                if (callback == null) {
                    callback = new NoOpBiometricCallback();
                    viewModel.Z = callback;
                }
                callback.onError((CharSequence) this.payload);
                return;
            }
            case 27: {
                // Same lookup and fallback as kind 26, but the payload is reported as a success
                // result.
                BiometricViewModel viewModel = ((BiometricFragment) this.target).n;
                BiometricCallback callback = viewModel.Z;
                if (callback == null) {
                    callback = new NoOpBiometricCallback();
                    viewModel.Z = callback;
                }
                callback.onSuccess((BiometricResult) this.payload);
                return;
            }
            case 28: {
                ShareSelectionListener listener = (ShareSelectionListener) this.payload;
                Typeface typeface = (Typeface) this.target;
                ViewFinder3 viewFinder = (ViewFinder3) listener.delegate;
                // With a null delegate the typeface is silently not applied.
                if (viewFinder != null) {
                    viewFinder.applyTypeface(typeface);
                }
                return;
            }
            default:
                try {
                    CompleterFuture future = (ChainingFuture) this.target;
                    // Blocks until the input future completes, without reacting to interruption.
                    // The completer, when set, gets the value, or on ExecutionException its cause.
                    // Cancellation calls cancel(false) on the target. pendingInput is cleared in
                    // finally whatever the outcome, and any other RuntimeException propagates
                    // after that.
                    Object value = ColorFactory.getUninterruptibly((ListenableFuture) this.payload);
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = future.completer;
                    if (completer != null) {
                        completer.b(value);
                    }
                } catch (CancellationException e) {
                    ((ChainingFuture) this.target).cancel(false);
                } catch (ExecutionException e) {
                    CompleterFuture future = (ChainingFuture) this.target;
                    Throwable cause = e.getCause();
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = future.completer;
                    if (completer != null) {
                        completer.d(cause);
                    }
                } finally {
                    ((ChainingFuture) this.target).pendingInput = null;
                }
                return;
        }
    }

    /**
     * The argument order is target, kind, payload, unlike the three-argument constructor below.
     */
    public TaskRunnable2(Object target, int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The argument order here is kind, payload, target.
     */
    public TaskRunnable2(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind 26, so run passes text to the view model's biometric callback as an error.
     */
    public TaskRunnable2(BiometricFragment biometricFragment, int code, CharSequence text) {
        this.kind = 26;
        this.target = biometricFragment;
        this.payload = text;
    }

    /**
     * Fixes kind 20 with an empty AtomicReference as payload. The message must be set into that
     * reference before run, or no listener is called.
     */
    public TaskRunnable2(MessageDispatcher dispatcher) {
        this.kind = 20;
        this.target = dispatcher;
        this.payload = new AtomicReference<>(null);
    }
}
