/*
 * A Boolean callback for SearchHostFragment. When it receives true it passes false to the
 * fragment's fullScreenCallback, if one is set; when it receives false it does nothing. Both
 * variant branches take the same path, and the callback returns Unit.
 */
package unnamed;

import at.syrodor.search_list_new.SearchHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchHostFragmentCallback implements Function1 {
    /**
     * 0 selects the first branch and any other value the default branch; the two branches behave
     * alike.
     */
    public final int variant;
    public final SearchHostFragment fragment;

    public SearchHostFragmentCallback(SearchHostFragment searchHostFragment, int i) {
        this.variant = i;
        this.fragment = searchHostFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        SearchHostFragment searchHostFragment = this.fragment;
        // A non-Boolean argument fails this cast, and a null one fails at booleanValue.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                if (bool.booleanValue()) {
                    Function1 callback = searchHostFragment.fullScreenCallback;
                    if (callback != null) {
                        callback.invoke(Boolean.FALSE);
                    }
                }
                return unit;
            default:
                if (bool.booleanValue()) {
                    Function1 callback2 = searchHostFragment.fullScreenCallback;
                    if (callback2 != null) {
                        callback2.invoke(Boolean.FALSE);
                    }
                }
                return unit;
        }
    }
}
