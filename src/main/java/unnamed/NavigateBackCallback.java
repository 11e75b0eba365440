/*
 * Bundles many small no-argument callbacks into one Function0: the constructor stores a target
 * object and a tag, and invoke casts the target to the type that tag expects and runs one action
 * on it. The actions include mapping a camera feature type to an index, pinging an HTTP/2
 * connection, sizing an in-memory cache from the device's memory class, dispatching view-model
 * actions, navigating back from screens, cancelling jobs and creating a paging source. Tag 25
 * reads another instance of this class from a fragment and invokes it, so callbacks can chain. A
 * target whose type does not match the tag fails with ClassCastException.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.work.WorkerParameters;

import at.syrodor.chat.features.inbox.InboxViewModel;
import at.syrodor.chat.features.inbox.InboxViewModel$Action$SelectionModeCleared;
import at.syrodor.job_application.applicationsuccess.parcel.JobApplicationSuccessUseCaseModel;
import at.syrodor.job_application_new.application.JobApplicationScreen;
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessScreen;
import at.syrodor.search_suggestions.base.usecasemodel.JobsSearchSuggestionsUseCaseModel;
import at.syrodor.search_suggestions.jobs.JobsSearchSuggestionScreen;
import at.syrodor.tenant_profile.paging.LessorOverviewPagingSource;
import at.syrodor.tenant_profile.um.LessorViewExchangePagingFlowUseCaseModel;
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewFragment;
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewScreen;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class NavigateBackCallback implements Function0 {
    /**
     * Selects the branch of invoke; tags 0 to 28 each have their own case and every other value
     * falls to the default.
     */
    public final int tag;
    public final Object target;

    public NavigateBackCallback(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.tag;
        // Starts at 2 because the VIDEO_STABILIZATION case only breaks and so returns this initial
        // value; the other feature types map to 0, 1, 3 and 4.
        int i2 = 2;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                FeatureTypeInternal featureType = ((Feature) obj).getFeatureType();
                switch (featureType) {
                    case DYNAMIC_RANGE:
                        i2 = 0;
                        break;
                    case FPS_RANGE:
                        i2 = 1;
                        break;
                    case VIDEO_STABILIZATION:
                        break;
                    case IMAGE_FORMAT:
                        i2 = 3;
                        break;
                    case RECORDING_QUALITY:
                        i2 = 4;
                        break;
                    default:
                        // A feature type with no case goes to ThrowHelper.noWhenBranchMatched, and
                        // null is returned if that call comes back.
                        ThrowHelper.noWhenBranchMatched();
                        return null;
                }
                return Integer.valueOf(i2);
            case 1:
                Http2Connection http2Connection = (Http2Connection) obj;
                http2Connection.getClass();
                try {
                    // Sends a ping frame; if writing fails with IOException the connection is
                    // closed with PROTOCOL_ERROR as both error codes and the exception as cause,
                    // and Unit is returned in both outcomes.
                    http2Connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.close(errorCode, errorCode, e);
                }
                return unit;
            case 2:
                return ((LazyValueSource) obj).compute();
            case 3:
                ((ImageDownloadRetry) obj).getClass();
                // Tag 3 only null-checks the target and returns a fixed message.
                return "Image download failed after 3 attempts";
            case 4:
                Context context = (Context) ((EmployeeItemBinding) obj).first;
                // Share of app memory given to the cache: 0.2 normally, 0.15 on a low-RAM device;
                // any exception from the ActivityManager lookup leaves 0.2.
                double d = 0.2d;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    if (systemService == null) {
                        throw new NullPointerException("null cannot be cast to non-null type android.app.ActivityManager");
                    }
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception ignored) {
                }
                // The fraction must lie in [0.0, 1.0]; outside that range the illegal-argument
                // helper runs and null is returned.
                if (0.0d <= d && d <= 1.0d) {
                    JsonWriter2 tracker = new JsonWriter2(12);
                    // Fallback memory class used when the lookup below throws.
                    int memoryClass = 256;
                    try {
                        Object systemService2 = context.getSystemService(ActivityManager.class);
                        if (systemService2 == null) {
                            throw new NullPointerException("null cannot be cast to non-null type android.app.ActivityManager");
                        }
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        // When that bit of the application flags is set, the large memory class is
                        // used instead of the normal one.
                        memoryClass = (context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception ignored) {
                    }
                    // Size in bytes is fraction times memory class in megabytes times 1048576,
                    // truncated to long: for 256 and 0.2 that is 268435456 times 0.2, or 53687091
                    // bytes, and 40265318 bytes at 0.15. The same tracker goes to both the cache
                    // and the returned updater.
                    MemoryCacheStore memoryCache = new MemoryCacheStore(((long) (d * (memoryClass * 1048576L))), tracker);
                    return new SynchronizedStateUpdater(memoryCache, tracker);
                }
                ThrowHelper.throwIllegalArgument("percent must be in the range [0.0, 1.0].");
                return null;
            case 5:
                ((InboxViewModel) obj).dispatch(InboxViewModel$Action$SelectionModeCleared.INSTANCE);
                return unit;
            case 6:
                return androidx.compose.animation.core.f.k(((CoroutineScope) obj).getCoroutineContext());
            case 7:
                // Returns the address field's current text as a String.
                return ((AddressFieldState) obj).textFieldState.currentValue().text.toString();
            case 8:
                ((TextButtonItem) obj).onClick.invoke();
                return unit;
            case 9:
                ((ActionButtonItem) obj).onClick.invoke();
                return unit;
            case 10:
                // Looks up the input method service through the Compose view's context; a null
                // service throws NullPointerException instead of returning null.
                Object systemService3 = ((AndroidComposeView) ((ByteCodec) obj).view).getContext().getSystemService("input_method");
                if (systemService3 == null) {
                    throw new NullPointerException("null cannot be cast to non-null type android.view.inputmethod.InputMethodManager");
                }
                return (InputMethodManager) systemService3;
            case 11:
                androidx.room.d database = ((androidx.room.a) obj).a;
                // True unless q() returns true while u() returns false.
                return Boolean.valueOf(!database.q() || database.u());
            case 12:
                // Tags 12 and 15 report only whether the target is non-null, so a null target is
                // valid here and yields false.
                return Boolean.valueOf(((PendingDialogState) obj) != null);
            case 13:
                ((ItemList) obj).action.invoke();
                return unit;
            case 14:
                return Boolean.valueOf(((at.syrodor.job_application.application.ApplicationState.LoadedData) obj).getContactDataExpanded());
            case 15:
                return Boolean.valueOf(((MissingCvMessageDialogAttributes) obj) != null);
            case 16: {
                BaseScreen screen = (JobApplicationScreen) obj;
                int stability = JobApplicationScreen.stability;
                // Tags 16, 17 and 26 ask the screen's host to navigate back, passing null.
                screen.host.navigateBack(null);
                return unit;
            }
            case 17: {
                BaseScreen screen = (JobApplicationSuccessScreen) obj;
                int stability = JobApplicationSuccessScreen.stability;
                screen.host.navigateBack(null);
                return unit;
            }
            case 18: {
                BaseScreen screen = (at.syrodor.job_application.applicationsuccess.JobApplicationSuccessScreen) obj;
                JobApplicationSuccessCompanion companion = at.syrodor.job_application.applicationsuccess.JobApplicationSuccessScreen.Companion;
                // Tags 18 and 19 build a new use-case model from the screen's initArgs on every
                // call.
                return new JobApplicationSuccessUseCaseModel(screen.initArgs);
            }
            case 19: {
                BaseScreen screen = (JobsSearchSuggestionScreen) obj;
                JobsSearchSuggestionCompanion companion = JobsSearchSuggestionScreen.Companion;
                return new JobsSearchSuggestionsUseCaseModel(screen.initArgs);
            }
            case 20:
                return BitmapTransformUtils.fromWorkerParameters((WorkerParameters) obj);
            case 21:
                NodeLayoutState layoutState = ((androidx.compose.ui.node.b) obj).G;
                // Sets a flag on the measure delegate and, only when a lookahead delegate exists,
                // on that one too.
                layoutState.measureDelegate.A = true;
                androidx.compose.ui.node.c lookaheadDelegate = layoutState.lookaheadDelegate;
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.u = true;
                }
                return unit;
            case 22:
                // Cancels the stored collector only while the job value is false; when it is true,
                // or no collector is stored, nothing happens.
                if (!((Boolean) ((FlowCollectorState) obj).job.getValue()).booleanValue()) {
                    CollectorJob collectorJob = ((FlowCollectorState) obj).collector;
                    if (collectorJob != null) {
                        collectorJob.cancel();
                    }
                    return unit;
                }
                return unit;
            case 23:
                RunningTask runningTask = ((androidx.compose.foundation.lazy.layout.b) obj).j;
                if (runningTask != null) {
                    // Cancels the pending task if one is set; the field itself is not cleared
                    // here.
                    FocusUtils.cancel(runningTask);
                }
                return unit;
            case 24:
                return new androidx.compose.foundation.lazy.b((HalfScaleConverter) obj, 0, 0);
            case 25:
                // Forwards to the fragment's own back callback, another instance of this class,
                // when it has been set; otherwise nothing happens.
                NavigateBackCallback navigateBackCallback = ((LessorOverviewFragment) obj).backCallback;
                if (navigateBackCallback != null) {
                    navigateBackCallback.invoke();
                    return unit;
                }
                return unit;
            case 26: {
                BaseScreen screen = (LessorOverviewScreen) obj;
                int stability = LessorOverviewScreen.stability;
                screen.host.navigateBack(null);
                return unit;
            }
            case 27:
                LessorViewExchangePagingFlowUseCaseModel lessorViewExchangePagingFlowUseCaseModel = (LessorViewExchangePagingFlowUseCaseModel) obj;
                // Builds a paging source over the repository's API and stores it on the model
                // before returning it, so the model keeps a reference to the newest source.
                LessorOverviewPagingSource lessorOverviewPagingSource = new LessorOverviewPagingSource((LessorExchangeApi) lessorViewExchangePagingFlowUseCaseModel.lessorOverviewRepository.getValue());
                lessorViewExchangePagingFlowUseCaseModel.pagingHelper = lessorOverviewPagingSource;
                return lessorOverviewPagingSource;
            case 28:
                ObserverRegistry2 observerRegistry2 = (ObserverRegistry2) ((BufferHolder) obj).buffer.registry;
                // Runs only for a registry that is not dirty: if it is already locked it has
                // entered composition before and fails; otherwise its entries are disposed and it
                // is locked so that a second entry is caught.
                if (!observerRegistry2.isDirty) {
                    if (observerRegistry2.isLocked) {
                        RuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    observerRegistry2.disposeEntries();
                    observerRegistry2.isLocked = true;
                }
                return unit;
            default:
                ((TextView) obj).setVisibility(8);
                return unit;
        }
    }
}
