package unnamed;

import android.util.Log;


import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Pair;

/**
 * One adapter class serving many RxJava callback roles; classId picks the cast and the call, so
 * each classId must be used only with the interface whose switch handles it.
 */
public final class CallbackAdapter2 implements io.reactivex.functions.Function, io.reactivex.functions.BiFunction,
        io.reactivex.functions.Consumer, io.reactivex.functions.Predicate, Registrable {

   public final Object delegate;
    public final int classId;

    public CallbackAdapter2(Object delegate, int classId) {
        this.classId = classId;
        this.delegate = delegate;
    }

    /**
     * Only used as a BiFunction; both arguments must be non-null.
     */
    @Override
    public final Object apply(Object t1, Object t2) {
        SwitchFunction5 function = (SwitchFunction5)delegate;
        t1.getClass();
        t2.getClass();
        return (Pair)function.invoke(t1, t2);
    }

    @Override
    public final Object apply(Object o) {
        int classId = this.classId;
        Object delegate1 = delegate;
        switch (classId) {
            case 25 -> {
                Transformer transformer = (Transformer)delegate1;
                o.getClass();
                return (Boolean)transformer.invoke(o);
            }
            case 26 -> {
                Transformer transformer1 = (Transformer)delegate1;
                o.getClass();
                return (ConsentState2)transformer1.invoke(o);
            }
            case 27 -> {
                Transformer transformer2 = (Transformer)delegate1;
                o.getClass();
                return (ConsentState2)transformer2.invoke(o);
            }
            case 28 -> {
                Transformer transformer3 = (Transformer)delegate1;
                o.getClass();
                return (Boolean)transformer3.invoke(o);
            }
            // Any classId not listed, including ones meant for other interfaces, lands here and
            // casts the delegate to Transformer; a mismatched delegate throws ClassCastException.
            default -> {
                Transformer transformer4 = (Transformer)delegate1;
                o.getClass();
                return (ConsentState2)transformer4.invoke(o);
            }
        }
    }

    @Override
    public final void accept(Object t) {
        int classId = this.classId;
        Object delegate1 = delegate;
        switch (classId) {
            case 5 -> {
                MarkupUpdateAction actions = (MarkupUpdateAction)delegate1;
                actions.invoke(t);
            }
            case 7 -> {
                MarkupUpdateAction actions1 = (MarkupUpdateAction)delegate1;
                actions1.invoke(t);
            }
            // Unlisted classIds fall back to ValueConsumer.
            default -> {
                ValueConsumer consumer1 = (ValueConsumer)delegate1;
                consumer1.invoke(t);
            }
        }
    }

    @Override
    public final void registerWith(ComponentProvider provider) {
        CrashListener listener = (CrashListener)delegate;
        SubscriptionHandler handler = ((ConfigComponent)(ConfigComponentApi)provider.get()).getComponent("firebase").subscriptionHandler;
        ((Set)handler.subscribers).add(listener);
        PendingTask task = ((ConfigCache)handler.configCache).current();
        task.addSuccessListener((Executor)handler.executor, new TaskCallback(handler, 11, task, listener));
        // Result is unused; it only queries the log level.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public final boolean test(Object o) {
        int classId = this.classId;
        Object delegate1 = delegate;
        switch (classId) {
            case 4 -> {
                MultiActionFunction3 function = (MultiActionFunction3)delegate1;
                o.getClass();
                return (Boolean)function.invoke(o);
            }
            default -> {
                kotlin.jvm.functions.Function1 mappingFunction = (kotlin.jvm.functions.Function1)delegate1;
                o.getClass();
                return (Boolean)mappingFunction.invoke(o);
            }
        }
    }
}
