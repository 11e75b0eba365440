package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseIntArray;


import at.syrodor.job_application.applicationsuccess.JobApplicationSuccessScreen;
import at.syrodor.models.search.SearchListData;
import at.syrodor.models.search.listconfig.SearchListScreenConfig;
import at.syrodor.multistackscreenflow.BackStackStrategy;
import at.syrodor.tracking.piano.WhPianoImpl;

import com.localebro.okhttpprofiler.transfer.MessageType;
import com.welredor.android.core.CoreResult;
import com.welredor.android.core.ExportedUserState;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * One class serving many unrelated roles; kind picks the role and fixes what target holds, so
 * every method casts target to the type its kind stored and throws ClassCastException if called on
 * another kind.
 */
public class CompositeHolder implements Provider2, SerializableMarker, JobSearchNavigationListener, TrackingEvent, StateHolder, ResultCallback, io.reactivex.functions.Consumer {
    public final int kind;
    public Object target;

    /**
     * Generic form: the caller must pass an object of the type that the methods used for this kind
     * expect.
     */
    public CompositeHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public Object first, second, third, fourth, fifth, sixth;

    /**
     * A view binding of six views (kind 14: the filter list's root, footer, divider, list, results
     * button and toolbar); target holds the root.
     */
    public CompositeHolder(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this(first, kind);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The long argument is accepted but not stored.
     */
    public CompositeHolder(long j, TimedEntry entry) {
        this.kind = 24;
        this.target = entry;
    }

    public CompositeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                {
                    ManagedValuesStore store = new ManagedValuesStore();
                    this.target = store;
                    // Enters the store only once: a second entry attempt throws, and a disposed
                    // store is left untouched.
                    if (!store.disposed) {
                        if (store.entered) {
                            ComposeErrors.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.enter();
                        store.entered = true;
                    }
                    return;
                }
            case 11:
                {
                    // Priority 10 is THREAD_PRIORITY_BACKGROUND; the thread runs for as long as
                    // its looper does, since nothing here quits it.
                    HandlerThread handlerThread = new HandlerThread("OkHttpProfiler", 10);
                    handlerThread.start();
                    this.target = new ProfilerHandler(handlerThread.getLooper(), 0, false);
                    return;
                }
            default:
                {
                    FrameMetricsState frameMetricsState = new FrameMetricsState();
                    // One SparseIntArray slot per frame-metrics category, nine in all.
                    frameMetricsState.metrics = new SparseIntArray[9];
                    frameMetricsState.activityRefs = new ArrayList<>();
                    frameMetricsState.listener = new FrameMetricsListener(frameMetricsState);
                    // Starts at 1, counting this holder as the first user of the shared state.
                    frameMetricsState.refCount = 1;
                    this.target = frameMetricsState;
                    return;
                }
        }
    }

    @Override
    public void openJobsSearchList(String str) {
        // All three navigation callbacks expect target to be a RegistryBuilder whose screen is a
        // JobApplicationSuccessScreen.
        JobApplicationSuccessScreen jobApplicationSuccessScreen = (JobApplicationSuccessScreen) ((RegistryBuilder) this.target).screen;
        IWhPiano iWhPiano = ((ResultWrapper) jobApplicationSuccessScreen.secondLazy.getValue()).delegate;
        List trackingEntries = JobApplicationSuccessScreenTracking.JOBS_SEARCH_LIST_EVENTS;
        ((WhPianoImpl) iWhPiano).trackClick(trackingEntries);
        SearchNavigation searchNavigation = (SearchNavigation) jobApplicationSuccessScreen.firstLazy.getValue();
        ScreenNavigator navigator = jobApplicationSuccessScreen.host;
        JobsSearchListArgs args = new JobsSearchListArgs(null, str, null);
        // Replaces the success screen on the back stack, so Back does not return to it.
        BackStackStrategy strategy = BackStackStrategy.REMOVE_CURRENT_AND_PUT;
        NavigationHelpers.navigate(navigator, args, strategy);
    }

    @Override
    public void openSearchResults(String str) {
        JobApplicationSuccessScreen jobApplicationSuccessScreen = (JobApplicationSuccessScreen) ((RegistryBuilder) this.target).screen;
        IWhPiano iWhPiano = ((ResultWrapper) jobApplicationSuccessScreen.secondLazy.getValue()).delegate;
        List jobListTrackingEntries = JobApplicationSuccessScreenTracking.SEARCH_RESULTS_EVENTS;
        ((WhPianoImpl) iWhPiano).trackClick(jobListTrackingEntries);
        SearchNavigation searchNavigation = (SearchNavigation) jobApplicationSuccessScreen.firstLazy.getValue();
        ScreenNavigator navigator = jobApplicationSuccessScreen.host;
        SearchListData searchListData = new SearchListData(str, null, null, SearchListScreenConfig.Config.REGULAR_LIST, null, null,
                null, null, null, false, false, false, null, 1, false, false, 56822, null);
        BackStackStrategy strategy = BackStackStrategy.REMOVE_CURRENT_AND_PUT;
        ((SearchNavigator) searchNavigation).openSearchList(navigator, searchListData, null, strategy);
    }

