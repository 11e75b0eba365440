/*
 * Routes one argument to a delegate callback chosen by classId: apply, accept and test each switch
 * on the id, cast the delegate to the type that case expects and invoke it with the argument.
 * apply and test first reject null arguments through getClass, then cast the delegate's result to
 * Pair, Boolean or Long. The two-argument apply and registerWith ignore classId and use the
 * delegate directly. registerWith subscribes a crash listener to a handler and attaches a success
 * listener to the handler's current config task.
 */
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

// CallbackAdapter2's classIds that no file builds (apply's 0, 12, 13, 14; accept's 3, 9, 11, 15-22;
// test's 6 and 8), moved unchanged. The file stays out of the build (see README).
public final class CallbackAdapter2Unused {

    /**
     * The callback behind every case; each case casts it to its own type, so a delegate that does
     * not match its id fails with ClassCastException when that case runs.
     */
    public final Object delegate;
    /**
     * Selects the case in each switch below; the same id can match in one method and not in
     * another, for example 6 matches only in test.
     */
    public final int classId;
    /**
     * Calls the delegate only for ids 0 and 12 to 14 and returns its result cast to Pair, Boolean
     * or Long; a result of another type fails the cast with ClassCastException.
     */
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
        }
        // Any other id ends here without calling the delegate, so classId 3 gives null here even
        // though accept handles 3.
        return null;
    }

    /**
     * Passes t to the delegate as is for ids 3, 9, 11 and 15 to 22, with no null check on t; arrow
     * cases do not fall through, so each id makes exactly one invoke, and other ids do nothing.
     */
    public final void accept(Object t) {
        int classId = this.classId;
        Object delegate1 = delegate;
        switch (classId) {
            case 3 -> {
                ValueConsumer consumer = (ValueConsumer)delegate1;
                consumer.invoke(t);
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
        }
    }

    /**
     * Only ids 6 and 8 reach the delegate; the Boolean result is unboxed on return, so a delegate
     * that returns null throws NullPointerException here.
     */
    public final boolean test(Object o) {
        int classId = this.classId;
        Object delegate1 = delegate;
        switch (classId) {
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
        }
        // Every other id answers false for any object, without calling the delegate.
        return false;
    }

    // Then also the roles that no file builds: the BiFunction apply, the Crashlytics registration
    // (Registrable) and accept's fallback for unlisted classIds, moved unchanged.
    /**
     * Only used as a BiFunction; both arguments must be non-null.
     */
    @Override
    public final Object apply(Object t1, Object t2) {
        // No classId check: whatever the id, the delegate must be a SwitchFunction5, and the
        // result must be a Pair.
        SwitchFunction5 function = (SwitchFunction5)delegate;
        t1.getClass();
        t2.getClass();
        return (Pair)function.invoke(t1, t2);
    }

    @Override
    public final void registerWith(ComponentProvider provider) {
        CrashListener listener = (CrashListener)delegate;
        // Finds the component registered under "firebase" and takes its subscription handler,
        // whose subscriber set, config cache and executor the next steps share.
        SubscriptionHandler handler = ((ConfigComponent)(ConfigComponentApi)provider.get()).getComponent("firebase").subscriptionHandler;
        ((Set)handler.subscribers).add(listener);
        // The TaskCallback built from the handler, 11, this task and the listener runs on the
        // handler's executor once the current task succeeds.
        PendingTask task = ((ConfigCache)handler.configCache).current();
        task.addSuccessListener((Executor)handler.executor, new TaskCallback(handler, 11, task, listener));
        // Result is unused; it only queries the log level.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    public final void accept(Object t) {
        Object delegate1 = delegate;
        switch (classId) {
            // Unlisted classIds fall back to ValueConsumer.
            default -> {
                // Every classId reaches this default, so the delegate must be a ValueConsumer
                // here.
                ValueConsumer consumer1 = (ValueConsumer)delegate1;
                consumer1.invoke(t);
            }
        }
    }
}
