/*
 * Semantics modifier node that forwards each dispatch receiver to a stored callback; isRequired
 * reports the final fixed flag and isActive the reassignable active flag.
 */
package unnamed;

public final class CallbackNode2 extends ModifierNode implements SemanticsModifierNode {
    public kotlin.jvm.functions.k callback;
    public boolean active;
    public final boolean fixed;

    public CallbackNode2(boolean active, boolean fixed, kotlin.jvm.functions.k callback) {
        this.active = active;
        this.fixed = fixed;
        this.callback = callback;
    }

    @Override
    public final boolean isRequired() {
        return this.fixed;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final void dispatch(ResultCallback4 receiver) {
        this.callback.invoke(receiver);
    }
}
