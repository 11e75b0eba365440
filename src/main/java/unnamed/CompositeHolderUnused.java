/*
 * Each holder pairs an int kind with an untyped target, and every method casts that target to the
 * one type it works on, so a method only runs on a holder whose target has that type; any other
 * type throws ClassCastException. The constructors set kind and target together, and only get()
 * branches on kind. The pointer-input method is the one place where the target carries state from
 * call to call: a map of the pointers held down in earlier events, which each call reads and then
 * updates. Its calls must therefore come in event order.
 */
package unnamed;

import at.syrodor.tracking.segment.event.SegmentEventProperties;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.ui.input.pointer.PointerInputEventData;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseIntArray;
import android.view.View;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.recyclerview.widget.RecyclerView;
import at.syrodor.job_application.applicationsuccess.JobApplicationSuccessScreen;
import at.syrodor.models.search.SearchListData;
import at.syrodor.models.search.listconfig.SearchListScreenConfig;
import at.syrodor.multistackscreenflow.BackStackStrategy;
import at.syrodor.tracking.piano.WhPianoImpl;
import at.syrodor.tracking.segment.event.constants.SegmentPosition;
import com.localebro.okhttpprofiler.transfer.MessageType;
import com.welredor.android.core.CoreResult;
import com.welredor.android.core.ExportedUserState;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

// CompositeHolder's kinds that no file builds, moved unchanged: the constructors of kinds 12 (a segment
// event's properties), 28 (Moshi), 4 (a read-only parameter map) and 7 (a context holder), the
// int constructor's kinds 20, 25 and 26, get()'s kinds 0, 1, 16 and 27, and the methods that no built
// kind's target and no file use (a pager's page, a segment state, a view type, a zoom, pointer input
// changes, a tracking event's name, a recycler's child removal, a lazy item scope, a future's
// completer); then also the methods of the (Object, int) kinds that no file builds (the job
// application success screen's navigation to the jobs search list, search results and similar jobs,
// a callback consumer, the welredor SDK's exported user state parse, a parameter values provider),
// with the supertypes only they implemented. The file stays out of the build (see README).
public class CompositeHolderUnused {
    /**
     * Set once by the constructor; get() switches on it, while the other methods ignore it and go
     * only by the target's type.
     */
    public final int kind;
    /**
     * Not final and typed Object: which class it holds follows from the constructor or kind, and
     * it stays null for kind 26 and for int kinds the switch below does not list.
     */
    public Object target;
    /**
     * Kind 12 wraps str in segment event properties, in the second argument slot, with the STICKY
     * position and every other field null.
     */
    public CompositeHolderUnused(String str) {
        this.kind = 12;
        this.target = new SegmentEventProperties(null, str, null, null, null, null, null, SegmentPosition.STICKY, null, 381);
    }

    public CompositeHolderUnused(com.squareup.moshi.Moshi moshi) {
        this.kind = 28;
        this.target = moshi;
    }

    /**
     * The builder's values are copied into a new HashMap before wrapping, so later changes to the
     * builder's map don't reach this read-only view.
     */
    public CompositeHolderUnused(ParameterMapBuilder mapBuilder) {
        this.kind = 4;
        this.target = Collections.unmodifiableMap(new HashMap<>(mapBuilder.values));
    }

    public CompositeHolderUnused(Context context) {
        this.kind = 7;
        this.target = new ContextHolder(context, false);
    }

