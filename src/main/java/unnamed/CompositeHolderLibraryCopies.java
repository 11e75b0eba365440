/*
 * Holds one of three kinds of state in target, chosen by the constructor's kind: a managed-values
 * store entered at once, a profiler handler running on its own started thread, or frame-metrics
 * state with an empty activity list. The profiler methods build tagged Bundles and post them to
 * that handler, with logResponse feeding body chunks, then the status, then the headers through
 * sendChunkedMessage and sendMessagePart. removeFrameMetricsListener works on the frame-metrics
 * state instead. Each method casts target to the kind it needs, so it must be called only on a
 * holder built with that kind.
 */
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
 * CompositeHolder's kinds and members that copy library code and that no app file builds or calls,
 * moved unchanged: the int constructor's kinds 10 (Compose runtime's ManagedValuesStore, built only by
 * the left-out BufferHolder), 11 (the OkHttp profiler's handler thread, built only by the left-out
 * ProfilerInterceptor) and its default (androidx.core's FrameMetricsAggregator state, built only by
 * the copy FrameMetricsRecorder), with the profiler's chunked message sends and response log and the
 * aggregator's listener removal. Out of the build (see README).
 */
public final class CompositeHolderLibraryCopies {
    /**
     * Records which constructor branch filled target.
     */
    public final int kind;
    /**
     * One of three kinds of object: a ManagedValuesStore for kind 10, a ProfilerHandler for kind
     * 11, or a FrameMetricsState for any other kind.
     */
    public Object target;

    public CompositeHolderLibraryCopies(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                {
                    ManagedValuesStore store = new ManagedValuesStore();
                    this.target = store;
                    // A disposed store is left unentered. Otherwise entering twice is refused, and
                    // entered is set only after enter() returns.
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
                    // The second argument is the thread's priority. The thread must be started
                    // before getLooper can hand the handler a looper.
                    HandlerThread handlerThread = new HandlerThread("OkHttpProfiler", 10);
                    handlerThread.start();
                    this.target = new ProfilerHandler(handlerThread.getLooper(), 0, false);
                    return;
                }
            default:
                {
                    // Any other kind gets nine metric slots, an empty list of activity references,
                    // a listener bound to this state, and a reference count of one.
                    FrameMetricsState frameMetricsState = new FrameMetricsState();
                    frameMetricsState.metrics = new SparseIntArray[9];
                    frameMetricsState.activityRefs = new ArrayList<>();
                    frameMetricsState.listener = new FrameMetricsListener(frameMetricsState);
                    frameMetricsState.refCount = 1;
                    this.target = frameMetricsState;
                    return;
                }
        }
    }

    public void sendChunkedMessage(String str, MessageType messageType, String str2) {
        int length = str2.length();
        // Values of up to 4000 characters go out as one part with a parts count of 0.
        if (str2.length() <= 4000) {
            sendMessagePart(str, messageType, str2, 0);
            return;
        }
        // The quotient is an integer division, so a 9000-character value gives 2. Parts i = 0 to 2
        // then cover [0,4000), [4000,8000) and [8000,9000), and each part carries 2 as its parts
        // count.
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

    public void sendMessagePart(String str, MessageType messageType, String str2, int i) {
        // This needs a kind-11 holder, or the cast fails.
        Handler handler = (ProfilerHandler) this.target;
        Message message = handler.obtainMessage();
        String strName = messageType.name;
        // The tag is "OKPRFL_", then the caller's id, an underscore and the type's name. For
        // example, id "7" with type name "X" gives "OKPRFL_7_X".
        StringBuilder sb = new StringBuilder("OKPRFL_");
        sb.append(str);
        sb.append("_");
        sb.append(strName);
        String string = sb.toString();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", string);
        bundle.putString("VALUE", str2);
        bundle.putInt("PARTS_COUNT", i);
        message.setData(bundle);
        // The message is handled on the profiler's own thread, not on the caller's thread.
        handler.sendMessage(message);
    }

    public void removeFrameMetricsListener(Activity activity) {
        // This needs a holder built with a kind other than 10 or 11.
        FrameMetricsState frameMetricsState = (FrameMetricsState) this.target;
        Iterator it = ((ArrayList) frameMetricsState.activityRefs).iterator();
        Reference weakReference = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Reference reference = (WeakReference) it.next();
            // Only the first reference whose activity matches is removed.
            if (reference.get() == activity) {
                weakReference = reference;
                break;
            }
        }
        if (weakReference != null) {
            ((ArrayList) frameMetricsState.activityRefs).remove(weakReference);
        }
        // The listener is unregistered from the window even when no matching reference was found.
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsListener) frameMetricsState.listener);
    }

    public void logResponse(HttpResponse2 httpResponse2, String str) {
        try {
            // Peeks at most 10485760 bytes of the body, so the response itself is not consumed.
            ResponseBody responseBody = httpResponse2.peekBody(10485760L);
            sendChunkedMessage(str, MessageType.RESPONSE_BODY, responseBody.string());
            Headers2 headers2 = httpResponse2.headers;
            // The status is sent after every body chunk and before the headers, and each header
            // goes as one "name:value" part.
            sendMessagePart(str, MessageType.RESPONSE_STATUS, String.valueOf(httpResponse2.code), 0);
            for (String headerName : (Set<String>) headers2.names()) {
                StringBuilder sb = HashUtils.newBuilder(headerName);
                sb.append(':');
                sb.append(headers2.value(headerName));
                sendMessagePart(str, MessageType.RESPONSE_HEADER, sb.toString(), 0);
            }
        } catch (Throwable th) {
            // Any failure, checked or not, reaches the caller unchanged. The throw keyword only
            // satisfies the compiler, since rethrowUnchecked never returns.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
