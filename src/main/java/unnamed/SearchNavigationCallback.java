/*
 * Wraps a no-argument callback as a Function0 that runs it and returns Unit. Both kind branches do
 * the same work: they read a constant from SearchNavigationView and then invoke the callback once.
 */
package unnamed;

import at.syrodor.search_views.SearchNavigationView;

import kotlin.Unit;

public final class SearchNavigationCallback implements kotlin.jvm.functions.Function0
{
    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * Takes the callback first and kind second, the reverse of the field order.
     */
    public SearchNavigationCallback(final kotlin.jvm.functions.Function0 callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final kotlin.jvm.functions.Function0 callback = this.callback;
        switch (kind) {
            case 0: {
                final int defaultValue = SearchNavigationView.DEFAULT_VALUE;
                callback.invoke();
                return unit;
            }
            default: {
                final int defaultValue = SearchNavigationView.DEFAULT_VALUE;
                callback.invoke();
                return unit;
            }
        }
    }
}
