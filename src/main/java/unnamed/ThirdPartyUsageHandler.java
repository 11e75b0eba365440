/*
 * Publishes stored third-party data usages through RxJava chains, with one class covering every
 * step and kind selecting the step. Kind 3 takes an enabled flag and, when it is true, builds a
 * stream for the tpd_usage table that feeds each emitted list to a kind-0 handler. Kind 0 fans the
 * list out to kind 1, one call per usage. Kind 1 builds a request body and sends it through kind
 * 2, which calls the repository's API. A kind-4 handler taking a Throwable is attached to the
 * table stream. Every handler created here shares the same repository.
 */
package unnamed;

import android.database.sqlite.SQLiteBlobTooBigException;

import com.welredor.android.thirdparty.api.model.ThirdPartyDataUsageBody;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThirdPartyUsageHandler implements Function1 {
    public final int kind;
    public final ThirdPartyUsageRepository repository;

    public ThirdPartyUsageHandler(ThirdPartyUsageRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        Completable result = null;
        ThirdPartyUsageRepository repository = this.repository;
        switch (this.kind) {
            case 0: {
                List usages = (List) obj;
                // Each usage becomes its own completable from a kind-1 handler; flatMapCompletable
                // completes once all of them complete and fails if any one fails.
                Observable usageObservable = Observable.fromIterable(usages);
                ThirdPartyUsageHandler publisher = new ThirdPartyUsageHandler(repository, 1);
                return usageObservable.flatMapCompletable(new DispatchingCallback(publisher, 1));
            }
            case 1: {
                ThirdPartyDataUsageEntity usage = (ThirdPartyDataUsageEntity) obj;
                // EntityCallable derives the request body from the usage, and that body is then
                // passed to a kind-2 handler that reports it.
                EntityCallable bodyCallable = new EntityCallable(usage, 12);
                io.reactivex.internal.operators.single.c bodySingle = new io.reactivex.internal.operators.single.c(bodyCallable, 1);
                ThirdPartyUsageHandler reporter = new ThirdPartyUsageHandler(repository, 2);
                DispatchingCallback reportCallback = new DispatchingCallback(reporter, 2);
                io.reactivex.internal.operators.single.h reported = new io.reactivex.internal.operators.single.h(bodySingle, reportCallback);
                Boolean fallback = Boolean.TRUE;
                io.reactivex.a0 reportedOrFallback = new io.reactivex.internal.operators.completable.m(reported, null, fallback, 0);
                SchedulerProvider schedulers = repository.schedulers;
                io.reactivex.a0 scheduled = reportedOrFallback.c(schedulers.scheduler());
                Completable reportCompletable = new io.reactivex.internal.operators.completable.d(scheduled, 4);
                // The follow-up actions MultiActionFunction and UsageRepositoryAction both receive
                // the repository and this same usage.
                MultiActionFunction resultAction = new MultiActionFunction(4, repository, usage);
                io.reactivex.internal.operators.completable.k withResult = reportCompletable.e(new DispatchingCallback(resultAction, 3));
                UsageRepositoryAction usageAction = new UsageRepositoryAction(2, repository, usage);
                io.reactivex.internal.functions.c emptyConsumer = io.reactivex.internal.functions.n.d;
                io.reactivex.internal.functions.e emptyAction = io.reactivex.internal.functions.n.c;
                Completable completable = new io.reactivex.internal.operators.completable.k(withResult, emptyConsumer, usageAction, emptyAction, emptyAction)
                        .d(schedulers.fromAction(false, new ContentLambda3(usage, 29)));
                return new io.reactivex.internal.operators.completable.d(completable, 6);
            }
            case 2: {
                ThirdPartyDataUsageBody usageBody = (ThirdPartyDataUsageBody) obj;
                // Returns the API call's result as it is; this branch adds no error handling of
                // its own.
                return repository.api.reportUsage(usageBody);
            }
            case 3: {
                Boolean isEnabled = (Boolean) obj;
                // A null flag fails here with NullPointerException before either branch is tested.
                if (isEnabled.equals(Boolean.FALSE)) {
                    // When the flag is false, the table is not read at all.
                    result = io.reactivex.internal.operators.completable.g.c;
                } else if (isEnabled.equals(Boolean.TRUE)) {
                    // The stream is built from the repository's database together with the table
                    // name tpd_usage.
                    io.reactivex.g usageFlow = androidx.room.f.b(repository.dao.database, true, new String[]{"tpd_usage"}, new CallableLambda(12));
                    // A kind-4 handler, which expects a Throwable, is attached to the stream here.
                    ThirdPartyUsageHandler errorHandler = new ThirdPartyUsageHandler(repository, 4);
                    DispatchingCallback errorCallback = new DispatchingCallback(errorHandler, 6);
                    io.reactivex.internal.functions.c emptyConsumer = io.reactivex.internal.functions.n.d;
                    io.reactivex.internal.operators.flowable.i withErrorHandler = new io.reactivex.internal.operators.flowable.i(usageFlow,
                            emptyConsumer, errorCallback);
                    CallableLambda firstStep = new CallableLambda(23);
                    DispatchingCallback firstCallback = new DispatchingCallback(firstStep, 7);
                    io.reactivex.internal.operators.flowable.p firstStage = new io.reactivex.internal.operators.flowable.p(withErrorHandler,
                            firstCallback, 2);
                    CallableLambda secondStep = new CallableLambda(24);
                    DispatchingCallback secondCallback = new DispatchingCallback(secondStep, 8);
                    // Two CallableLambda stages run on each emission before logging is added with
                    // the message below; the lists from the logged stream then go to a kind-0
                    // handler.
                    io.reactivex.g loggedFlow = CommonUtils.withErrorLogging(new io.reactivex.internal.operators.flowable.p(firstStage, secondCallback, 5), repository.logger,
                            "Attempting to publish usages");
                    ThirdPartyUsageHandler listHandler = new ThirdPartyUsageHandler(repository, 0);
                    result = loggedFlow.b(new DispatchingCallback(listHandler, 0));
                } else {
                    ThrowHelper.throwNoWhenBranchMatched();
                }
                return result;
            }
            default:
                // The cast runs first, so a non-Throwable argument fails with ClassCastException,
                // while null falls through and returns Unit.
                if ((Throwable) obj instanceof SQLiteBlobTooBigException) {
                    // Only SQLiteBlobTooBigException leads to this database call with
                    // CallableLambda(11); for any other Throwable nothing happens and Unit is
                    // returned.
                    androidx.room.util.a.b(repository.dao.database, false, true, new CallableLambda(11));
                }
                return Unit.INSTANCE;
        }
    }
}
