/*
 * Wires the parts of a paging list around an androidx.paging pager. The constructor creates the
 * pager with this holder and pagerContext, then builds stateFlow from the pager's k_2 output. That
 * output is wrapped by FlowTransformer, buffered, transformed together with this holder, and given
 * the main dispatcher as its context. Atomic references and counters track the current request, a
 * pending refresh and retries. The pager, the transform, the refresh handler and the callback each
 * receive this holder, so they share its fields.
 */
package unnamed;

import androidx.paging.AsyncPagingDataDiffer$special$$inlined$transform$1;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PagingFlowHolder {
    public final TaskRunnable2 callback;
    public final ComposeHelpers5 coroutineScope;
    public final OffsetArray offsetArray;
    public final CoroutineContext coroutineContext;
    public final AtomicReference currentRequest;
    public int generation;
    public final androidx.paging.a pager;
    public final AtomicInteger retryCounter;
    public final AtomicReference pendingRefresh;
    public final MutableStateFlow loadingState;
    public final Flow2 stateFlow;
    public final CopyOnWriteArrayList callbacks;
    public final CaseDispatchLambda refreshHandler;
    public final Lazy lazyHolder;

    public PagingFlowHolder(ComposeHelpers5 coroutineScope2, OffsetArray offsetArray, CoroutineContext pagerContext, CoroutineContext coroutineContext) {
        this.coroutineScope = coroutineScope2;
        this.offsetArray = offsetArray;
        this.coroutineContext = coroutineContext;
        // loadingState starts at false.
        this.loadingState = BitmapTransformUtils.stateFlowOf(Boolean.FALSE);
        this.pendingRefresh = new AtomicReference(null);
        // The pager is created before stateFlow because the flow is built from the pager's k_2
        // output.
        androidx.paging.a newPager = new androidx.paging.a(this, pagerContext);
        this.pager = newPager;
        this.retryCounter = new AtomicInteger(0);
        // -1 is passed unchanged as the buffer argument to ErrorDialogs.buffered.
        Flow2 bufferedFlow = ErrorDialogs.buffered(new FlowTransformer(newPager.k_2, 3), -1);
        AsyncPagingDataDiffer$special$$inlined$transform$1 transform = new AsyncPagingDataDiffer$special$$inlined$transform$1(bufferedFlow, null, this);
        WrappedFlow wrappedFlow = new WrappedFlow(transform);
        CoroutineDispatcher2 coroutineDispatcher = DispatcherProvider.dispatcher;
        // The wrapped flow is given MainDispatcherHolder.dispatcher as its context.
        this.stateFlow = ErrorDialogs.flowWithContext(wrappedFlow, MainDispatcherHolder.dispatcher);
        this.currentRequest = new AtomicReference(null);
        this.callbacks = new CopyOnWriteArrayList();
        this.refreshHandler = new CaseDispatchLambda(this, 20);
        this.lazyHolder = kotlin.i.c(new ProductAvailabilityDto(15));
        this.callback = new TaskRunnable2(this);
    }
}
