/*
 * Adapts one delegate object to the RxJava Function, Consumer and Predicate interfaces, with
 * classId choosing the cast and call each method makes. apply treats the delegate as a
 * Transformer, accept treats it as a MarkupUpdateAction and test treats it as a Kotlin Function1.
 * An instance works only through the method whose expected type its delegate has.
 */
package unnamed;

import android.util.Log;


import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Pair;

public final class CallbackAdapter2 implements io.reactivex.functions.Function,
        io.reactivex.functions.Consumer, io.reactivex.functions.Predicate {

   public final Object delegate;
    /**
     * In apply and test any id not listed falls to the default branch; in accept an unlisted id
     * matches nothing.
     */
    public final int classId;

    public CallbackAdapter2(Object delegate, int classId) {
        this.classId = classId;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object o) {
        int classId = this.classId;
        Object delegate1 = delegate;
        switch (classId) {
            case 25 -> {
                Transformer transformer = (Transformer)delegate1;
                // getClass on a null input throws NullPointerException before the transformer
                // runs; the cast after the call throws ClassCastException if the result is not a
                // Boolean.
                o.getClass();
                return (Boolean)transformer.apply(o);
            }
            case 26 -> {
                Transformer transformer1 = (Transformer)delegate1;
                o.getClass();
                return (ConsentState2)transformer1.apply(o);
            }
            case 27 -> {
                Transformer transformer2 = (Transformer)delegate1;
                o.getClass();
                return (ConsentState2)transformer2.apply(o);
            }
            case 28 -> {
                Transformer transformer3 = (Transformer)delegate1;
                o.getClass();
                return (Boolean)transformer3.apply(o);
            }
            // Any id other than 25 to 28, for example 0, ends here and casts the result to
            // ConsentState2.
            default -> {
                Transformer transformer4 = (Transformer)delegate1;
                o.getClass();
                return (ConsentState2)transformer4.apply(o);
            }
        }
    }

    @Override
    public final void accept(Object t) {
        int classId = this.classId;
        Object delegate1 = delegate;
        // Ids other than 5 and 7 make no call, so the value is dropped.
        switch (classId) {
            case 5 -> {
                MarkupUpdateAction actions = (MarkupUpdateAction)delegate1;
                actions.invoke(t);
            }
            case 7 -> {
                MarkupUpdateAction actions1 = (MarkupUpdateAction)delegate1;
                actions1.invoke(t);
            }
        }
    }

    @Override
    public final boolean test(Object o) {
        int classId = this.classId;
        Object delegate1 = delegate;
        switch (classId) {
            case 4 -> {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1)delegate1;
                o.getClass();
                // The returned Boolean is unboxed for the predicate result, so a null result
                // throws NullPointerException.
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
