/*
 * Runs one action for a SearchHostFragment on each invoke, chosen by kind. Kinds 0 and 1 both open
 * the app settings from the host activity. Kind 2 calls the optional navigate-back callback. Any
 * other kind returns ActivityUtils.forActivity for the activity instead of Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import at.syrodor.search_list_new.SearchHostFragment;

public final class SearchHostCallbackRef implements kotlin.jvm.functions.Function0 {
    public final SearchHostFragment host;
    public final int kind;

    public SearchHostCallbackRef(SearchHostFragment searchHostFragment, int id) {
        this.kind = id;
        this.host = searchHostFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment is not attached;
                // getClass() adds a null check.
                FragmentActivity activity1 = this.host.requireActivity();
                activity1.getClass();
                ViewUtils2.openAppSettings(activity1);
                return unit;
            }
            case 1: {
                FragmentActivity activity2 = this.host.requireActivity();
                activity2.getClass();
                ViewUtils2.openAppSettings(activity2);
                return unit;
            }
            case 2: {
                kotlin.jvm.functions.Function0<?> navigateBack = this.host.getNavigateBack();
                // A null navigateBack does nothing, and Unit is returned either way.
                if(navigateBack != null) {
                    navigateBack.invoke();
                    return unit;
                }
                return unit;
            }
            default: {
                return ActivityUtils.forActivity(this.host.requireActivity());
            }
        }
    }
}
