package unnamed;

import android.util.Log;

import at.syrodor.user_profile.profile.ProfileScreen;
import at.syrodor.user_profile.verification.PhoneInputListener;
import at.syrodor.user_profile.verification.PhoneVerificationInputCompanion;
import at.syrodor.user_profile.verification.PhoneVerificationInputScreen;
import at.syrodor.user_profile.verification.PhoneVerificationOtpScreen;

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
            case 0 -> {
                MultiActionFunction3 function = (MultiActionFunction3)delegate1;
                // Null arguments fail here before reaching the delegate.
                o.getClass();
                return (Pair)function.invoke(o);
            }
            case 12 -> {
                kotlin.jvm.functions.Function1 mappingFunction = (kotlin.jvm.functions.Function1)delegate1;
                o.getClass();
                return (Boolean)mappingFunction.invoke(o);
            }
            case 13 -> {
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1)delegate1;
                o.getClass();
                return (Long)function1.invoke(o);
            }
            case 14 -> {
                kotlin.jvm.functions.Function1 function2 = (kotlin.jvm.functions.Function1)delegate1;
                o.getClass();
                return (Boolean)function2.invoke(o);
            }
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
            case 3 -> {
                ValueConsumer consumer = (ValueConsumer)delegate1;
                consumer.invoke(t);
            }
            case 5 -> {
                MarkupUpdateAction actions = (MarkupUpdateAction)delegate1;
                actions.invoke(t);
            }
            case 7 -> {
                MarkupUpdateAction actions1 = (MarkupUpdateAction)delegate1;
                actions1.invoke(t);
            }
            case 9 -> {
                MarkupUpdateLambda actions2 = (MarkupUpdateLambda)delegate1;
                actions2.invoke(t);
            }
            case 11 -> {
                MarkupUpdateLambda actions3 = (MarkupUpdateLambda)delegate1;
                actions3.invoke(t);
            }
            case 15 -> {
                PhoneInputListener listener = (PhoneInputListener)delegate1;
                // The companion reads here and in the cases below have no effect on the result
                // beyond loading their classes.
                PhoneVerificationInputCompanion companion = PhoneVerificationInputScreen.Companion;
                listener.invoke(t);
            }
            case 16 -> {
                MultiplexLambda lambda = (MultiplexLambda)delegate1;
                PhoneVerificationInputCompanion companion = PhoneVerificationInputScreen.Companion;
                lambda.invoke(t);
            }
            case 17 -> {
                OtpVerificationAction action = (OtpVerificationAction)delegate1;
                PriceFormatter companion = PhoneVerificationOtpScreen.Companion;
                action.invoke(t);
            }
            case 18 -> {
                kotlin.jvm.functions.Function1 lambda1 = (kotlin.jvm.functions.Function1)delegate1;
                PriceFormatter companion = PhoneVerificationOtpScreen.Companion;
                lambda1.invoke(t);
            }
            case 19 -> {
                OtpVerificationAction action1 = (OtpVerificationAction)delegate1;
                PriceFormatter companion = PhoneVerificationOtpScreen.Companion;
                action1.invoke(t);
            }
            case 20 -> {
                WelredorEdgeFilterCallback callback = (WelredorEdgeFilterCallback)delegate1;
                callback.invoke(t);
            }
            case 21 -> {
                WelredorEdgeFilterCallback callback1 = (WelredorEdgeFilterCallback)delegate1;
                callback1.invoke(t);
            }
            case 22 -> {
                ProfileUpdateCallback callback2 = (ProfileUpdateCallback)delegate1;
                kotlin.reflect.KProperty[] properties = ProfileScreen.delegatedProperties;
                callback2.invoke(t);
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
            case 6 -> {
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1)delegate1;
                o.getClass();
                return (Boolean)function1.invoke(o);
            }
            case 8 -> {
                kotlin.jvm.functions.Function1 function2 = (kotlin.jvm.functions.Function1)delegate1;
                o.getClass();
                return (Boolean)function2.invoke(o);
            }
            default -> {
                kotlin.jvm.functions.Function1 mappingFunction = (kotlin.jvm.functions.Function1)delegate1;
                o.getClass();
                return (Boolean)mappingFunction.invoke(o);
            }
        }
    }
}
