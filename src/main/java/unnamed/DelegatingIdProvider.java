/*
 * ContextualData wrapper that answers getKey and getSeed from its own constructor values. It
 * forwards settings, snapshot, preview and matching calls unchanged to the wrapped delegate. As a
 * result, only the key and seed can differ from the delegate's answers.
 */
package unnamed;

public final class DelegatingIdProvider
implements ContextualData {
    /**
     * Receives every call except getKey and getSeed.
     */
    public final ContextualData delegate;
    public final Object key;
    public final Object seed;

    public DelegatingIdProvider(ContextualData delegate, Object key, Object seed) {
        this.delegate = delegate;
        this.key = key;
        this.seed = seed;
    }

    @Override
    public LayoutHolder getSettings() {
        LayoutHolder companion = LayoutHolder.Companion;
        return this.delegate.getSettings();
    }

    @Override
    public MeasureResult getSnapshot(int index, AnimationSpecWithValue animationSpec, kotlin.jvm.functions.Function1 moduleLambda) {
        return this.delegate.getSnapshot(index, animationSpec, moduleLambda);
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public boolean matches(Object first, Object second) {
        return this.delegate.matches(first, second);
    }

    @Override
    public LayoutHolder getPreview(int index, AnimationSpecWithValue animationSpec, kotlin.jvm.functions.Function1 moduleLambda) {
        return this.delegate.getPreview(index, animationSpec, moduleLambda);
    }

    @Override
    public Object getSeed() {
        return this.seed;
    }
}
