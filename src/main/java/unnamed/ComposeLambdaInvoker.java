/*
 * A Function2 that re-invokes one of two composable render functions with the captured float value
 * and modifier. invoke takes the Composer as its first argument and ignores the second. It sets
 * the lowest bit of the captured changed flags before passing them through
 * ComposeUtils.updateChangedFlags. Mode 0 calls FloatComposables.render, and every other mode
 * calls CacheKeys.render.
 */
package unnamed;

public final class ComposeLambdaInvoker implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int changed;
    public final float value;
    public final ComposeModifier state;

    public ComposeLambdaInvoker(float f, ComposeModifier composeModifier, int i, int i2) {
        this.mode = i2;
        this.value = f;
        this.state = composeModifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                FloatComposables.render(this.value, this.state, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                CacheKeys.render(this.value, this.state, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