    /**
     * Kind 20 starts from an empty LongObjectMap, the previous-pointer store that buildLayoutNodes
     * needs, and kind 25 from an empty insertion-ordered set.
     */
    public CompositeHolderUnused(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.target = new LongObjectMap(null);
                return;
            case 25:
                this.target = new LinkedHashSet<>();
                return;
            case 26:
                return;
        }
    }

    /**
     * The argument i is ignored; the result is the pager target's field o, whatever index is asked
     * for.
     */
    public int applyAsInt(int i) {
        return ((androidx.compose.foundation.pager.e) this.target).o;
    }

    public SegmentEventProperties getLocalState() {
        return (SegmentEventProperties) this.target;
    }

    /**
     * Every position reports view type 0, so the adapter has a single view type.
     */
    public int getItemViewType(int i) {
        return 0;
    }

    /**
     * Scaling goes ahead while the current scale is below maxScale, or at any scale when the
     * gesture shrinks (f < 1). With scale 3 and maxScale 3, f = 1.2 is dropped and f = 0.8 is
     * applied, around the focal point (f2, f3), before applyMatrix pushes the matrix to the view.
     */
    public void applyZoom(float f, float f2, float f3) {
        ZoomState zoomState = (ZoomState) this.target;
        if (zoomState.getScale() < zoomState.maxScale || f < 1.0f) {
            zoomState.matrix.postScale(f, f, f2, f3);
            zoomState.applyMatrix();
        }
    }

    /**
     * Kinds 0 and 16 pass their value through checkNotNull before returning it, and kind 1 maps
     * the stored parameters instead of returning them. Kind 27 reads the package name of the
     * context held as the delegate's primary; every kind not listed returns null.
     */
    public Object get() {
        switch (this.kind) {
            case 0:
                {
                    ListAdViewModelParameters parameters = (ListAdViewModelParameters) ((ImageListener) this.target).parameters;
                    ActionComposables.checkNotNull(parameters);
                    return parameters;
                }
            case 1:
                {
                    ListAdViewModelParameters parameters = (ListAdViewModelParameters) ((OptionKey) this.target).value;
                    ListAdParametersMapper mapper = ListAdParametersMapper.INSTANCE;
                    return ListAdParametersMapper.map(parameters);
                }
            case 16:
                {
                    String value = ((StringValueHolder) this.target).value;
                    ActionComposables.checkNotNull(value);
                    return value;
                }
            case 27:
                return ((Context) ((TaggedDelegate) this.target).primary).getPackageName();
        }
        return null;
    }

    public String getName() {
        return "marketplace_makeoffer_clicked";
    }

    public int getVersion() {
        return 1;
    }

    /**
     * Builds one change per event in entryStore, pairing each pointer's current data with what was
     * stored for its id after the previous call. Pointers that are down get their data stored
     * again, and released pointers are dropped from the map.
     */
    public ListenerRegistry4 buildLayoutNodes(EntryStore entryStore, AndroidComposeView androidComposeView) {
        LongObjectMap previousInputs = (LongObjectMap) this.target;
        ArrayList events = (ArrayList) entryStore.entries;
        LongObjectMap changes = new LongObjectMap(events.size());
        int size = events.size();
        for (int i = 0; i < size; i++) {
            PointerInputEventData event = (PointerInputEventData) events.get(i);
            long id = event.id;
            PointerInputData previous = (PointerInputData) previousInputs.get(id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no stored entry uses its own uptime and position as the previous
            // values, with previousDown false, so its change reads as a fresh press.
            if (previous == null) {
                previousUptime = event.uptime;
                previousPosition = event.position;
                previousDown = false;
            } else {
                previousUptime = previous.uptime;
                previousDown = previous.down;
                // The stored on-screen position goes through the view's F before it is used as the
                // previous position.
                previousPosition = androidComposeView.F(previous.positionOnScreen);
            }
            changes.put(event.id, new PointerInputChange(event.id, event.uptime, event.position, event.down, event.pressure, previousUptime, previousPosition, previousDown, false, event.type, event.historical, event.scrollDelta, event.originalEventPosition, event.panOffset, event.scaleFactor));
            // Only pointers still down are kept. Removing a released id makes its next press take
            // the no-previous branch again, rather than pairing with a stale position.
            if (event.down) {
                previousInputs.put(id, new PointerInputData(event.uptime, event.positionOnScreen, event.down));
            } else {
                previousInputs.remove(id);
            }
        }
        // The changes, keyed by pointer id, are returned together with the same entryStore in a
        // kind-5 registry.
        return new ListenerRegistry4(5, changes, entryStore);
    }

    /**
     * getChildAt yields null for an index with no child. The preparation through q and
     * clearAnimation is skipped then, but removeViewAt(i) still runs.
     */
    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.q(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    /**
     * Reads the measured item with snapshot read observation switched off, so the lookup does not
     * subscribe the caller to that state. The finally block restores the previous snapshot even
     * when getValue throws.
     */
    public LazyItemScopeImpl getLazyItemScopeImpl(int i, PairCollectorLambda pairCollectorLambda) {
        androidx.compose.foundation.lazy.LazyListState bVar = (androidx.compose.foundation.lazy.LazyListState) this.target;
        Snapshot snapshot = SnapshotHelpers.currentThreadSnapshot();
        kotlin.jvm.functions.Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        Snapshot previousSnapshot = SnapshotHelpers.makeCurrentNonObservable(snapshot);
        LazyMeasuredItem measuredItem;
        try {
            measuredItem = (LazyMeasuredItem) bVar.f.getValue();
        } finally {
            SnapshotHelpers.restoreNonObservable(snapshot, previousSnapshot, readObserver);
        }
        return bVar.q.a(i, measuredItem.sizes, bVar.d, new DispatchFunction4(pairCollectorLambda, i, measuredItem, 3));
    }

    /**
     * If set throws, the throwable goes to setException, so the future still completes and nothing
     * escapes to the caller.
     */
    public void onSuccess(Object obj) {
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer bVar = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.target;
        try {
            bVar.set(obj);
        } catch (Throwable th) {
            bVar.setException(th);
        }
    }

    public void onFailure(Throwable th) {
        ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.target).setException(th);
    }

    /**
     * Records the click with Piano before navigating, then replaces the current screen with the
     * jobs search list for str under REMOVE_CURRENT_AND_PUT.
     */
    public void openJobsSearchList(String str) {
        JobApplicationSuccessScreen jobApplicationSuccessScreen = (JobApplicationSuccessScreen) ((RegistryBuilder) this.target).screen;
        IWhPiano iWhPiano = ((ResultWrapper) jobApplicationSuccessScreen.secondLazy.getValue()).delegate;
        List trackingEntries = JobApplicationSuccessScreenTracking.JOBS_SEARCH_LIST_EVENTS;
        ((WhPianoImpl) iWhPiano).trackClick(trackingEntries);
        SearchNavigation searchNavigation = (SearchNavigation) jobApplicationSuccessScreen.firstLazy.getValue();
        ScreenNavigator navigator = jobApplicationSuccessScreen.host;
        JobsSearchListArgs args = new JobsSearchListArgs(null, str, null);
        BackStackStrategy strategy = BackStackStrategy.REMOVE_CURRENT_AND_PUT;
        NavigationHelpers.navigate(navigator, args, strategy);
    }

    public void openSearchResults(String str) {
        JobApplicationSuccessScreen jobApplicationSuccessScreen = (JobApplicationSuccessScreen) ((RegistryBuilder) this.target).screen;
        IWhPiano iWhPiano = ((ResultWrapper) jobApplicationSuccessScreen.secondLazy.getValue()).delegate;
        List jobListTrackingEntries = JobApplicationSuccessScreenTracking.SEARCH_RESULTS_EVENTS;
        ((WhPianoImpl) iWhPiano).trackClick(jobListTrackingEntries);
        SearchNavigation searchNavigation = (SearchNavigation) jobApplicationSuccessScreen.firstLazy.getValue();
        ScreenNavigator navigator = jobApplicationSuccessScreen.host;
        // Differs from openSimilarJobs only in its tracking entries and the REGULAR_LIST config.
        SearchListData searchListData = new SearchListData(str, null, null, SearchListScreenConfig.Config.REGULAR_LIST, null, null,
                null, null, null, false, false, false, null, 1, false, false, 56822, null);
        BackStackStrategy strategy = BackStackStrategy.REMOVE_CURRENT_AND_PUT;
        ((SearchNavigator) searchNavigation).openSearchList(navigator, searchListData, null, strategy);
    }

    public void openSimilarJobs(String str) {
        JobApplicationSuccessScreen jobApplicationSuccessScreen = (JobApplicationSuccessScreen) ((RegistryBuilder) this.target).screen;
        // A null str returns before anything else, so neither tracking nor navigation happens.
        if (str == null) {
            return;
        }
        IWhPiano iWhPiano = ((ResultWrapper) jobApplicationSuccessScreen.secondLazy.getValue()).delegate;
        List trackingEntriesForSimilarJobs = JobApplicationSuccessScreenTracking.SIMILAR_JOBS_EVENTS;
        ((WhPianoImpl) iWhPiano).trackClick(trackingEntriesForSimilarJobs);
        SearchNavigation searchNavigation = (SearchNavigation) jobApplicationSuccessScreen.firstLazy.getValue();
        ScreenNavigator navigator = jobApplicationSuccessScreen.host;
        SearchListData searchListData = new SearchListData(str, null, null, SearchListScreenConfig.Config.SIMILAR_JOBS, null, null,
                null, null, null, false, false, false, null, 1, false, false, 56822, null);
        BackStackStrategy strategy = BackStackStrategy.REMOVE_CURRENT_AND_PUT;
        ((SearchNavigator) searchNavigation).openSearchList(navigator, searchListData, null, strategy);
    }

    public void accept(Object obj) {
        ((InvokeCallback) this.target).invoke(obj);
    }

    /**
     * The text "null" or blank text gives null without parsing. Otherwise Moshi parses a
     * CoreResult of ExportedUserState, and its payload is returned, or null when the payload is
     * missing. Any exception, including the IllegalArgumentException thrown here for a null parse
     * result, is caught and ends in null. So "  " and a JSON null both come back as null.
     */
    public ExportedUserState parseExportedUserState(String str) {
        try {
            if (!str.equals("null") && !kotlin.text.StringsKt.isBlank(str)) {
                CoreResult coreResult = (CoreResult) ((com.squareup.moshi.Moshi) this.target)
                        .adapter(JsonTypes.parameterized(CoreResult.class, ExportedUserState.class)).fromJson(str);
                if (coreResult != null) {
                    Object obj = coreResult.a;
                    if (obj != null) {
                        ExportedUserState exportedUserState = (ExportedUserState) obj;
                        Objects.toString(exportedUserState.a.keySet());
                        Objects.toString(exportedUserState.b);
                        return exportedUserState;
                    }
                    return null;
                }
                throw new IllegalArgumentException("Invalid JSON");
            }
            return null;
        } catch (Exception exception) {
            exception.toString();
            return null;
        }
    }

    /**
     * Has no case labels, so every kind wraps the parameter values from its target in a
     * ParameterValuesWithInventory.
     */
    public Object get() {
        switch (this.kind) {
            default:
                {
                    ParameterValues parameterValues = (ParameterValues) ((SerializableMarker) this.target).get();
                    return new ParameterValuesWithInventory(parameterValues);
                }
        }
    }
}