    @Override
    public void openSimilarJobs(String str) {
        JobApplicationSuccessScreen jobApplicationSuccessScreen = (JobApplicationSuccessScreen) ((RegistryBuilder) this.target).screen;
        // A null id means there is nothing to search for, so no click is tracked and no navigation
        // happens.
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

    @Override
    public void accept(Object obj) {
        ((InvokeCallback) this.target).invoke(obj);
    }

    public void sendChunkedMessage(String str, MessageType messageType, String str2) {
        int length = str2.length();
        // Payloads of up to 4000 characters go out as one part with a parts count of 0.
        if (str2.length() <= 4000) {
            sendMessagePart(str, messageType, str2, 0);
            return;
        }
        // length / 4000 is integer division, so ceil does nothing. For example, 9000 characters
        // gives 2, and the loop's i <= ceil sends three parts: 0-4000, 4000-8000 and 8000-9000.
        // When length is an exact multiple of 4000, the last part is empty.
        int ceil = (int) Math.ceil(length / 4000);
        for (int i = 0; i <= ceil; i++) {
            int i2 = i * 4000;
            int i3 = i2 + 4000;
            if (i3 > length) {
                i3 = length;
            }
            sendMessagePart(str, messageType, str2.substring(i2, i3), ceil);
        }
    }

    /**
     * Queues one piece on the profiler handler thread; the tag has the form OKPRFL_<id>_<type
     * name>.
     */
    public void sendMessagePart(String str, MessageType messageType, String str2, int i) {
        Handler handler = (ProfilerHandler) this.target;
        Message message = handler.obtainMessage();
        String strName = messageType.name;
        StringBuilder sb = new StringBuilder("OKPRFL_");
        sb.append(str);
        sb.append("_");
        sb.append(strName);
        String string = sb.toString();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", string);
        bundle.putString("VALUE", str2);
        // 0 marks a single-part message; otherwise this is the chunk count from
        // sendChunkedMessage.
        bundle.putInt("PARTS_COUNT", i);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    public ExportedUserState parseExportedUserState(String str) {
        try {
            // The literal "null" and blank input both give null without parsing.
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
                // Thrown inside the try, so it is caught below and turned into null like any other
                // parse error.
                throw new IllegalArgumentException("Invalid JSON");
            }
            return null;
        } catch (Exception exception) {
            exception.toString();
            return null;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            default:
                {
                    ParameterValues parameterValues = (ParameterValues) ((SerializableMarker) this.target).get();
                    return new ParameterValuesWithInventory(parameterValues);
                }
        }
    }

    public void removeFrameMetricsListener(Activity activity) {
        FrameMetricsState frameMetricsState = (FrameMetricsState) this.target;
        Iterator it = ((ArrayList) frameMetricsState.activityRefs).iterator();
        Reference weakReference = null;
        // Removes only the first reference that points to this activity.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Reference reference = (WeakReference) it.next();
            if (reference.get() == activity) {
                weakReference = reference;
                break;
            }
        }
        if (weakReference != null) {
            ((ArrayList) frameMetricsState.activityRefs).remove(weakReference);
        }
        // Runs even when no matching reference was found.
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsListener) frameMetricsState.listener);
    }

    public void logResponse(HttpResponse2 httpResponse2, String str) {
        try {
            // Peeks up to 10 MiB (10485760 bytes) so the response body itself stays unread for the
            // caller.
            ResponseBody responseBody = httpResponse2.peekBody(10485760L);
            sendChunkedMessage(str, MessageType.RESPONSE_BODY, responseBody.string());
            Headers2 headers2 = httpResponse2.headers;
            sendMessagePart(str, MessageType.RESPONSE_STATUS, String.valueOf(httpResponse2.code), 0);
            for (String headerName : (Set<String>) headers2.names()) {
                StringBuilder sb = HashUtils.newBuilder(headerName);
                sb.append(':');
                sb.append(headers2.value(headerName));
                sendMessagePart(str, MessageType.RESPONSE_HEADER, sb.toString(), 0);
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions unchanged without wrapping them.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
