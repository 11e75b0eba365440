/*
 * Packs many small callbacks into one class that implements four functional interfaces; the kind
 * code given at construction decides how the stored target is cast and called. accept serves
 * consumer kinds and discards results, apply serves function kinds and returns the call's result
 * cast to a type fixed per kind, test forwards two arguments to a two-argument target, and
 * attachCompleter registers a completion callback on the target. A kind that does not match the
 * target's real type fails with ClassCastException at call time.
 */
package unnamed;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.ad_detail.AdvertRequestMessageScreen;
import at.syrodor.ad_detail.AdvertRequestScreen;
import at.syrodor.ad_detail.ContactOptionClickHandler;

import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public final class CallbackDispatcher2 implements FutureResolver, Function, BiPredicate, Consumer {
    /**
     * Selects the branch in accept and apply; test and attachCompleter ignore it.
     */
    public final int kind;
    /**
     * Cast to a different type for each kind, so the caller must pair each kind with a matching
     * target.
     */
    public final Object target;

    public CallbackDispatcher2(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    // The screen static reads only force class initialization before the callback runs.
    @Override
    public void accept(Object value) {
        // Kinds 13 to 16 and 18 to 20 run identical code, as do kinds 9 and 10; each passes the
        // value to the target's invoke and returns nothing.
        switch (this.kind) {
            case 4:
            case 6: {
                ((CaseDispatchLambda)this.target).invoke(value);
                return;
            }
            case 8: {
                ContactOptionClickHandler handler = (ContactOptionClickHandler)this.target;
                AdvertDetailScreenCompanion companion = AdvertDetailScreen.Companion;
                handler.invoke(value);
                return;
            }
            case 9: {
                DetailScreenCallback callback = (DetailScreenCallback)this.target;
                AdvertDetailScreenCompanion companion = AdvertDetailScreen.Companion;
                callback.invoke(value);
                return;
            }
            case 10: {
                DetailScreenCallback callback = (DetailScreenCallback)this.target;
                AdvertDetailScreenCompanion companion = AdvertDetailScreen.Companion;
                callback.invoke(value);
                return;
            }
            case 11: {
                CaseDispatchLambda lambda = (CaseDispatchLambda)this.target;
                kotlin.reflect.v[] properties = AdvertRequestMessageScreen.delegatedProperties;
                lambda.invoke(value);
                return;
            }
            case 12: {
                LambdaDispatcher2 lambda = (LambdaDispatcher2)this.target;
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                lambda.invoke(value);
                return;
            }
            case 13: {
                AdvertRequestFieldListener listener = (AdvertRequestFieldListener)this.target;
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                listener.invoke(value);
                return;
            }
            case 14: {
                AdvertRequestFieldListener listener = (AdvertRequestFieldListener)this.target;
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                listener.invoke(value);
                return;
            }
            case 15: {
                AdvertRequestFieldListener listener = (AdvertRequestFieldListener)this.target;
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                listener.invoke(value);
                return;
            }
            case 16: {
                AdvertRequestFieldListener listener = (AdvertRequestFieldListener)this.target;
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                listener.invoke(value);
                return;
            }
            case 17: {
                kotlin.jvm.functions.Function1 lambda = (kotlin.jvm.functions.Function1)this.target;
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                lambda.invoke(value);
                return;
            }
            case 18: {
                AdvertRequestFieldListener listener = (AdvertRequestFieldListener)this.target;
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                listener.invoke(value);
                return;
            }
            case 19: {
                AdvertRequestFieldListener listener = (AdvertRequestFieldListener)this.target;
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                listener.invoke(value);
                return;
            }
            case 20: {
                AdvertRequestFieldListener listener = (AdvertRequestFieldListener)this.target;
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                listener.invoke(value);
                return;
            }
            case 21: {
                AdvertRequestActionHandler handler = (AdvertRequestActionHandler)this.target;
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                handler.invoke(value);
                return;
            }
            // Kinds 24 and 25 share the WelredorCallback path.
            case 24:
            case 25: {
                ((WelredorCallback)this.target).invoke(value);
                return;
            }
            case 26:
            // Kind 26 and every kind not listed above, such as 1 or 3 when used as a consumer,
            // cast the target to the default branch's type.
            default: {
                ((com.welredor.android.identify.a)this.target).invoke(value);
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Kinds 1, 3, 5, 7, 22, 23 and 27 have their own branches; any other kind, such as 2,
        // reaches the final return below.
        switch (this.kind) {
            case 1: {
                ((DispatchFunction4)this.target).invoke(value);
                return io.reactivex.internal.operators.completable.g.b;
            }
            case 3: {
                // Kinds 3 and 5 call different target types but cast both results to
                // io.reactivex.e; a result of another type fails with ClassCastException.
                return (io.reactivex.e) ((LambdaDispatcher2)this.target).invoke(value);
            }
            case 5: {
                return (io.reactivex.e) ((kotlin.jvm.functions.Function1)this.target).invoke(value);
            }
            case 7: {
                return (Boolean) ((EntryFormatter)this.target).invoke(value);
            }
            case 22: {
                return (Long) ((CaseDispatchLambda)this.target).invoke(value);
            }
            case 23: {
                return (StreamSource) ((WelredorCallback)this.target).invoke(value);
            }
            case 27: {
                return (List) ((EntryFormatter)this.target).invoke(value);
            }
        }
        // Fallback for unlisted kinds: casts the target to CaseDispatchLambda and its result to
        // io.reactivex.e.
        return (io.reactivex.e) ((CaseDispatchLambda)this.target).invoke(value);
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.b completer) {
        ((kotlinx.coroutines.h)this.target).n0((kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) throwable -> {
            if (throwable == null) {
                completer.b(null);
            } else if (throwable instanceof java.util.concurrent.CancellationException) {
                completer.c();
            } else {
                completer.d(throwable);
            }
            return kotlin.Unit.INSTANCE;
        });
        // The returned string is fixed and does not depend on the target.
        return "Job.asListenableFuture";
    }

    @Override
    public boolean test(Object first, Object second) {
        // Both arguments go to the target unchanged, and the Boolean result is unboxed, so a null
        // result would throw NullPointerException.
        return (Boolean) ((SingletonLambdaB)this.target).invoke(first, second);
    }
}
