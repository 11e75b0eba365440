/*
 * Modifier node that keeps a store, yet get() ignores the store and always returns one shared
 * static AppHelper.
 */
package unnamed;

public final class ViewStateProvider2 extends ModifierNode implements KeyedNode {
    public static final AppHelper INSTANCE_VALUE = new AppHelper();
    public final Labeled4 store;

    public ViewStateProvider2(Labeled4 store) {
        this.store = store;
    }

    @Override
    public final Object get() {
        return INSTANCE_VALUE;
    }
}
