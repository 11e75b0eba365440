/*
 * CallbackHolder subclass that only forwards a two-argument function to its parent.
 */
package unnamed;

public final class FunctionWrapper2 extends CallbackHolder {
    public FunctionWrapper2(kotlin.jvm.functions.Function2 parametrizedComposableLambda) {
        super(parametrizedComposableLambda);
    }
}
