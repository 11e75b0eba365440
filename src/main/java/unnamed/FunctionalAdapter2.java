/*
 * Lets one Kotlin Function1 serve as an RxJava Predicate or Function, casting its result to
 * Boolean or Integer. It can also serve as a SuccessListener that hands the function and the
 * UserManager2 result to UserJavascriptInterfaceBase.Companion.a.
 */
package unnamed;

import com.braze.ui.UserJavascriptInterfaceBase;

public final class FunctionalAdapter2 implements io.reactivex.functions.Predicate, io.reactivex.functions.Function, SuccessListener {
    public final int $arity;
    public final kotlin.jvm.functions.Function1 function;

    public FunctionalAdapter2(int i, kotlin.jvm.functions.Function1 function) {
        this.$arity = i;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        obj.getClass();
        return (Integer) this.function.invoke(obj);
    }

    @Override
    public void onSuccess(Object obj) {
        UserJavascriptInterfaceBase.Companion.a(this.function, (UserManager2) obj);
    }

    @Override
    public boolean test(Object obj) {
        // Both branches behave the same, so $arity does not change the result. obj.getClass()
        // throws first if the input is null.
        switch (this.$arity) {
            case 0:
                obj.getClass();
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            default:
                obj.getClass();
                return ((Boolean) this.function.invoke(obj)).booleanValue();
        }
    }
}
