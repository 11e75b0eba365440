/*
 * Runs an effect function while active. onActivate calls it with KeyboardUtils.effectScope and
 * keeps the returned disposable. onDetach disposes that disposable and clears the field, so a
 * second detach does nothing.
 */
package unnamed;

public final class LifecycleEffectHolder implements ClassProvider {
    public final kotlin.jvm.functions.Function1 effect;
    public EffectDisposable disposable;

    public LifecycleEffectHolder(kotlin.jvm.functions.Function1 effect) {
        this.effect = effect;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
        EffectDisposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.disposable = null;
    }

    @Override
    public final void onActivate() {
        this.disposable = (EffectDisposable) this.effect.invoke(KeyboardUtils.effectScope);
    }
}
